/*
 * Binds the dialog_toast layout, whose root view is itself the only TextView, so tvToastMsg and
 * getRoot return the same object. The inflate overloads create the view and always finish through
 * bind.
 */
package com.ralmeno.infinity.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmeno.infinity.base.R;

/**
 * {@link ViewBinding} class for the layout dialog_toast.xml
 */
public final class DialogToastBinding implements ViewBinding {

  private final TextView rootView;

  public final TextView tvToastMsg;

  private DialogToastBinding(
      TextView rootView,
      TextView tvToastMsg
  ) {
    this.rootView = rootView;
    this.tvToastMsg = tvToastMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the TextView itself rather than the parent, then attaches it
    // manually when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // name of the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; a root that is not a TextView fails with ClassCastException.
    TextView tvToastMsg = (TextView) rootView;

    return new DialogToastBinding((TextView) rootView, tvToastMsg);
  }
}
