/*
 * Gives typed access to the views of the activity_search_list layout, so callers use final fields
 * instead of repeated lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up recycler_view, search_edit, spring_view, title_layout and tl in that order and
 * throws on the first one it cannot find. The view under title_layout is wrapped in its own
 * FastLayoutTitleBarBinding during bind. After construction the object only holds these references
 * and has no other state.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.flyco.tablayout.CommonTabLayout;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivitySearchListBinding implements ViewBinding {
  /**
   * The layout root exactly as bind received it, cast to ConstraintLayout; getRoot hands it back
   * so the caller can place it on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SpringView springView;

  /**
   * Holds a nested binding, not a raw View: bind builds it with FastLayoutTitleBarBinding.bind
   * from the view with id title_layout.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final CommonTabLayout tl;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEdit,
      @NonNull SpringView springView, @NonNull FastLayoutTitleBarBinding titleLayout,
      @NonNull CommonTabLayout tl) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.springView = springView;
    this.titleLayout = titleLayout;
    this.tl = tl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from it,
    // but returns the layout root and not the parent, so bind receives the right view. Attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it holding the view that was not
      // found. For example, if only search_edit is absent, recycler_view is found, id becomes
      // R.id.search_edit, and the exception names search_edit.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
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
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.tl;
      CommonTabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new ActivitySearchListBinding((ConstraintLayout) rootView, recyclerView, searchEdit,
          springView, binding_titleLayout, tl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
