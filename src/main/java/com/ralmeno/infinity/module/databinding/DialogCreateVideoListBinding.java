/*
 * Binds the dialog_create_video_list layout to thirteen public final view fields, including an
 * errorTip TextView alongside the name field and the button views. Either inflate overload leads
 * into bind, which resolves every id in a fixed order and either builds the object with all of
 * them or throws naming the first id it could not find.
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
 * Instances are immutable holders; the fields are set once in the constructor and stay pointing at
 * the tree passed to bind.
 */
public final class DialogCreateVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View buttonLine;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView errorTip;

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
  public final TextView title;

  /**
   * Reached only from bind after all thirteen lookups succeeded, so no argument here is null.
   */
  private DialogCreateVideoListBinding(@NonNull FrameLayout rootView, @NonNull View buttonLine,
      @NonNull ConstraintLayout content, @NonNull TextView errorTip, @NonNull EditText name,
      @NonNull TextView negativeButton, @NonNull RelativeLayout negativeButtonRl,
      @NonNull TextView noShareBtn, @NonNull TextView positiveButton,
      @NonNull RelativeLayout positiveButtonRl, @NonNull TextView shareBtn, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonLine = buttonLine;
    this.content = content;
    this.errorTip = errorTip;
    this.name = name;
    this.negativeButton = negativeButton;
    this.negativeButtonRl = negativeButtonRl;
    this.noShareBtn = noShareBtn;
    this.positiveButton = positiveButton;
    this.positiveButtonRl = positiveButtonRl;
    this.shareBtn = shareBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params; attaching is done separately below, so
    // root is always the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_create_video_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result at any step breaks straight to the throw with id still holding that step's id.
    missingId: {
      id = R.id.buttonLine;
      View buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_tip;
      // Example: with buttonLine and content found but error_tip absent, the block exits here and
      // the exception names error_tip.
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order above.
      return new DialogCreateVideoListBinding((FrameLayout) rootView, buttonLine, content, errorTip,
          name, negativeButton, negativeButtonRl, noShareBtn, positiveButton, positiveButtonRl,
          shareBtn, text1, text2, title);
    }
    // getResourceName turns the numeric id into a package:type/entry name so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
