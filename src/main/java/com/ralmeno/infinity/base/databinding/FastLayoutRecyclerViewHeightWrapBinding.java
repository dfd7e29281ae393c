/*
 * Binds the fast_layout_recycler_view_height_wrap layout, whose root is a RecyclerView that also
 * serves as the recyclerView field. Both inflate overloads inflate the layout detached, attach it
 * to the parent only on request, and delegate to bind. bind rejects a null root and casts it; a
 * non-RecyclerView root throws ClassCastException.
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
 * {@link ViewBinding} class for the layout fast_layout_recycler_view_height_wrap.xml
 */
public final class FastLayoutRecyclerViewHeightWrapBinding implements ViewBinding {

  private final RecyclerView rootView;

  /**
   * Identical reference to rootView, since bind hands the same cast root to both constructor
   * arguments.
   */
  public final RecyclerView recyclerView;

  private FastLayoutRecyclerViewHeightWrapBinding(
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
  public static FastLayoutRecyclerViewHeightWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastLayoutRecyclerViewHeightWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the inflated RecyclerView; with attachToParent true a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fast_layout_recycler_view_height_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastLayoutRecyclerViewHeightWrapBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull gives no runtime guarantee.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FastLayoutRecyclerViewHeightWrapBinding((RecyclerView) rootView, recyclerView);
  }
}
