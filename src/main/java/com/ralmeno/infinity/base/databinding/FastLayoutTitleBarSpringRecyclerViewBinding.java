/*
 * Binds the fast_layout_title_bar_spring_recycler_view layout and exposes only its LinearLayout
 * root, with no references to child views. The inflate overloads create the layout, optionally
 * attach it, and delegate to bind, which rejects null and casts the root.
 */
package com.ralmeno.infinity.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmeno.infinity.base.R;

/**
 * {@link ViewBinding} class for the layout fast_layout_title_bar_spring_recycler_view.xml
 */
public final class FastLayoutTitleBarSpringRecyclerViewBinding implements ViewBinding {

  private final LinearLayout rootView;

  private FastLayoutTitleBarSpringRecyclerViewBinding(
      LinearLayout rootView
  ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastLayoutTitleBarSpringRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastLayoutTitleBarSpringRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root, not the parent; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fast_layout_title_bar_spring_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastLayoutTitleBarSpringRecyclerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any LinearLayout root is accepted; another view type throws ClassCastException.
    return new FastLayoutTitleBarSpringRecyclerViewBinding((LinearLayout) rootView);
  }
}
