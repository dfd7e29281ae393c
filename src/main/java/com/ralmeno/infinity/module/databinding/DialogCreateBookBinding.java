/*
 * Binds the views of the dialog_create_book layout, rooted in a FrameLayout, to typed fields,
 * either through inflate followed by bind or through bind alone. Six child views are required, and
 * a NullPointerException naming the absent id takes the place of a partial binding. content is the
 * exception: it is looked up without a check and stored even when null.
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
 * dialog_create_book.xml
 */
public final class DialogCreateBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only Nullable field; callers must test it before use, since bind never rejects its
   * absence.
   */
  @Nullable
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout negativeButtonRl;

  @NonNull
  public final TextView oneButton;

  @NonNull
  public final RelativeLayout oneButtonRl;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView title;

  /**
   * Called only by bind, once the six required views are found; content may arrive null.
   */
  private DialogCreateBookBinding(@NonNull FrameLayout rootView, @Nullable ConstraintLayout content,
      @NonNull RelativeLayout negativeButtonRl, @NonNull TextView oneButton,
      @NonNull RelativeLayout oneButtonRl, @NonNull TextView positiveButton,
      @NonNull TextView textClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.negativeButtonRl = negativeButtonRl;
    this.oneButton = oneButton;
    this.oneButtonRl = oneButtonRl;
    this.positiveButton = positiveButton;
    this.textClose = textClose;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own FrameLayout, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_create_book, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateBookBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    // The content view is optional and may be null.
    ConstraintLayout content = ViewBindings.findChildViewById(rootView, R.id.content);

    // Holds the id of the lookup in progress, so a break leaves the failing id here; the content
    // lookup came earlier and never touches it.
    int id;
    missingId: {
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

      id = R.id.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // content is passed on exactly as found, so a root without it still yields a binding.
      return new DialogCreateBookBinding((FrameLayout) rootView, content, negativeButtonRl,
          oneButton, oneButtonRl, positiveButton, textClose, title);
    }
    // For example, a root that has negativeButtonRl, oneButton, oneButtonRl and positiveButton but
    // lacks text_close breaks at the fifth check, so the message names text_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
