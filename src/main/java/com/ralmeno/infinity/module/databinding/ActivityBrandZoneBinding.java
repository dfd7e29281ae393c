/*
 * Gives typed access to activity_brand_zone, a ConstraintLayout root. It holds a title bar
 * include, a RelativeLayout edit area, search text views, a SpringView and a RecyclerView. bind
 * finds six required children by id in a fixed order, wraps the title bar view in
 * FastLayoutTitleBarBinding, and throws naming the first id it cannot find. inflate only builds
 * the tree and passes it to bind.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivityBrandZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchButton;

  /**
   * Here searchEdit is typed as TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final SpringView springView;

  /**
   * This holds the nested binding built from the view under title_layout, so the bar's own views
   * are reached through it rather than through rootView.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  private ActivityBrandZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout editLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchButton, @NonNull TextView searchEdit, @NonNull SpringView springView,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
    this.springView = springView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attachment is done by hand below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brand_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandZoneBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The id is updated before each lookup, so the first null result leaves the block with that
    // id. For example, if edit_layout and recycler_view are found but search_button is not, id is
    // R.id.search_button. The exception names it, and search_edit, spring_view and title_layout
    // are never checked.
    missingId: {
      id = R.id.edit_layout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_edit;
      TextView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.spring_view;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar binding is built right after its view is found. A problem inside the
      // included layout surfaces from FastLayoutTitleBarBinding.bind before this constructor runs.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // The root cast happens only after all six lookups succeed. A root that is not a
      // ConstraintLayout then throws ClassCastException here.
      return new ActivityBrandZoneBinding((ConstraintLayout) rootView, editLayout, recyclerView,
          searchButton, searchEdit, springView, binding_titleLayout);
    }
    // The readable resource name is looked up only when a view is missing, and becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
