/*
 * Binds the activity_setting_invoice layout into typed fields: TextViews, a ComposeView, a
 * RecyclerView, a SpringView, an inner ConstraintLayout and an included title bar. inflate builds
 * the view tree and passes its root to bind, and bind can also be called on a root made elsewhere.
 * bind looks up the eleven required ids in a fixed order, wraps the include in its own binding and
 * returns a complete instance. If any id is missing, it throws with that id's resource name.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivitySettingInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allPage;

  /**
   * A ComposeView, so this part of the screen is set up through Compose rather than through the
   * child views listed here.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView invoiceOrdersNum;

  @NonNull
  public final TextView ordersTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView thisPage;

  /**
   * Holds the binding of the included title bar, built in bind from the view found under
   * title_layout.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  /**
   * Typed as ConstraintLayout, so the view under tools_layout in this layout must be one, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout toolsLayout;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private constructor: bind is the only place that creates instances, and only after every view
   * has been found.
   */
  private ActivitySettingInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allPage, @NonNull ComposeView composeView,
      @NonNull TextView invoiceOrdersNum, @NonNull TextView ordersTxt,
      @NonNull RecyclerView recyclerView, @NonNull SpringView springView,
      @NonNull TextView submit, @NonNull TextView thisPage,
      @NonNull FastLayoutTitleBarBinding titleLayout, @NonNull ConstraintLayout toolsLayout,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.allPage = allPage;
    this.composeView = composeView;
    this.invoiceOrdersNum = invoiceOrdersNum;
    this.ordersTxt = ordersTxt;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.submit = submit;
    this.thisPage = thisPage;
    this.titleLayout = titleLayout;
    this.toolsLayout = toolsLayout;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root itself, which is what
    // bind must receive. Attaching is done by hand below, and it requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip to the throw. id is assigned before each lookup, so
    // after a break it names exactly the view that was missing.
    missingId: {
      id = R.id.all_page;
      TextView allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
        break missingId;
      }

      // Unlike most ids here, composeView and totalPrice are camelCase resource names, and the
      // field names match them directly.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.invoice_orders_num;
      TextView invoiceOrdersNum = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOrdersNum == null) {
        break missingId;
      }

      id = R.id.orders_txt;
      TextView ordersTxt = ViewBindings.findChildViewById(rootView, id);
      if (ordersTxt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spring_view;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.this_page;
      TextView thisPage = ViewBindings.findChildViewById(rootView, id);
      if (thisPage == null) {
        break missingId;
      }

      // The include's root is found as a plain View first and only then wrapped. A missing include
      // is reported like any other missing view.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.tools_layout;
      ConstraintLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Every lookup above succeeded. The root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ActivitySettingInvoiceBinding((ConstraintLayout) rootView, allPage, composeView,
          invoiceOrdersNum, ordersTxt, recyclerView, springView, submit, thisPage,
          binding_titleLayout, toolsLayout, totalPrice);
    }
    // For example, if only totalPrice is absent, every earlier lookup passes and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
