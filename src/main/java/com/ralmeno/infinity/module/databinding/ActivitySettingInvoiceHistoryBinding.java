/*
 * Binds the activity_setting_invoice_history layout, whose ConstraintLayout root holds two
 * included layouts, into fields that are themselves bindings of those includes. inflate creates
 * the layout and calls bind, and bind finds each include by id, wraps it in its binding and
 * returns both together. A missing include makes bind throw with the include's resource name.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutSpringRecyclerViewBinding;
import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingInvoiceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included layout found under all_layout, so its views are reached through
   * this object and not as fields here.
   */
  @NonNull
  public final FastLayoutSpringRecyclerViewBinding allLayout;

  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  private ActivitySettingInvoiceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastLayoutSpringRecyclerViewBinding allLayout,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_invoice_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingInvoiceHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // all_layout is checked and wrapped before title_layout, so when both are missing the
      // message names all_layout.
      id = R.id.all_layout;
      View allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }
      // The wrapping runs as soon as the include is found, before title_layout is looked up.
      FastLayoutSpringRecyclerViewBinding binding_allLayout = FastLayoutSpringRecyclerViewBinding.bind(allLayout);

      // id is overwritten here, so a break below reports title_layout and not all_layout.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // Reached only when both includes were found and wrapped. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySettingInvoiceHistoryBinding((ConstraintLayout) rootView,
          binding_allLayout, binding_titleLayout);
    }
    // The labeled block exits here only through a break, with id holding the include that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
