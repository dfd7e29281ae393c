/*
 * Binds a LinearLayout-rooted layout holding two MaterialTextViews, a ConstraintLayout, a plain
 * view, a SpringView and a RecyclerView. inflate produces the hierarchy and passes it to bind,
 * which finds all six children by ID before the private constructor stores them, so every public
 * field is non-null once an instance exists. A missing child makes bind throw a
 * NullPointerException with that child's resource name. A root that is not a LinearLayout throws
 * ClassCastException.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;
import com.google.android.material.textview.MaterialTextView;
import com.liaoinstan.springview.widget.SpringView;

public final class ThreeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying R.id.filter is accepted without a narrower cast.
   */
  @NonNull
  public final View filter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView searchEdit;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final MaterialTextView title;

  private ThreeFragmentBinding(@NonNull LinearLayout rootView, @NonNull View filter,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView searchEdit,
      @NonNull ConstraintLayout searchLayout, @NonNull SpringView springView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.filter = filter;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.springView = springView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself, and parent contributes layout parameters only.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.three_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookup order is filter, recyclerView, searchEdit, searchLayout, springView, title. When
    // several are missing, the earliest one in this order is reported, because the break happens
    // before id is reassigned.
    missingId: {
      id = R.id.filter;
      View filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      MaterialTextView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ThreeFragmentBinding((LinearLayout) rootView, filter, recyclerView, searchEdit,
          searchLayout, springView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
