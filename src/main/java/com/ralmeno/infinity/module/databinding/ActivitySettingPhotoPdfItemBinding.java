/*
 * Binds the activity_setting_photo_pdf_item layout: inflate produces its root, and bind finds del,
 * img and text1 under it and builds an instance, or throws naming the first of the three that is
 * absent.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class ActivitySettingPhotoPdfItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView del;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text1;

  private ActivitySettingPhotoPdfItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView del, @NonNull ImageView img, @NonNull TextView text1) {
    this.rootView = rootView;
    this.del = del;
    this.img = img;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPhotoPdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPhotoPdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached and is added by hand only when asked, so the view handed to
    // bind is the item layout itself and never the parent.
    View root = inflater.inflate(R.layout.activity_setting_photo_pdf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPhotoPdfItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Lookups run del, img, text1 in that order; if img is missing, id is left at R.id.img, text1
    // is never searched, and the exception below reports img.
    missingId: {
      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Needs a ConstraintLayout at the layout root for this cast to succeed.
      return new ActivitySettingPhotoPdfItemBinding((ConstraintLayout) rootView, del, img, text1);
    }
    // Reached only through a break, since a complete lookup returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
