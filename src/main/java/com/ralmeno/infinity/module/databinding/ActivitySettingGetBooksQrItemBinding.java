/*
 * Binds the views of the activity_setting_get_books_qr_item layout, three ImageViews and two
 * TextViews under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * finds each child in a fixed order and, before any binding is made, throws with the first absent
 * id.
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

public final class ActivitySettingGetBooksQrItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doctorSignIcon;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView titleItem;

  @NonNull
  public final ImageView userSignIcon;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ActivitySettingGetBooksQrItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doctorSignIcon, @NonNull ImageView qrCode, @NonNull TextView text1,
      @NonNull TextView titleItem, @NonNull ImageView userSignIcon) {
    this.rootView = rootView;
    this.doctorSignIcon = doctorSignIcon;
    this.qrCode = qrCode;
    this.text1 = text1;
    this.titleItem = titleItem;
    this.userSignIcon = userSignIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingGetBooksQrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGetBooksQrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the item root. Attaching, if
    // requested, happens below through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_setting_get_books_qr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGetBooksQrItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks, the code below
    // reports that exact view. For instance, an absent user_sign_icon yields its resource name
    // after the four earlier lookups succeeded.
    missingId: {
      id = R.id.doctor_sign_icon;
      ImageView doctorSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (doctorSignIcon == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling qr_Code, which must match the layout's id exactly.
      id = R.id.qr_Code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title_item;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.user_sign_icon;
      ImageView userSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (userSignIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another class fails here with
      // ClassCastException.
      return new ActivitySettingGetBooksQrItemBinding((ConstraintLayout) rootView, doctorSignIcon,
          qrCode, text1, titleItem, userSignIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
