/*
 * Wraps the view tree of the dialog_create_photo_list layout in an object whose public final
 * fields hold fifteen of its descendants, so callers reach them without repeated lookups. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout, optionally
 * adds it to a parent and passes the root to bind. bind is the only way to get an instance. It
 * looks up each child by id, throws at the first one that is missing, and otherwise calls the
 * private constructor with every view it found.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds only view references and adds no listeners or state, so every field belongs to the single
 * tree that was passed to bind.
 */
public final class DialogCreatePhotoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View buttonLine;

  @NonNull
  public final ConstraintLayout content;

  /**
   * The field type fixes the lookup type in bind, so if the layout gives this id to a widget that
   * is not an EditText, bind throws ClassCastException at runtime.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final RelativeLayout negativeButtonRl;

  @NonNull
  public final TextView noShareBtn;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final RelativeLayout positiveButtonRl;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogCreatePhotoListBinding(@NonNull FrameLayout rootView, @NonNull View buttonLine,
      @NonNull ConstraintLayout content, @NonNull EditText name, @NonNull TextView negativeButton,
      @NonNull RelativeLayout negativeButtonRl, @NonNull TextView noShareBtn,
      @NonNull TextView positiveButton, @NonNull RelativeLayout positiveButtonRl,
      @NonNull TextView shareBtn, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView title,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.buttonLine = buttonLine;
    this.content = content;
    this.name = name;
    this.negativeButton = negativeButton;
    this.negativeButtonRl = negativeButtonRl;
    this.noShareBtn = noShareBtn;
    this.positiveButton = positiveButton;
    this.positiveButtonRl = positiveButtonRl;
    this.shareBtn = shareBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.title = title;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root; a non-null
    // parent is still used to build that root's layout params.
    View root = inflater.inflate(R.layout.dialog_create_photo_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException;
    // attaching happens before bind, so the root is already added if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePhotoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first view
    // not found, and later ids are never checked.
    missingId: {
      id = R.id.buttonLine;
      // findChildViewById searches below rootView, so rootView's own id does not match.
      View buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.negativeButtonRl;
      RelativeLayout negativeButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonRl == null) {
        break missingId;
      }

      id = R.id.no_share_btn;
      TextView noShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (noShareBtn == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.positiveButtonRl;
      RelativeLayout positiveButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonRl == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      return new DialogCreatePhotoListBinding((FrameLayout) rootView, buttonLine, content, name,
          negativeButton, negativeButtonRl, noShareBtn, positiveButton, positiveButtonRl, shareBtn,
          text1, text2, text3, text4, title, typeName);
    }
    // Example: if every view through negativeButtonRl is found but no_share_btn is not, id is
    // R.id.no_share_btn and the message ends with the package:type/entry name ending in
    // id/no_share_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
