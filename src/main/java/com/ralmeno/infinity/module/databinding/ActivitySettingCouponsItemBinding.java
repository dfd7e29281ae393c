/*
 * Holds the views of the activity_setting_coupons_item layout: an index TextView, a
 * CircleImageView for the user icon, and name and type/time TextViews inside a ConstraintLayout.
 * Inflating always ends in bind. bind resolves the four ids in a fixed order and returns a binding
 * only when all are present; otherwise it throws naming the first missing id.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;
import com.zz.martin.widgets.CircleImageView;

public final class ActivitySettingCouponsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView index;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTypeTime;

  private ActivitySettingCouponsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView index, @NonNull CircleImageView userIcon, @NonNull TextView userName,
      @NonNull TextView userTypeTime) {
    this.rootView = rootView;
    this.index = index;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userTypeTime = userTypeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_setting_coupons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCouponsItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // index is checked first, so a layout missing both index and user_name reports index.
      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // The result is assigned to a CircleImageView. A view of another type under user_icon throws
      // ClassCastException here rather than the missing-view error.
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_type_time;
      TextView userTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (userTypeTime == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups above.
      return new ActivitySettingCouponsItemBinding((ConstraintLayout) rootView, index, userIcon,
          userName, userTypeTime);
    }
    // getResourceName gives the id in package:type/name form, which is then appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
