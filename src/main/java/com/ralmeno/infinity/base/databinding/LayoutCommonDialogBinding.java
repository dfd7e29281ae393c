/*
 * Holds typed references to the views of the common dialog layout. The inflate methods inflate the
 * layout and pass its root to bind, which looks up each required id beneath it in field order and
 * stops at the first one missing, throwing a NullPointerException that names that id. When all are
 * found, the private constructor stores the root, cast to LinearLayout, and the nine child views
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
 * Binds layout_common_dialog: title, message and a bottom row with the cancel and confirm buttons, each in its own RelativeLayout, split by lines.
 */
public final class LayoutCommonDialogBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buttonLine;

  @NonNull
  public final View horbuttonLine;

  @NonNull
  public final LinearLayout linBottomLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final RelativeLayout negativeButtonRl;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final RelativeLayout positiveButtonRl;

  @NonNull
  public final TextView title;

  private LayoutCommonDialogBinding(@NonNull LinearLayout rootView, @NonNull View buttonLine, @NonNull View horbuttonLine, @NonNull LinearLayout linBottomLayout, @NonNull TextView message, @NonNull TextView negativeButton, @NonNull RelativeLayout negativeButtonRl, @NonNull TextView positiveButton, @NonNull RelativeLayout positiveButtonRl, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonLine = buttonLine;
    this.horbuttonLine = horbuttonLine;
    this.linBottomLayout = linBottomLayout;
    this.message = message;
    this.negativeButton = negativeButton;
    this.negativeButtonRl = negativeButtonRl;
    this.positiveButton = positiveButton;
    this.positiveButtonRl = positiveButtonRl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, because
    // LayoutInflater needs a parent to do that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root itself, so the root keeps the layout params
    // generated from the parent either way.
    View root = inflater.inflate(R.layout.layout_common_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // A labelled block: each failed lookup records the resource name and breaks out to the throw
    // below, skipping the remaining lookups.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself.
      View buttonLine = ViewBindings.findChildViewById(rootView, R.id.buttonLine);
      if (buttonLine == null) {
        // getResourceName gives the full package:id/name form for the exception message.
        missingId = rootView.getResources().getResourceName(R.id.buttonLine);
        break missingId;
      }
      View horbuttonLine = ViewBindings.findChildViewById(rootView, R.id.horbuttonLine);
      if (horbuttonLine == null) {
        missingId = rootView.getResources().getResourceName(R.id.horbuttonLine);
        break missingId;
      }
      // The generic lookup is cast on assignment, so a view of another class under this id fails
      // with a ClassCastException.
      LinearLayout linBottomLayout = ViewBindings.findChildViewById(rootView, R.id.linBottomLayout);
      if (linBottomLayout == null) {
        missingId = rootView.getResources().getResourceName(R.id.linBottomLayout);
        break missingId;
      }
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        missingId = rootView.getResources().getResourceName(R.id.message);
        break missingId;
      }
      TextView negativeButton = ViewBindings.findChildViewById(rootView, R.id.negativeButton);
      if (negativeButton == null) {
        missingId = rootView.getResources().getResourceName(R.id.negativeButton);
        break missingId;
      }
      RelativeLayout negativeButtonRl = ViewBindings.findChildViewById(rootView, R.id.negativeButtonRl);
      if (negativeButtonRl == null) {
        missingId = rootView.getResources().getResourceName(R.id.negativeButtonRl);
        break missingId;
      }
      TextView positiveButton = ViewBindings.findChildViewById(rootView, R.id.positiveButton);
      if (positiveButton == null) {
        missingId = rootView.getResources().getResourceName(R.id.positiveButton);
        break missingId;
      }
      RelativeLayout positiveButtonRl = ViewBindings.findChildViewById(rootView, R.id.positiveButtonRl);
      if (positiveButtonRl == null) {
        missingId = rootView.getResources().getResourceName(R.id.positiveButtonRl);
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        missingId = rootView.getResources().getResourceName(R.id.title);
        break missingId;
      }
      // Reached only when all nine lookups succeeded; the cast fails if the layout's root is not a
      // LinearLayout.
      return new LayoutCommonDialogBinding((LinearLayout) rootView, buttonLine, horbuttonLine, linBottomLayout, message, negativeButton, negativeButtonRl, positiveButton, positiveButtonRl, title);
    }
    // Reached only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
