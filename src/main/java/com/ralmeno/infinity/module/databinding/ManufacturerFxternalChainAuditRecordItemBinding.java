/*
 * Wraps the manufacturer_fxternal_chain_audit_record_item layout in a holder for an ImageView,
 * three TextViews and a plain View named view1. Unlike most holders of this kind, the root is kept
 * as a plain View. Both inflate overloads feed bind, which resolves every child by id or throws
 * naming the first one missing.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class ManufacturerFxternalChainAuditRecordItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView isSelection;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView renameName;

  /**
   * view1 is typed only as View, so callers get no TextView or ImageView methods from it without a
   * cast.
   */
  @NonNull
  public final View view1;

  private ManufacturerFxternalChainAuditRecordItemBinding(@NonNull View rootView,
      @NonNull ImageView img, @NonNull TextView isSelection, @NonNull TextView name,
      @NonNull TextView renameName, @NonNull View view1) {
    this.rootView = rootView;
    this.img = img;
    this.isSelection = isSelection;
    this.name = name;
    this.renameName = renameName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManufacturerFxternalChainAuditRecordItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManufacturerFxternalChainAuditRecordItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root, which bind needs.
    // Attaching is done after with addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.manufacturer_fxternal_chain_audit_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManufacturerFxternalChainAuditRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is img, is_selection, name, rename_name, view1. A missing is_selection stops
    // the checks there, and rename_name is never looked up.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.is_selection;
      TextView isSelection = ViewBindings.findChildViewById(rootView, id);
      if (isSelection == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rename_name;
      TextView renameName = ViewBindings.findChildViewById(rootView, id);
      if (renameName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast is to View, so unlike the other holders, any root type is accepted here.
      return new ManufacturerFxternalChainAuditRecordItemBinding((View) rootView, img, isSelection,
          name, renameName, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
