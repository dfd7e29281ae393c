/*
 * Binds the dialog_alipay_layout layout, a ConstraintLayout root holding two EditTexts and five
 * TextViews. The inflate overloads build the tree and hand it to bind, which requires all seven
 * child views and names the first absent one in the exception it throws. Reading input and wiring
 * clicks are left to callers through the public fields; the binding only holds references.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class DialogAlipayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alipayAccount;

  /**
   * The lookup result is cast to EditText when assigned, so a view of an unrelated class under
   * this id fails at that assignment with a ClassCastException.
   */
  @NonNull
  public final EditText alipayAccountEdit;

  @NonNull
  public final TextView alipayName;

  @NonNull
  public final EditText alipayNameEdit;

  @NonNull
  public final TextView alipayTitle;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  private DialogAlipayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alipayAccount, @NonNull EditText alipayAccountEdit,
      @NonNull TextView alipayName, @NonNull EditText alipayNameEdit,
      @NonNull TextView alipayTitle, @NonNull TextView btnCancel, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.alipayAccount = alipayAccount;
    this.alipayAccountEdit = alipayAccountEdit;
    this.alipayName = alipayName;
    this.alipayNameEdit = alipayNameEdit;
    this.alipayTitle = alipayTitle;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlipayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlipayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the addView below attaches the root, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alipay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlipayLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports that view's name.
    int id;
    missingId: {
      // Lookups run in field order starting here; the first null breaks out and leaves id pointing
      // at that view, so the views after it are not checked at all.
      id = R.id.alipay_account;
      TextView alipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccount == null) {
        break missingId;
      }

      id = R.id.alipay_account_edit;
      EditText alipayAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccountEdit == null) {
        break missingId;
      }

      id = R.id.alipay_name;
      TextView alipayName = ViewBindings.findChildViewById(rootView, id);
      if (alipayName == null) {
        break missingId;
      }

      id = R.id.alipay_name_edit;
      EditText alipayNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (alipayNameEdit == null) {
        break missingId;
      }

      id = R.id.alipay_title;
      TextView alipayTitle = ViewBindings.findChildViewById(rootView, id);
      if (alipayTitle == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's root element is one.
      return new DialogAlipayLayoutBinding((ConstraintLayout) rootView, alipayAccount,
          alipayAccountEdit, alipayName, alipayNameEdit, alipayTitle, btnCancel, btnConfirm);
    }
    // For example, with only btn_confirm absent, six lookups succeed, id ends as R.id.btn_confirm,
    // and the message ends with id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
