/*
 * Turns the VIP settings layout into typed view references. inflate builds the tree, and bind
 * resolves seven TextViews and the included title bar's binding. The seven are three price labels,
 * two share buttons, a submit button and a message. The private constructor stores them as final
 * fields, and getRoot returns the root. If any id is missing, bind throws a NullPointerException
 * naming it instead of returning an object with null fields.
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

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingVipBinding implements ViewBinding {
  /**
   * The view given to bind, kept for getRoot; the cast in bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final TextView dprice;

  @NonNull
  public final TextView newNoShareBtn;

  @NonNull
  public final TextView newShareBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView submit;

  /**
   * Holds the binding of the included title bar, built from the title_layout child, not the view
   * itself.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView vipMessage;

  /**
   * Private, so only bind can create instances, and only after every lookup succeeded.
   */
  private ActivitySettingVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allPrice,
      @NonNull TextView dprice, @NonNull TextView newNoShareBtn, @NonNull TextView newShareBtn,
      @NonNull TextView price, @NonNull TextView submit,
      @NonNull FastLayoutTitleBarBinding titleLayout, @NonNull TextView vipMessage) {
    this.rootView = rootView;
    this.allPrice = allPrice;
    this.dprice = dprice;
    this.newNoShareBtn = newNoShareBtn;
    this.newShareBtn = newShareBtn;
    this.price = price;
    this.submit = submit;
    this.titleLayout = titleLayout;
    this.vipMessage = vipMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot() to a container, which then
    // gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root is what comes back; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting_vip, parent, false);
    // Attaches by hand; passing true with a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, and id is set first each time, so the first null breaks out with id
    // naming that view. If dprice is missing, for example, only all_price has been found, and the
    // message names dprice.
    missingId: {
      id = R.id.all_price;
      TextView allPrice = ViewBindings.findChildViewById(rootView, id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.dprice;
      TextView dprice = ViewBindings.findChildViewById(rootView, id);
      if (dprice == null) {
        break missingId;
      }

      id = R.id.new_no_share_btn;
      TextView newNoShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (newNoShareBtn == null) {
        break missingId;
      }

      id = R.id.new_share_btn;
      TextView newShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (newShareBtn == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar is bound before vip_message is checked, so its bind runs even when
      // vip_message turns out to be missing.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.vip_message;
      TextView vipMessage = ViewBindings.findChildViewById(rootView, id);
      if (vipMessage == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException here.
      return new ActivitySettingVipBinding((ConstraintLayout) rootView, allPrice, dprice,
          newNoShareBtn, newShareBtn, price, submit, binding_titleLayout, vipMessage);
    }
    // Only reached through a break; it converts the last id tried into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
