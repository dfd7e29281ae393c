/*
 * Bundles the views of a list screen: an included title bar, a RecyclerView, a SpringView refresh
 * container, a LinearLayout, save and cancel text views, and a ComposeView. inflate produces the
 * tree and delegates to bind, which looks up the seven ids once in a fixed order and stops at the
 * first missing one. The title bar is wrapped in its own FastLayoutTitleBarBinding, so its
 * children are reached through that object.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

/**
 * Holds the views of activity_setting_get_books, the informed-consent form list: title bar, the
 * list in its pull-to-refresh
 * container, the template and create buttons, and a ComposeView for the result dialog.
 */
public final class ActivitySettingGetBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bookTools;

  @NonNull
  public final TextView cancelButton;

  /**
   * Typed ComposeView, so callers can host Compose content here by calling setContent on this
   * field.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveButton;

  /**
   * Typed as the library's SpringView, so a view of another class under spring_view fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final SpringView springView;

  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  private ActivitySettingGetBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bookTools,
      @NonNull TextView cancelButton,
      @NonNull ComposeView composeView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView saveButton,
      @NonNull SpringView springView,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.bookTools = bookTools;
    this.cancelButton = cancelButton;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.springView = springView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingGetBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGetBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only shapes layout params, unless
    // attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_setting_get_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGetBooksBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it names the missing view. The order is
    // book_tools, cancel_button, compose_view, recycler_view, save_button, spring_view,
    // title_layout, so if both compose_view and title_layout are absent, the error names
    // compose_view.
    int id;
    missingId: {
      id = R.id.book_tools;
      LinearLayout bookTools = ViewBindings.findChildViewById(rootView, id);
      if (bookTools == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.spring_view;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Only the include root is found here; its inner views are resolved by
      // FastLayoutTitleBarBinding.bind on the next line.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // The cast needs a ConstraintLayout root. The nested title bar binding is stored, not its
      // View.
      return new ActivitySettingGetBooksBinding((ConstraintLayout) rootView, bookTools, cancelButton, composeView, recyclerView, saveButton, springView, binding_titleLayout);
    }
    // getResourceName yields package:id/entry, giving for example "Missing required view with ID:
    // <package>:id/book_tools".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
