/*
 * Wraps the item_produce_introduction_list layout in a holder for its LinearLayout root, a
 * RecyclerView and two AppCompatImageView arrows on either side. Callers get the holder from one
 * of the inflate overloads or from bind on an existing view. bind resolves every child by id
 * before construction, so the holder's fields are all non-null.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class ItemProduceIntroductionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView leftArrowBtn;

  @NonNull
  public final RecyclerView productIntroductionList;

  @NonNull
  public final AppCompatImageView rightArrowBtn;

  private ItemProduceIntroductionListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView leftArrowBtn,
      @NonNull RecyclerView productIntroductionList,
      @NonNull AppCompatImageView rightArrowBtn) {
    this.rootView = rootView;
    this.leftArrowBtn = leftArrowBtn;
    this.productIntroductionList = productIntroductionList;
    this.rightArrowBtn = rightArrowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProduceIntroductionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProduceIntroductionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because an attached inflate would return parent, not this layout's
    // root. The view is added afterwards only on request, and a null parent with a true flag fails
    // at addView.
    View root = inflater.inflate(R.layout.item_produce_introduction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProduceIntroductionListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run left arrow, list, right arrow. id is reassigned before each lookup, so the thrown
    // message names the first missing one; for example, a layout lacking only right_arrow_btn
    // yields "...:id/right_arrow_btn".
    missingId: {
      id = R.id.left_arrow_btn;
      AppCompatImageView leftArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowBtn == null) {
        break missingId;
      }

      id = R.id.product_introduction_list;
      RecyclerView productIntroductionList = ViewBindings.findChildViewById(rootView, id);
      if (productIntroductionList == null) {
        break missingId;
      }

      id = R.id.right_arrow_btn;
      AppCompatImageView rightArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ItemProduceIntroductionListBinding((LinearLayout) rootView, leftArrowBtn,
          productIntroductionList, rightArrowBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
