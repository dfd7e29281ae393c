/*
 * Wraps the empty_layout layout and exposes only its LinearLayout root; no child views are looked
 * up. The inflate overloads create the view, optionally attach it, and delegate to bind, which
 * only null-checks and casts.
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
 * {@link ViewBinding} class for the layout empty_layout.xml
 */
public final class EmptyLayoutBinding implements ViewBinding {

  private final LinearLayout rootView;

  private EmptyLayoutBinding(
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
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own view; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any LinearLayout root succeeds here; any other view type throws ClassCastException.
    return new EmptyLayoutBinding((LinearLayout) rootView);
  }
}
