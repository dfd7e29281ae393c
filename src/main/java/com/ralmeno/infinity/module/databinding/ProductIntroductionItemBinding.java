/*
 * Holds a LinearLayout root and three views found under it: two ImageViews, img and isSelection,
 * and a TextView, name. The inflate overloads build the tree and delegate to bind, which looks the
 * three ids up in order and throws on the first absent one, so every returned binding has all four
 * references.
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
 * Binds product_introduction_item: a cover image, its selection marker and a title.
 */
public final class ProductIntroductionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView isSelection;

  @NonNull
  public final TextView name;

  private ProductIntroductionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView isSelection, @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.isSelection = isSelection;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductIntroductionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching waits for the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_introduction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductIntroductionItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is img, is_selection, name; each step records its id first, so if is_selection and
    // name are both missing, only is_selection is named in the exception.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.is_selection;
      ImageView isSelection = ViewBindings.findChildViewById(rootView, id);
      if (isSelection == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ProductIntroductionItemBinding((LinearLayout) rootView, img, isSelection, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
