/*
 * Binds a layout whose root is itself a single text view, so no child lookup happens. The root is
 * cast and exposed both through getRoot and as title, and both inflate overloads lead into bind.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmeno.infinity.module.R;
import com.google.android.material.textview.MaterialTextView;

public final class SecYipangTypeBackBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView title;

  private SecYipangTypeBackBinding(@NonNull MaterialTextView rootView,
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
  public static SecYipangTypeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecYipangTypeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand keeps the returned view the
    // inflated root rather than parent. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sec_yipang_type_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecYipangTypeBackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and rootView are the same object, so changing one changes what the other shows. A root
    // that is not a MaterialTextView throws ClassCastException.
    MaterialTextView title = (MaterialTextView) rootView;

    return new SecYipangTypeBackBinding((MaterialTextView) rootView, title);
  }
}
