/*
 * Binds the activity_setting_flow_details_tools layout, exposing its LinearLayout root both
 * through getRoot and as detailsToolLayout, plus the del_btn and save_btn TextViews. Inflation
 * routes into bind, which checks del_btn, then casts the root, then checks save_btn. bind throws a
 * NullPointerException naming the first missing button.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class ActivitySettingFlowDetailsToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final LinearLayout detailsToolLayout;

  @NonNull
  public final TextView saveBtn;

  private ActivitySettingFlowDetailsToolsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delBtn, @NonNull LinearLayout detailsToolLayout,
      @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.delBtn = delBtn;
    this.detailsToolLayout = detailsToolLayout;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingFlowDetailsToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingFlowDetailsToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_flow_details_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingFlowDetailsToolsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // del_btn is checked before the root cast, so a layout missing it fails with the missing-id
      // exception even if its root is not a LinearLayout.
      id = R.id.del_btn;
      TextView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      // Takes the root itself, with no lookup, so detailsToolLayout and rootView always refer to
      // the same view.
      LinearLayout detailsToolLayout = (LinearLayout) rootView;

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      return new ActivitySettingFlowDetailsToolsBinding((LinearLayout) rootView, delBtn,
          detailsToolLayout, saveBtn);
    }
    // For example, if del_btn exists but save_btn does not, id holds R.id.save_btn here and the
    // message ends with a resource name ending in id/save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
