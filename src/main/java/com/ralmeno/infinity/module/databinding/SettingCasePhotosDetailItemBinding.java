/*
 * Binds a card item that holds an image and a text view, typed as a plain ImageView and TextView.
 * inflate builds the view tree and hands it to bind, which resolves both children by ID before
 * calling the private constructor, so every instance has non-null fields. If either child is
 * absent, binding fails with a NullPointerException carrying that child's resource name.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class SettingCasePhotosDetailItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView isSelection;

  private SettingCasePhotosDetailItemBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull TextView isSelection) {
    this.rootView = rootView;
    this.img = img;
    this.isSelection = isSelection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingCasePhotosDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCasePhotosDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the layout parameters, because attachToRoot is false.
    // The explicit addView afterwards is what attaches the view, and it requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.setting_case_photos_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCasePhotosDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups run img first, then is_selection. If both are missing, only R.id.img is reported,
    // since the break happens before id changes.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.is_selection;
      TextView isSelection = ViewBindings.findChildViewById(rootView, id);
      if (isSelection == null) {
        break missingId;
      }

      return new SettingCasePhotosDetailItemBinding((CardView) rootView, img, isSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
