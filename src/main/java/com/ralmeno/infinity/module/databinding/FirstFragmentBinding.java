/*
 * Gives typed access to a fragment layout with a ConstraintLayout root: an image view, a text
 * view, a SpringView and a RecyclerView. inflate builds the tree, attaches it if asked, and
 * delegates to bind. bind looks up the four ids once in a fixed order and throws, naming the first
 * missing one.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.ralmeno.infinity.module.R;

/**
 * Binds R.layout.first_fragment, the home tab: the scan icon and search box on top, and the
 * feed list inside its pull-to-refresh SpringView.
 */
public final class FirstFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView scanIcon;

  /**
   * Typed TextView, not EditText: any TextView subclass under search_edit is accepted, but only
   * the TextView API is exposed through this field.
   */
  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final RecyclerView recyclerView;

  private FirstFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView scanIcon,
      @NonNull TextView searchEdit,
      @NonNull SpringView springView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.scanIcon = scanIcon;
    this.searchEdit = searchEdit;
    this.springView = springView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching under this method's control; parent only provides layout
    // params unless attachToParent is set.
    View root = inflater.inflate(R.layout.first_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order is scan_icon, search_edit, spring_view, recycler_view. Each break leaves id on the
    // failing lookup, so a missing spring_view is reported even if recycler_view is also absent.
    missingId: {
      id = R.id.scan_icon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FirstFragmentBinding((ConstraintLayout) rootView,
          scanIcon, searchEdit, springView, recyclerView);
    }
    // Reached only after a break; the message reads like "Missing required view with ID:
    // <package>:id/scan_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
