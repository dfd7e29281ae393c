/*
 * Binds the views of the activity_setting_withdrawals layout to public final fields. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up thirteen child views by
 * id and builds the instance only when all of them are present. Every field here is required,
 * rightIconImg included, so none is null in a returned instance. A missing view ends binding with
 * a NullPointerException naming its id.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingWithdrawalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView payName;

  @NonNull
  public final ConstraintLayout payWayLayout;

  @NonNull
  public final ImageView rightIconImg;

  /**
   * Holds a nested binding for the included title bar, so the bar's children are reached through
   * it rather than through this class.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final LinearLayout uploadBtn;

  @NonNull
  public final LinearLayout uploadFileNameLayout;

  @NonNull
  public final TextView uploadX;

  @NonNull
  public final TextView withdrawAll;

  @NonNull
  public final TextView withdrawAmount;

  @NonNull
  public final TextView withdrawBtn;

  /**
   * The parameter order must match the call at the end of bind; several parameters share the types
   * TextView, ImageView and LinearLayout, so a swap would compile but bind the wrong views.
   */
  private ActivitySettingWithdrawalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editMoney, @NonNull ImageView icon, @NonNull TextView invoiceName,
      @NonNull TextView payName, @NonNull ConstraintLayout payWayLayout,
      @NonNull ImageView rightIconImg, @NonNull FastLayoutTitleBarBinding titleLayout,
      @NonNull LinearLayout uploadBtn, @NonNull LinearLayout uploadFileNameLayout,
      @NonNull TextView uploadX, @NonNull TextView withdrawAll, @NonNull TextView withdrawAmount,
      @NonNull TextView withdrawBtn) {
    this.rootView = rootView;
    this.editMoney = editMoney;
    this.icon = icon;
    this.invoiceName = invoiceName;
    this.payName = payName;
    this.payWayLayout = payWayLayout;
    this.rightIconImg = rightIconImg;
    this.titleLayout = titleLayout;
    this.uploadBtn = uploadBtn;
    this.uploadFileNameLayout = uploadFileNameLayout;
    this.uploadX = uploadX;
    this.withdrawAll = withdrawAll;
    this.withdrawAmount = withdrawAmount;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivitySettingWithdrawalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySettingWithdrawalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching and makes it return the layout's own root, which
    // bind needs; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_setting_withdrawals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's root and a ConstraintLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingWithdrawalsBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being checked, so the code after the block can report which one
    // was missing.
    int id;
    missingId: {
      // If edit_money is absent, the first check breaks with id equal to R.id.edit_money and none
      // of the later lookups run.
      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.invoice_name;
      TextView invoiceName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceName == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.pay_way_layout;
      ConstraintLayout payWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWayLayout == null) {
        break missingId;
      }

      id = R.id.right_icon_img;
      ImageView rightIconImg = ViewBindings.findChildViewById(rootView, id);
      if (rightIconImg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included bar is found as a plain View and wrapped by its own binding's bind method.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.upload_btn;
      LinearLayout uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.upload_file_name_layout;
      LinearLayout uploadFileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileNameLayout == null) {
        break missingId;
      }

      id = R.id.upload_x;
      TextView uploadX = ViewBindings.findChildViewById(rootView, id);
      if (uploadX == null) {
        break missingId;
      }

      id = R.id.withdraw_all;
      TextView withdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAll == null) {
        break missingId;
      }

      id = R.id.withdraw_amount;
      TextView withdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmount == null) {
        break missingId;
      }

      id = R.id.withdraw_btn;
      TextView withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen checks pass; the arguments follow the constructor's order.
      return new ActivitySettingWithdrawalsBinding((ConstraintLayout) rootView, editMoney, icon,
          invoiceName, payName, payWayLayout, rightIconImg, binding_titleLayout, uploadBtn,
          uploadFileNameLayout, uploadX, withdrawAll, withdrawAmount, withdrawBtn);
    }
    // Only reached through a break, so id is the missing view's id, turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
