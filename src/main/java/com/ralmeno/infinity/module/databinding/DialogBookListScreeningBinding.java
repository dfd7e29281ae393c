/*
 * Binds the views of the dialog_book_list_screening layout to typed final fields so callers reach
 * them without their own findViewById calls. Both inflate methods end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind resolves sixteen child views by id
 * and reaches the private constructor only when every one was found; otherwise it throws, so a
 * half-filled binding is never returned. After construction the fields never change, and getRoot
 * hands back the root view that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

/**
 * dialog_book_list_screening.xml
 */
public final class DialogBookListScreeningBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private so callers reach it only through getRoot, which returns
   * it typed as ConstraintLayout.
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

  /**
   * The four edit fields are typed EditText, so their editable-text API is available without a
   * cast, while the text fields further down are plain TextView.
   */
  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final TextView newNoShareBtn;

  @NonNull
  public final TextView newShareBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * Private, so bind is the only way to an instance, and bind has checked each argument for null
   * before this runs.
   */
  private DialogBookListScreeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allShareBtn, @NonNull TextView btnBack, @NonNull TextView btnGet,
      @NonNull ConstraintLayout clAction, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull EditText edit3, @NonNull EditText edit4, @NonNull TextView newNoShareBtn,
      @NonNull TextView newShareBtn, @NonNull RecyclerView recyclerView, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5) {
    this.rootView = rootView;
    this.allShareBtn = allShareBtn;
    this.btnBack = btnBack;
    this.btnGet = btnGet;
    this.clAction = clAction;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.newNoShareBtn = newNoShareBtn;
    this.newShareBtn = newShareBtn;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a container and is
   * left detached for the caller to place.
   */
  @NonNull
  public static DialogBookListScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only lets the inflater build layout params that match it;
   * attachToRoot stays false so that inflate returns the layout's own root rather than the parent,
   * which is what bind needs.
   */
  @NonNull
  public static DialogBookListScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_book_list_screening, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent ends in a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookListScreeningBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; id still holds the
    // value set just before the break, so the code after the block knows which lookup failed.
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
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new DialogBookListScreeningBinding((ConstraintLayout) rootView, allShareBtn, btnBack,
          btnGet, clAction, edit1, edit2, edit3, edit4, newNoShareBtn, newShareBtn, recyclerView,
          text1, text2, text3, text4, text5);
    }
    // The local String missingId does not clash with the block label of the same name, because
    // Java keeps labels in their own namespace; getResourceName turns the int id into its
    // package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in a fixed order, so a root lacking both btn_get and text5 produces a
    // message naming only btn_get.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
