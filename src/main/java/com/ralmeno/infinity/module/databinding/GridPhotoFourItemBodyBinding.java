/*
 * Wraps a cell whose root is a FrameLayout and keeps its single ImageView, found under id img.
 * Both inflate overloads build the tree and pass it to bind, which fails at once when img is
 * absent, so a returned binding always holds two non-null views.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

/**
 * Binds grid_photo_four_item_body: one photo cell of the case photo grid.
 */
public final class GridPhotoFourItemBodyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  private GridPhotoFourItemBodyBinding(@NonNull FrameLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPhotoFourItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPhotoFourItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens only below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.grid_photo_four_item_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPhotoFourItemBodyBinding bind(@NonNull View rootView) {
    int id = R.id.img;
    ImageView img = ViewBindings.findChildViewById(rootView, id);
    if (img == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // getResourceName yields the package:type/entry name, so the message points at the exact id
      // missing from the layout.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new GridPhotoFourItemBodyBinding((FrameLayout) rootView, img);
  }
}
