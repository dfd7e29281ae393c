/*
 * Wraps a layout whose root is a LinearLayout; no child view is looked up, so the binding holds
 * only the root. inflate builds the view and hands it to bind, which checks it and casts it.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmeno.infinity.module.R;

/**
 * Binds activity_setting_flow_tools, the tool bar included by activity_setting_flow_my_video; no
 * child view is read from it.
 */
public final class ActivitySettingFlowToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySettingFlowToolsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingFlowToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingFlowToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_flow_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingFlowToolsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a Java caller passing null gets this
    // exception here instead of a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ActivitySettingFlowToolsBinding((LinearLayout) rootView);
  }
}
