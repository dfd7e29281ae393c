/*
 * Binds the views of the activity_setting_commit_list layout to typed fields. These are a
 * RecyclerView inside a SpringView, an AppCompatEditText, a TextView, two containers
 * (editCommitLayout and editCommitLayoutBg) and an included title bar. Callers inflate through
 * either overload or pass an existing root to bind. bind checks all seven children in order, wraps
 * the title bar in its own binding, and returns only a complete instance. A missing child raises
 * an exception naming its id.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivitySettingCommitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final ConstraintLayout editCommitLayout;

  @NonNull
  public final FrameLayout editCommitLayoutBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as AppCompatEditText here, while the case photos detail binding uses a plain EditText
   * for its searchEdit. The layout element must match this type.
   */
  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final SpringView springView;

  /**
   * Holds the binding of the included title bar, built in bind from the view under title_layout.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  /**
   * Private, so the only route to an instance is bind, after all seven lookups pass.
   */
  private ActivitySettingCommitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitText, @NonNull ConstraintLayout editCommitLayout,
      @NonNull FrameLayout editCommitLayoutBg, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatEditText searchEdit, @NonNull SpringView springView,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.editCommitLayout = editCommitLayout;
    this.editCommitLayoutBg = editCommitLayoutBg;
    this.recyclerView = recyclerView;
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
  public static ActivitySettingCommitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCommitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is not added twice when attachToParent
    // triggers addView below.
    View root = inflater.inflate(R.layout.activity_setting_commit_list, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCommitListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id holds the lookup in progress. For example, a missing searchEdit breaks out with id at
    // R.id.searchEdit after commitText through recycler_view were found.
    missingId: {
      id = R.id.commitText;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.editCommitLayout;
      ConstraintLayout editCommitLayout = ViewBindings.findChildViewById(rootView, id);
      if (editCommitLayout == null) {
        break missingId;
      }

      id = R.id.editCommitLayoutBg;
      FrameLayout editCommitLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (editCommitLayoutBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This layout's id is searchEdit, while the case photos detail layout uses search_edit. Each
      // binding must keep the spelling of its own layout.
      id = R.id.searchEdit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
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
      // Wrapped only after the null check. As the last lookup, it is always present in a returned
      // binding.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // Reached only with all seven views found. The root must be a ConstraintLayout for the cast.
      return new ActivitySettingCommitListBinding((ConstraintLayout) rootView, commitText,
          editCommitLayout, editCommitLayoutBg, recyclerView, searchEdit, springView,
          binding_titleLayout);
    }
    // Builds the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
