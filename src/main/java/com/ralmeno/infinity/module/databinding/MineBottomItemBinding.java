/*
 * Wraps the mine_bottom_item layout in a holder for its ConstraintLayout root, two ImageViews, two
 * TextViews and a divider typed as a plain View. Both inflate overloads inflate the layout and
 * delegate to bind. bind finds all five children by id in a fixed order, throwing on the first
 * absent one.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class MineBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notificationTv;

  @NonNull
  public final ImageView rightIconImg;

  private MineBottomItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View line, @NonNull TextView name, @NonNull TextView notificationTv,
      @NonNull ImageView rightIconImg) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.name = name;
    this.notificationTv = notificationTv;
    this.rightIconImg = rightIconImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root rather than parent. The explicit
    // addView afterwards does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBottomItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so at the throw it holds the failed id. If both
    // notification_tv and right_icon_img are missing, only notification_tv appears in the message.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notification_tv;
      TextView notificationTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTv == null) {
        break missingId;
      }

      id = R.id.right_icon_img;
      ImageView rightIconImg = ViewBindings.findChildViewById(rootView, id);
      if (rightIconImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MineBottomItemBinding((ConstraintLayout) rootView, icon, line, name,
          notificationTv, rightIconImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
