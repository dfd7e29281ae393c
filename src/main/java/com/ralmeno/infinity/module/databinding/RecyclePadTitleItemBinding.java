/*
 * Binds a ConstraintLayout root and the TextView under id more_btn. The inflate overloads build
 * the tree and call bind, which finds more_btn or throws with its resource name.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

/**
 * Binds R.layout.recycle_pad_title_item, the pad section row holding the "more" button.
 */
public final class RecyclePadTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreBtn;

  private RecyclePadTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moreBtn) {
    this.rootView = rootView;
    this.moreBtn = moreBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclePadTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes are dropped, as there is no parent
    // to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclePadTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_pad_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclePadTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is checked, yet the same labeled block is used, so a failed lookup jumps to
    // the shared throw with id still set to more_btn.
    missingId: {
      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new RecyclePadTitleItemBinding((ConstraintLayout) rootView,
          moreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
