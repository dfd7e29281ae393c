/*
 * Binds the views of the activity_setting_cases layout to typed fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds the six required children in a fixed
 * order, wraps the title bar in its own binding, and returns an instance only when all are
 * present. Otherwise it throws with the name of the first missing id.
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

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivitySettingCasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allLayout;

  /**
   * Typed as ConstraintLayout. A view of another type under create_layout would fail with a
   * ClassCastException at the matching assignment in bind.
   */
  @NonNull
  public final ConstraintLayout createLayout;

  @NonNull
  public final TextView delLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  /**
   * Nested binding for the included title bar rather than a plain view.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  private ActivitySettingCasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allLayout, @NonNull ConstraintLayout createLayout,
      @NonNull TextView delLayout, @NonNull RecyclerView recyclerView,
      @NonNull SpringView springView, @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.createLayout = createLayout;
    this.delLayout = delLayout;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_cases, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it. Inflation
    // itself never attaches, so the view is added only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCasesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.all_layout;
      TextView allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.create_layout;
      ConstraintLayout createLayout = ViewBindings.findChildViewById(rootView, id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.del_layout;
      TextView delLayout = ViewBindings.findChildViewById(rootView, id);
      if (delLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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
      // The found title view is wrapped as soon as it passes the null check. This is the last
      // lookup, so a returned binding always carries it.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivitySettingCasesBinding((ConstraintLayout) rootView, allLayout, createLayout,
          delLayout, recyclerView, springView, binding_titleLayout);
    }
    // If del_layout is missing, for example, the message ends with its full resource name,
    // id/del_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
