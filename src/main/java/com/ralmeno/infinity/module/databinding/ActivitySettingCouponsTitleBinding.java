/*
 * Holds the views of the activity_setting_coupons_title layout: three count TextViews, two
 * LinearLayouts, and an ImageView, all inside a ConstraintLayout. Both inflate overloads go
 * through bind. bind resolves the six ids in a fixed order and builds the binding only when all
 * six are found, so every public field is set. A missing id ends the lookups at once and throws
 * with that id's resource name.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class ActivitySettingCouponsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView generalNum;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView vipNum;

  private ActivitySettingCouponsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView generalNum, @NonNull TextView goldNum, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull ImageView qrCode, @NonNull TextView vipNum) {
    this.rootView = rootView;
    this.generalNum = generalNum;
    this.goldNum = goldNum;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.qrCode = qrCode;
    this.vipNum = vipNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCouponsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are ignored until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCouponsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting_coupons_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCouponsTitleBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.general_num;
      TextView generalNum = ViewBindings.findChildViewById(rootView, id);
      if (generalNum == null) {
        break missingId;
      }

      id = R.id.gold_num;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      // layout1 and layout2 are typed LinearLayout. A view of another kind under either id throws
      // ClassCastException, not the missing-view error.
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // The id is written qr_Code with a capital C, while the field is qrCode. An id in the layout
      // must match qr_Code exactly.
      id = R.id.qr_Code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.vip_num;
      TextView vipNum = ViewBindings.findChildViewById(rootView, id);
      if (vipNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and the arguments follow the
      // constructor's order.
      return new ActivitySettingCouponsTitleBinding((ConstraintLayout) rootView, generalNum,
          goldNum, layout1, layout2, qrCode, vipNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
