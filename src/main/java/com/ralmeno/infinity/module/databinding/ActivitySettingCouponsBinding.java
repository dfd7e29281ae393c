/*
 * Holds the views of the activity_setting_coupons layout: a RecyclerView, a share TextView, a
 * SpringView, and an included title bar wrapped in its own FastLayoutTitleBarBinding. Inflating
 * always goes through bind. bind checks the four ids in a fixed order and returns a binding that
 * holds all of them, or throws a NullPointerException naming the first id it could not find.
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

public final class ActivitySettingCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  private ActivitySettingCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView shareBtn,
      @NonNull SpringView springView, @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shareBtn = shareBtn;
    this.springView = springView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent supply layout params without attaching; when attachToParent is true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCouponsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.spring_view;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include is looked up as a plain View and handed to FastLayoutTitleBarBinding.bind,
      // which resolves the title bar's own children. Any exception from that call is not caught
      // here and ends this bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // Each argument must match the constructor's order, and the root must be a ConstraintLayout
      // or the cast throws.
      return new ActivitySettingCouponsBinding((ConstraintLayout) rootView, recyclerView, shareBtn,
          springView, binding_titleLayout);
    }
    // Only a break reaches this line. getResourceName turns the saved int id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
