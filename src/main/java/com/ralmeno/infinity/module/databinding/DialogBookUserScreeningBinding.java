/*
 * Holds typed references to the views of the dialog_book_user_screening layout, built either by
 * inflating that layout or by binding a root the caller already inflated. Both inflate overloads
 * funnel into bind, which resolves twelve child views by id and constructs the object only when
 * all are present, throwing otherwise. The result is immutable, and getRoot returns the view that
 * bind was given.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

/**
 * dialog_book_user_screening.xml
 */
public final class DialogBookUserScreeningBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to ConstraintLayout before it is
   * stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allShareBtn;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final EditText edit1;

  /**
   * Unlike edit1, edit2 and edit3 are typed TextView, so callers get only TextView methods on them
   * unless they cast.
   */
  @NonNull
  public final TextView edit2;

  @NonNull
  public final TextView edit3;

  @NonNull
  public final TextView newNoShareBtn;

  @NonNull
  public final TextView newShareBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private DialogBookUserScreeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allShareBtn, @NonNull TextView btnBack, @NonNull TextView btnGet,
      @NonNull ConstraintLayout clAction, @NonNull EditText edit1, @NonNull TextView edit2,
      @NonNull TextView edit3, @NonNull TextView newNoShareBtn, @NonNull TextView newShareBtn,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.allShareBtn = allShareBtn;
    this.btnBack = btnBack;
    this.btnGet = btnGet;
    this.clAction = clAction;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.newNoShareBtn = newNoShareBtn;
    this.newShareBtn = newShareBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach, which leaves the root without container
   * layout params.
   */
  @NonNull
  public static DialogBookUserScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookUserScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants attaching, because a true value would
    // make inflate return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_book_user_screening, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookUserScreeningBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break from any null check jumps past the return to the error path below, with id left at
    // the id of the lookup that just failed.
    missingId: {
      id = R.id.all_share_btn;
      TextView allShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (allShareBtn == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      // The found view only has to be a TextView, so an EditText at this id would also be
      // accepted, since EditText extends TextView.
      TextView edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      TextView edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.new_no_share_btn;
      TextView newNoShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (newNoShareBtn == null) {
        break missingId;
      }

      id = R.id.new_share_btn;
      TextView newShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (newShareBtn == null) {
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

      // Reached only when none of the twelve lookups broke out of the block.
      return new DialogBookUserScreeningBinding((ConstraintLayout) rootView, allShareBtn, btnBack,
          btnGet, clAction, edit1, edit2, edit3, newNoShareBtn, newShareBtn, text1, text2, text3);
    }
    // Turning the int into its resource name gives a readable message; for example, a root that
    // holds every earlier view but lacks new_share_btn reports new_share_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
