/*
 * Binds the activity_setting_invoice_item layout, a ConstraintLayout root with five TextViews and
 * one plain View, into typed, final fields. Callers create it with inflate, which passes the
 * inflated root to bind, or call bind on a root they already have. bind looks up all six ids in a
 * fixed order and returns a complete binding. If any id is missing, it throws a
 * NullPointerException that names the first missing id.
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

public final class ActivitySettingInvoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invoicePrice;

  @NonNull
  public final TextView invoiceTime;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView invoiceVipType;

  /**
   * Typed only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View line;

  /**
   * Like the other TextView fields, bind requires this to be present, and its absence stops
   * binding with an error.
   */
  @NonNull
  public final TextView selectedTv;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private ActivitySettingInvoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invoicePrice, @NonNull TextView invoiceTime,
      @NonNull TextView invoiceType, @NonNull TextView invoiceVipType, @NonNull View line,
      @NonNull TextView selectedTv) {
    this.rootView = rootView;
    this.invoicePrice = invoicePrice;
    this.invoiceTime = invoiceTime;
    this.invoiceType = invoiceType;
    this.invoiceVipType = invoiceVipType;
    this.line = line;
    this.selectedTv = selectedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attach set it would return parent and bind would
    // search parent instead of this layout's root. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_setting_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingInvoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, then breaks here on null. With invoice_price and invoice_time
    // present but invoice_type absent, id ends as invoice_type, and the error names it.
    missingId: {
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

      id = R.id.selected_tv;
      TextView selectedTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedTv == null) {
        break missingId;
      }

      // All six views were found, and the only remaining failure is a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySettingInvoiceItemBinding((ConstraintLayout) rootView, invoicePrice,
          invoiceTime, invoiceType, invoiceVipType, line, selectedTv);
    }
    // The numeric id is turned back into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
