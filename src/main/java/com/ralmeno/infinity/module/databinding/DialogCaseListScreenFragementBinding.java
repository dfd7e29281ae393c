/*
 * Wraps the views of the dialog_case_list_screen_fragement layout in typed fields, reached through
 * inflate, which inflates and then binds, or through bind on an existing root. bind resolves seven
 * child views, three of them RecyclerView, and throws a NullPointerException instead of returning
 * a partial binding when any is absent.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

/**
 * dialog_case_list_screen_fragement.xml
 */
public final class DialogCaseListScreenFragementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ConstraintLayout clAction;

  /**
   * Despite its name this field is a ConstraintLayout, not a list; the three RecyclerView fields
   * follow it.
   */
  @NonNull
  public final ConstraintLayout recyclerGrid;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerViewThree comes before recyclerViewTwo here and in bind, so when both are missing the
   * error names recycler_view_three.
   */
  @NonNull
  public final RecyclerView recyclerViewThree;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  /**
   * Reachable only from bind, after each view has passed its null check.
   */
  private DialogCaseListScreenFragementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnGet, @NonNull ConstraintLayout clAction,
      @NonNull ConstraintLayout recyclerGrid, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewThree, @NonNull RecyclerView recyclerViewTwo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGet = btnGet;
    this.clAction = clAction;
    this.recyclerGrid = recyclerGrid;
    this.recyclerView = recyclerView;
    this.recyclerViewThree = recyclerViewThree;
    this.recyclerViewTwo = recyclerViewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaseListScreenFragementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaseListScreenFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout root, not the parent; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_case_list_screen_fragement, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaseListScreenFragementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Breaking out skips the constructor call and leaves id at the failed lookup's value for the
    // message below.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.recycler_grid;
      ConstraintLayout recyclerGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrid == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_three;
      RecyclerView recyclerViewThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewThree == null) {
        break missingId;
      }

      id = R.id.recycler_view_two;
      RecyclerView recyclerViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogCaseListScreenFragementBinding((ConstraintLayout) rootView, btnBack, btnGet,
          clAction, recyclerGrid, recyclerView, recyclerViewThree, recyclerViewTwo);
    }
    // getResourceName gives the id in its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
