/*
 * Gives typed access to the four views of a dialog layout: title, message, a cancel text view and
 * a RelativeLayout for the confirm action. Callers either inflate the layout or bind a view that
 * is already inflated. Both routes go through bind, which checks every view once and stores them
 * in final fields.
 */
package com.ralmeno.infinity.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.R;

/**
 * Binds layout_dialog: title, message, a cancel button and the confirm button in its RelativeLayout.
 */
public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negativeButton;

  /**
   * Typed as RelativeLayout, so a view of any other type under positive_button_rl fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout positiveButtonRl;

  @NonNull
  public final TextView title;

  private LayoutDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull TextView negativeButton, @NonNull RelativeLayout positiveButtonRl, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButtonRl = positiveButtonRl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If attachToParent is true and parent is null, the call
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order message, negative_button, positive_button_rl, title, and the first
    // missing one ends the block by break. Only that id appears in the message, e.g. "Missing
    // required view with ID: <package>:id/negative_button".
    missingId: {
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        missingId = rootView.getResources().getResourceName(R.id.message);
        break missingId;
      }
      TextView negativeButton = ViewBindings.findChildViewById(rootView, R.id.negative_button);
      if (negativeButton == null) {
        missingId = rootView.getResources().getResourceName(R.id.negative_button);
        break missingId;
      }
      RelativeLayout positiveButtonRl = ViewBindings.findChildViewById(rootView, R.id.positive_button_rl);
      if (positiveButtonRl == null) {
        missingId = rootView.getResources().getResourceName(R.id.positive_button_rl);
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        missingId = rootView.getResources().getResourceName(R.id.title);
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; getRoot returns this same
      // object.
      return new LayoutDialogBinding((LinearLayout) rootView, message, negativeButton, positiveButtonRl, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
