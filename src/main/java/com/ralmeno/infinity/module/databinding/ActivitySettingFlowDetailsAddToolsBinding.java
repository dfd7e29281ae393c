/*
 * Binds the activity_setting_flow_details_add_tools layout, whose LinearLayout root is itself
 * exposed as detailsAddToolLayout, together with one child TextView. Inflation ends in bind. bind
 * casts the root and then looks up share_btn, throwing a NullPointerException naming it if it is
 * absent.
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

public final class ActivitySettingFlowDetailsAddToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsAddToolLayout;

  @NonNull
  public final TextView shareBtn;

  private ActivitySettingFlowDetailsAddToolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsAddToolLayout, @NonNull TextView shareBtn) {
    this.rootView = rootView;
    this.detailsAddToolLayout = detailsAddToolLayout;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingFlowDetailsAddToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingFlowDetailsAddToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_flow_details_add_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingFlowDetailsAddToolsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root is used directly instead of being searched for, so this step cannot fail the null
      // check. It throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout detailsAddToolLayout = (LinearLayout) rootView;

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // rootView and detailsAddToolLayout end up as the same object, so getRoot and the field
      // return one view.
      return new ActivitySettingFlowDetailsAddToolsBinding((LinearLayout) rootView,
          detailsAddToolLayout, shareBtn);
    }
    // share_btn is the only lookup, so this path is reached only when it is missing, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
