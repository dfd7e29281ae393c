/*
 * Gives typed access to view_network_error, a LinearLayout root with an error image and a message
 * text view. bind checks error_img, then error_msg, and leaves the labelled block naming the first
 * one that is absent. inflate only builds the tree and delegates to bind.
 */
package com.ralmeno.infinity.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.R;

public final class ViewNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView errorImg;

  /**
   * This is the root itself, assigned from the cast in bind, so it and getRoot return one object.
   */
  @NonNull
  public final LinearLayout errorLl;

  @NonNull
  public final TextView errorMsg;

  private ViewNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView errorImg, @NonNull LinearLayout errorLl,
      @NonNull TextView errorMsg) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.errorLl = errorLl;
    this.errorMsg = errorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without attaching. The view is added below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkErrorBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If error_img is absent, error_msg is never looked up, so the exception names only
      // error_img even when both are missing.
      AppCompatImageView errorImg = ViewBindings.findChildViewById(rootView, R.id.error_img);
      if (errorImg == null) {
        missingId = rootView.getResources().getResourceName(R.id.error_img);
        break missingId;
      }
      // The cast to LinearLayout runs only after error_img is found. A wrong root type then throws
      // ClassCastException instead of the missing-id message.
      LinearLayout errorLl = (LinearLayout) rootView;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, R.id.error_msg);
      if (errorMsg == null) {
        missingId = rootView.getResources().getResourceName(R.id.error_msg);
        break missingId;
      }
      return new ViewNetworkErrorBinding((LinearLayout) rootView, errorImg, errorLl, errorMsg);
    }
    // Every break path assigns missingId first, so the name is always set when this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
