/*
 * Holds the views of the activity_setting_device_item layout: five TextViews and a plain View
 * inside a ConstraintLayout. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up the six ids in turn and returns a binding only if none is missing. Otherwise
 * it throws a NullPointerException naming the first missing id, and none of the lookups after it
 * run.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class ActivitySettingDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delDevice;

  @NonNull
  public final TextView deviceInfo;

  @NonNull
  public final TextView deviceLoginTime;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final View line;

  @NonNull
  public final TextView local;

  private ActivitySettingDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView delDevice, @NonNull TextView deviceInfo, @NonNull TextView deviceLoginTime,
      @NonNull TextView deviceName, @NonNull View line, @NonNull TextView local) {
    this.rootView = rootView;
    this.delDevice = delDevice;
    this.deviceInfo = deviceInfo;
    this.deviceLoginTime = deviceLoginTime;
    this.deviceName = deviceName;
    this.line = line;
    this.local = local;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without layout params from its layout_* attributes and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false only lets parent shape the root's layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDeviceItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // del_device is looked up first. If it alone is missing, id stays R.id.del_device, and the
      // other five lookups are skipped.
      id = R.id.del_device;
      TextView delDevice = ViewBindings.findChildViewById(rootView, id);
      if (delDevice == null) {
        break missingId;
      }

      id = R.id.device_info;
      TextView deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.device_login_time;
      TextView deviceLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceLoginTime == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as a plain View, so any view class with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.local;
      TextView local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivitySettingDeviceItemBinding((ConstraintLayout) rootView, delDevice, deviceInfo,
          deviceLoginTime, deviceName, line, local);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
