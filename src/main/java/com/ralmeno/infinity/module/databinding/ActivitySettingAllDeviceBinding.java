/*
 * Binds the activity_setting_all_device layout to a device_num TextView and two nested bindings: a
 * FastLayoutSpringRecyclerViewBinding from the view with id layout, and a
 * FastLayoutTitleBarBinding from title_layout. inflate creates the layout and passes its root to
 * bind. bind checks device_num, layout and title_layout in that order and throws
 * NullPointerException naming the first missing one. Each nested binding is created as soon as its
 * view is found.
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

import com.ralmeno.infinity.base.databinding.FastLayoutSpringRecyclerViewBinding;
import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingAllDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceNum;

  /**
   * Holds the nested binding for the view with id layout. The field name layout_2 differs from
   * that id, so searching for the id will not find this field.
   */
  @NonNull
  public final FastLayoutSpringRecyclerViewBinding layout_2;

  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private ActivitySettingAllDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceNum, @NonNull FastLayoutSpringRecyclerViewBinding layout_2,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.deviceNum = deviceNum;
    this.layout_2 = layout_2;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAllDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAllDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind. Attaching to parent
    // happens separately and only on request.
    View root = inflater.inflate(R.layout.activity_setting_all_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAllDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device_num;
      TextView deviceNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceNum == null) {
        break missingId;
      }

      // The child with id layout is fetched as a plain View and then wrapped by
      // FastLayoutSpringRecyclerViewBinding.bind. Anything that call throws propagates before
      // title_layout is checked.
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      FastLayoutSpringRecyclerViewBinding binding_layout = FastLayoutSpringRecyclerViewBinding.bind(layout);

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySettingAllDeviceBinding((ConstraintLayout) rootView, deviceNum,
          binding_layout, binding_titleLayout);
    }
    // id still holds the last id assigned before the break, which is the missing view's id. Here
    // it is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
