/*
 * Wraps the inflated coupon dialog layout and exposes its two text views, reached either by
 * inflating the layout or by binding a view that already exists. Both inflate overloads end in
 * bind, which looks up each view by id once and keeps the results in final fields, so callers read
 * them without further lookups.
 */
package com.ralmeno.infinity.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.R;

/**
 * Binds layout_coupon_dialog: the buttons that open the coupon list and close the dialog.
 */
public final class LayoutCouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCloseDialog;

  @NonNull
  public final TextView tvViewCoupon;

  private LayoutCouponDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCloseDialog, @NonNull TextView tvViewCoupon) {
    this.rootView = rootView;
    this.tvCloseDialog = tvCloseDialog;
    this.tvViewCoupon = tvViewCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. The addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // In this labelled block, a failed lookup records the resource name and breaks out past the
    // return to the throw. tv_close_dialog is checked first, so if both views are missing the
    // message names it.
    missingId: {
      TextView tvCloseDialog = ViewBindings.findChildViewById(rootView, R.id.tv_close_dialog);
      if (tvCloseDialog == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_close_dialog);
        break missingId;
      }
      TextView tvViewCoupon = ViewBindings.findChildViewById(rootView, R.id.tv_view_coupon);
      if (tvViewCoupon == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_view_coupon);
        break missingId;
      }
      return new LayoutCouponDialogBinding((LinearLayout) rootView, tvCloseDialog, tvViewCoupon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
