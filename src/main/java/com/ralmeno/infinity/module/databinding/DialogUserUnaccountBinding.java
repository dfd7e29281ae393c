/*
 * Binds the dialog_user_unaccount layout to eight public final view fields: a ConstraintLayout,
 * two RelativeLayouts and five TextViews. The inflate overloads inflate the layout, optionally
 * attach it, and hand the root to bind. bind checks each id in order and either creates the
 * binding or throws, naming the first id that was not found.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

/**
 * A holder with no behaviour of its own; all fields are final and are set only by the private
 * constructor.
 */
public final class DialogUserUnaccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * This layout binds negativeButtonRl with no negativeButton TextView, while oneButton and
   * positiveButton are both bound.
   */
  @NonNull
  public final RelativeLayout negativeButtonRl;

  @NonNull
  public final TextView oneButton;

  @NonNull
  public final RelativeLayout oneButtonRl;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView title;

  /**
   * Reachable only through bind, which passes views already confirmed non-null.
   */
  private DialogUserUnaccountBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RelativeLayout negativeButtonRl,
      @NonNull TextView oneButton, @NonNull RelativeLayout oneButtonRl,
      @NonNull TextView positiveButton, @NonNull TextView text1, @NonNull TextView textClose,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.negativeButtonRl = negativeButtonRl;
    this.oneButton = oneButton;
    this.oneButtonRl = oneButtonRl;
    this.positiveButton = positiveButton;
    this.text1 = text1;
    this.textClose = textClose;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind; attach or show this view to display the fields below
    // it.
    return rootView;
  }

  @NonNull
  public static DialogUserUnaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserUnaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is this layout's root; a given
    // parent still sets its layout params.
    View root = inflater.inflate(R.layout.dialog_user_unaccount, parent, false);
    // Requires a non-null parent here, and the add happens before bind, so it stays in place even
    // if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserUnaccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so on a break it names the failing lookup, and ids
    // after it are not checked.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.negativeButtonRl;
      RelativeLayout negativeButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonRl == null) {
        break missingId;
      }

      id = R.id.oneButton;
      TextView oneButton = ViewBindings.findChildViewById(rootView, id);
      if (oneButton == null) {
        break missingId;
      }

      id = R.id.oneButtonRl;
      RelativeLayout oneButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonRl == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_close;
      // Example: if the first six views are found but text_close is not, id is R.id.text_close and
      // the exception names it; title is never looked up.
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned non-null.
      return new DialogUserUnaccountBinding((FrameLayout) rootView, content, negativeButtonRl,
          oneButton, oneButtonRl, positiveButton, text1, textClose, title);
    }
    // getResourceName gives the package:type/entry form of the id, which is what the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
