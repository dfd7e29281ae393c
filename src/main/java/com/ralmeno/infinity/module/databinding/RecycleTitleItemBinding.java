/*
 * Keeps a ConstraintLayout root and three TextViews under it: title, titlePad and moreBtn. Either
 * inflate overload builds the tree and passes it to bind, which resolves title, title_pad and
 * more_btn in that order and throws at the first missing one. All three lookups are required, so
 * the layout must contain both title views at once.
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
 * Binds R.layout.recycle_title_item, a section title row: the phone title, the pad title and the
 * "more" button.
 */
public final class RecycleTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titlePad;

  @NonNull
  public final TextView moreBtn;

  private RecycleTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title,
      @NonNull TextView titlePad,
      @NonNull TextView moreBtn) {
    this.rootView = rootView;
    this.title = title;
    this.titlePad = titlePad;
    this.moreBtn = moreBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attachment happens below when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.recycle_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a failure reports the earliest missing view in
    // order: with title present but title_pad and more_btn absent, title_pad is named.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_pad;
      TextView titlePad = ViewBindings.findChildViewById(rootView, id);
      if (titlePad == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // All three views were found by this point.
      return new RecycleTitleItemBinding((ConstraintLayout) rootView,
          title, titlePad, moreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
