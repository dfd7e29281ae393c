/*
 * Binds the fast_layout_recycler_view layout, whose root is the RecyclerView itself, so the
 * recyclerView field and getRoot hold one instance. The inflate overloads create that view,
 * optionally attach it to a parent, and always end in bind, which null-checks and casts without
 * any child lookup.
 */
package com.ralmeno.infinity.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmeno.infinity.base.R;

/**
 * {@link ViewBinding} class for the layout fast_layout_recycler_view.xml
 */
public final class FastLayoutRecyclerViewBinding implements ViewBinding {

  private final RecyclerView rootView;

  /**
   * Same object as rootView; bind passes the single cast root to both constructor parameters.
   */
  public final RecyclerView recyclerView;

  private FastLayoutRecyclerViewBinding(
      RecyclerView rootView,
      RecyclerView recyclerView
  ) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FastLayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastLayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the RecyclerView rather than the parent; attachment, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fast_layout_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastLayoutRecyclerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FastLayoutRecyclerViewBinding((RecyclerView) rootView, recyclerView);
  }
}
