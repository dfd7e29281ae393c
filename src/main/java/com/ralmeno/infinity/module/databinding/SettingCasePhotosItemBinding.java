/*
 * Binds a card item with one image and three text views, among them a second name view. inflate
 * creates the view hierarchy and delegates to bind, which resolves all four children before
 * constructing, so no field of a returned object is null. A missing child stops binding with a
 * NullPointerException naming its resource, and a root other than a CardView fails the cast.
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

public final class SettingCasePhotosItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView isSelection;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView renameName;

  private SettingCasePhotosItemBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull TextView isSelection, @NonNull TextView name, @NonNull TextView renameName) {
    this.rootView = rootView;
    this.img = img;
    this.isSelection = isSelection;
    this.name = name;
    this.renameName = renameName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingCasePhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCasePhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view. The view is attached only through the addView call when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.setting_case_photos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCasePhotosItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // Because id is overwritten just before each lookup, the reported ID is the first absent child
    // in the order img, is_selection, name, rename_name. For example, if name and rename_name are
    // both missing, only R.id.name appears in the message.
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rename_name;
      TextView renameName = ViewBindings.findChildViewById(rootView, id);
      if (renameName == null) {
        break missingId;
      }

      return new SettingCasePhotosItemBinding((CardView) rootView, img, isSelection, name, renameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
