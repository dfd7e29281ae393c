/*
 * Keeps a LinearLayout root with its ImageView img and TextView name. Either inflate overload
 * builds the tree and hands it to bind, which resolves both views in order and fails fast on the
 * first missing one.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

/**
 * Binds R.layout.product_introduction_item4, a related-video row: its cover img and its title name.
 */
public final class ProductIntroductionItem4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  private ProductIntroductionItem4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView img,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductIntroductionItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes have nothing to build params
    // against, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductIntroductionItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_introduction_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductIntroductionItem4Binding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one exit: a break carries control to the throw with id set to the view
    // not found, for example name when img exists and name does not.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout cards, this root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ProductIntroductionItem4Binding((LinearLayout) rootView,
          img, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
