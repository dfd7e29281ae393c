/*
 * Holds direct references to the views of one invoice history row, so callers can reach them
 * without repeated lookups. Callers get an instance in one of two ways: from inflate, which builds
 * the row layout and then hands it to bind, or from bind directly on a view that is already
 * inflated. bind finds all eight child views by id and refuses to build a binding if any is
 * absent. Once constructed, every field is final and non-null.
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

public final class ActivitySettingInvoiceItemHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView againTv;

  @NonNull
  public final TextView invoicePrice;

  @NonNull
  public final TextView invoiceTime;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView invoiceVipType;

  @NonNull
  public final View line;

  @NonNull
  public final TextView returnTv;

  @NonNull
  public final TextView selectedTv;

  private ActivitySettingInvoiceItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView againTv, @NonNull TextView invoicePrice, @NonNull TextView invoiceTime,
      @NonNull TextView invoiceType, @NonNull TextView invoiceVipType, @NonNull View line,
      @NonNull TextView returnTv, @NonNull TextView selectedTv) {
    this.rootView = rootView;
    this.againTv = againTv;
    this.invoicePrice = invoicePrice;
    this.invoiceTime = invoiceTime;
    this.invoiceType = invoiceType;
    this.invoiceVipType = invoiceVipType;
    this.line = line;
    this.returnTv = returnTv;
    this.selectedTv = selectedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingInvoiceItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingInvoiceItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // matching layout params, and attaching happens separately below. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_invoice_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingInvoiceItemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a null result that breaks out leaves id naming
    // that exact view. Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.again_tv;
      TextView againTv = ViewBindings.findChildViewById(rootView, id);
      if (againTv == null) {
        break missingId;
      }

      id = R.id.invoice_price;
      TextView invoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (invoicePrice == null) {
        break missingId;
      }

      id = R.id.invoice_time;
      TextView invoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTime == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.invoice_vip_type;
      TextView invoiceVipType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceVipType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.return_tv;
      TextView returnTv = ViewBindings.findChildViewById(rootView, id);
      if (returnTv == null) {
        break missingId;
      }

      id = R.id.selected_tv;
      TextView selectedTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivitySettingInvoiceItemHistoryBinding((ConstraintLayout) rootView, againTv,
          invoicePrice, invoiceTime, invoiceType, invoiceVipType, line, returnTv, selectedTv);
    }
    // Turns the numeric id into its readable resource name, of the form package:id/again_tv, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
