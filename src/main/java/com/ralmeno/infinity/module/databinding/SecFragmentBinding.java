/*
 * Holds typed references to nine views found under a ConstraintLayout root: three RecyclerViews,
 * two ImageViews, two MaterialTextViews, a ConstraintLayout and a SpringView. Both inflate
 * overloads build the tree and pass it to bind, which looks up each id in alphabetical order and
 * throws at the first one missing. Since every lookup is required, a returned binding never holds
 * a null view, and callers can use any field without checking.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.liaoinstan.springview.widget.SpringView;
import com.ralmeno.infinity.module.R;

/**
 * Binds R.layout.sec_fragment, the chair-side tab: search bar, first-level category row, second-
 * level list and the content grid in its pull-to-refresh container.
 */
public final class SecFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fristRecyclerView;

  @NonNull
  public final RecyclerView listRecycleView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final MaterialTextView searchEdit;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView secTypeRecycleview;

  @NonNull
  public final ImageView secondFragmentTopBg;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so bind is the only way in and the checks there always run first.
   */
  private SecFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fristRecyclerView, @NonNull RecyclerView listRecycleView,
      @NonNull ImageView searchButton, @NonNull MaterialTextView searchEdit,
      @NonNull ConstraintLayout searchLayout, @NonNull RecyclerView secTypeRecycleview,
      @NonNull ImageView secondFragmentTopBg, @NonNull SpringView springView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.fristRecyclerView = fristRecyclerView;
    this.listRecycleView = listRecycleView;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.secTypeRecycleview = secTypeRecycleview;
    this.secondFragmentTopBg = secondFragmentTopBg;
    this.springView = springView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes are dropped, since there is no
    // parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sec_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break reaches the throw with id naming the
    // failed view; with frist_recycler_view present but list_recycle_view absent,
    // list_recycle_view is reported even if later views are missing too.
    missingId: {
      id = R.id.frist_recycler_view;
      RecyclerView fristRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fristRecyclerView == null) {
        break missingId;
      }

      id = R.id.list_recycle_view;
      RecyclerView listRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (listRecycleView == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_edit;
      // findChildViewById is generic, so the type comes from this assignment; a view with the
      // right id but another class makes this line throw ClassCastException rather than the
      // missing-view exception.
      MaterialTextView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sec_type_recycleview;
      RecyclerView secTypeRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (secTypeRecycleview == null) {
        break missingId;
      }

      id = R.id.second_fragment_top_bg;
      ImageView secondFragmentTopBg = ViewBindings.findChildViewById(rootView, id);
      if (secondFragmentTopBg == null) {
        break missingId;
      }

      id = R.id.spring_view;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded.
      return new SecFragmentBinding((ConstraintLayout) rootView, fristRecyclerView, listRecycleView,
          searchButton, searchEdit, searchLayout, secTypeRecycleview, secondFragmentTopBg,
          springView, title);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
