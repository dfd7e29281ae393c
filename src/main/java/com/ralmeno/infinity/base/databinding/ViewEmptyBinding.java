/*
 * Gives typed access to the view_empty layout, a LinearLayout root holding an image and a text
 * view. bind looks up each child by id, and if one is missing it throws an exception naming that
 * id. inflate only creates the tree and passes it to bind.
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

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView emptyImg;

  /**
   * This is the root itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView emptyTv;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView emptyImg,
      @NonNull LinearLayout emptyLl, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyLl = emptyLl;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    String missingId;
    // A break out of this labelled block skips the constructor and reaches the throw, with
    // missingId holding the full resource name of the view that was not found.
    missingId: {
      AppCompatImageView emptyImg = ViewBindings.findChildViewById(rootView, R.id.empty_img);
      if (emptyImg == null) {
        // The lookup order decides which id is reported. If empty_img is missing, empty_tv is
        // never checked, so the message names only empty_img even when both are absent.
        missingId = rootView.getResources().getResourceName(R.id.empty_img);
        break missingId;
      }
      // No lookup is needed because the root is this LinearLayout. A root of another type throws
      // ClassCastException here, after empty_img has already been found.
      LinearLayout emptyLl = (LinearLayout) rootView;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, R.id.empty_tv);
      if (emptyTv == null) {
        missingId = rootView.getResources().getResourceName(R.id.empty_tv);
        break missingId;
      }
      return new ViewEmptyBinding((LinearLayout) rootView, emptyImg, emptyLl, emptyTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
