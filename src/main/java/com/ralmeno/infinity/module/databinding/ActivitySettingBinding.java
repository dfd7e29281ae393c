/*
 * Wraps one inflated settings layout whose root is a ConstraintLayout and gives typed access to
 * its loginOutBtn text view, its RecyclerView and a nested title-bar binding. Both inflate
 * overloads load the layout and hand its root to bind. bind looks up each required child by ID and
 * builds the immutable instance, and it can also be called on a view inflated elsewhere. A missing
 * child stops binding with a NullPointerException that names its ID.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginOutBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding built from the view with ID title_layout, so title-bar children are reached
   * through this object rather than through a raw view.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginOutBtn, @NonNull RecyclerView recyclerView,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.loginOutBtn = loginOutBtn;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the inflated root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so the message names the first missing view: if both
      // recycler_view and title_layout are absent, it reports recycler_view.
      id = R.id.login_out_btn;
      TextView loginOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginOutBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, loginOutBtn, recyclerView,
          binding_titleLayout);
    }
    // id still holds the ID assigned just before the failed lookup, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
