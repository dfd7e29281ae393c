/*
 * Wraps the item_content_item layout in a holder for its ConstraintLayout root and two TextViews,
 * ivCode and ivContent. Each inflate overload ends in bind. bind resolves both children by id or
 * throws, so a returned holder never has a null field.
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

public final class ItemContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivCode;

  @NonNull
  public final TextView ivContent;

  private ItemContentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivCode,
      @NonNull TextView ivContent) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind gets the new root and not the parent. Attaching, when
    // asked, is a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out while id still names that view, so if
    // both are absent only iv_code is reported.
    missingId: {
      id = R.id.iv_code;
      TextView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_content;
      TextView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemContentItemBinding((ConstraintLayout) rootView, ivCode, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
