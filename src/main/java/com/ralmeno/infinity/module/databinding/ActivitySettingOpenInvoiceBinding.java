/*
 * Gives the invoice request screen typed access to its views: four EditText inputs, a submit
 * control, labels, page options, a divider view and a nested title bar binding. inflate builds the
 * layout and delegates to bind. bind resolves each view in a fixed order, binding the title bar as
 * soon as its container is found. It stops at the first absent view and throws, naming that view's
 * id. On success, every field is final and non-null, so the binding can be held as long as its
 * root view is alive.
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

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingOpenInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allPage;

  /**
   * The four company fields are typed as EditText so callers can read and set their input text
   * without casting.
   */
  @NonNull
  public final EditText companyEmailEdit;

  @NonNull
  public final EditText companyMoneyEdit;

  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final EditText companySwEdit;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text31;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView thisPage;

  /**
   * Built in bind from the view found under title_layout, so callers reach the title bar's
   * children through this binding rather than a raw View.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final View view1;

  private ActivitySettingOpenInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allPage, @NonNull EditText companyEmailEdit,
      @NonNull EditText companyMoneyEdit, @NonNull EditText companyNameEdit,
      @NonNull EditText companySwEdit, @NonNull TextView submit, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text31,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView thisPage,
      @NonNull FastLayoutTitleBarBinding titleLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.allPage = allPage;
    this.companyEmailEdit = companyEmailEdit;
    this.companyMoneyEdit = companyMoneyEdit;
    this.companyNameEdit = companyNameEdit;
    this.companySwEdit = companySwEdit;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text31 = text31;
    this.text4 = text4;
    this.text5 = text5;
    this.thisPage = thisPage;
    this.titleLayout = titleLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only shapes the layout params. addView
    // below does any attaching, and it throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.activity_setting_open_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOpenInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before running. When a lookup returns null, the break leaves id
    // on that view, so the message after the block names the first missing view in this order.
    missingId: {
      id = R.id.all_page;
      TextView allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
        break missingId;
      }

      id = R.id.company_email_edit;
      // Assigned to EditText: a view of a different type under this id throws ClassCastException
      // instead of being reported as absent.
      EditText companyEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyEmailEdit == null) {
        break missingId;
      }

      id = R.id.company_money_edit;
      EditText companyMoneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyMoneyEdit == null) {
        break missingId;
      }

      id = R.id.company_name_edit;
      EditText companyNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEdit == null) {
        break missingId;
      }

      id = R.id.company_sw_edit;
      EditText companySwEdit = ViewBindings.findChildViewById(rootView, id);
      if (companySwEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text31;
      TextView text31 = ViewBindings.findChildViewById(rootView, id);
      if (text31 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.this_page;
      TextView thisPage = ViewBindings.findChildViewById(rootView, id);
      if (thisPage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binding happens before view1 is looked up, so any error inside the title bar's bind
      // surfaces before an absent view1 would be reported.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.view1;
      // view1 is the last lookup, so its absence is reported only when every earlier view was
      // found.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivitySettingOpenInvoiceBinding((ConstraintLayout) rootView, allPage,
          companyEmailEdit, companyMoneyEdit, companyNameEdit, companySwEdit, submit, text1, text2,
          text3, text31, text4, text5, thisPage, binding_titleLayout, view1);
    }
    // Maps the id left by the break to its resource name, for example
    // package:id/company_email_edit, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
