/*
 * Gives typed access to activity_add_video_fragment, a ConstraintLayout root. It holds a title bar
 * include, a search EditText, a SpringView, a RecyclerView, a ComposeView, layout containers, and
 * cancel and save text views. bind resolves each required child by id in a fixed order and stops
 * at the first absent one. Only when all are found does it build the binding, with the title bar
 * wrapped in its own FastLayoutTitleBarBinding. inflate just creates the hierarchy and hands the
 * root to bind.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivityAddVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SpringView springView;

  /**
   * This holds the binding built from the view found under title_layout, not that view itself. The
   * included bar's children are reached through this object.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final LinearLayout toolsLayout;

  private ActivityAddVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView cancelButton,
      @NonNull ComposeView composeView, @NonNull RelativeLayout editLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView saveButton, @NonNull EditText searchEdit,
      @NonNull SpringView springView, @NonNull FastLayoutTitleBarBinding titleLayout,
      @NonNull LinearLayout toolsLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.composeView = composeView;
    this.editLayout = editLayout;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.searchEdit = searchEdit;
    this.springView = springView;
    this.titleLayout = titleLayout;
    this.toolsLayout = toolsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVideoFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that failed.
    // For example, if bottom_layout is found but cancel_button is not, id equals
    // R.id.cancel_button when the block is left. The message then names cancel_button, and none of
    // the later views are looked up.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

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

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.spring_view;
      // The SpringView is looked up like any other child, so its library class must be the real
      // type of the view under spring_view. Otherwise the assignment fails with
      // ClassCastException.
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included view is passed to FastLayoutTitleBarBinding.bind as soon as it is found. Any
      // failure inside that binding therefore surfaces before tools_layout is checked.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.tools_layout;
      LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A wrong root type then gives
      // ClassCastException rather than the missing-id message.
      return new ActivityAddVideoFragmentBinding((ConstraintLayout) rootView, bottomLayout,
          cancelButton, composeView, editLayout, recyclerView, saveButton, searchEdit, springView,
          binding_titleLayout, toolsLayout);
    }
    // The resource name is fetched only on the failure path, turning the numeric id into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
