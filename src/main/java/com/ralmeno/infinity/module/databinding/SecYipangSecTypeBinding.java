/*
 * Binds a layout whose root is a single MaterialTextView; both inflate overloads build it and pass
 * it to bind, which checks for null and casts, with no child lookup at all.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralmeno.infinity.module.R;

/**
 * Binds R.layout.sec_yipang_sec_type, a second-level chair-side category. The layout root is
 * itself the title view, so getRoot() and title are the same object.
 */
public final class SecYipangSecTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView title;

  private SecYipangSecTypeBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecYipangSecTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecYipangSecTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here.
    View root = inflater.inflate(R.layout.sec_yipang_sec_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecYipangSecTypeBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and produce a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a MaterialTextView; another type throws ClassCastException.
    MaterialTextView title = (MaterialTextView) rootView;
    return new SecYipangSecTypeBinding(title, title);
  }
}
