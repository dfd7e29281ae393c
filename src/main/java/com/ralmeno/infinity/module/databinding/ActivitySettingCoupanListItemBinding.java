/*
 * Holds the views of the activity_setting_coupan_list_item layout, a ConstraintLayout with five
 * TextViews, as one object with a field for each view. Both inflate overloads end in bind, which
 * looks up the five child ids in turn. bind builds the object only when every one is found;
 * otherwise it throws, naming the first id that is missing. The public fields are final, so a
 * binding always points at the views it was built with.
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

public final class ActivitySettingCoupanListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moneyTxt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userLayout;

  @NonNull
  public final TextView view;

  private ActivitySettingCoupanListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moneyTxt, @NonNull TextView name, @NonNull TextView time,
      @NonNull TextView userLayout, @NonNull TextView view) {
    this.rootView = rootView;
    this.moneyTxt = moneyTxt;
    this.name = name;
    this.time = time;
    this.userLayout = userLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCoupanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_* attributes, so the returned
    // root has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCoupanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, and false stops the
    // inflater attaching it. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_coupan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCoupanListItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.money_txt;
      // id is set before each lookup. If money_txt and name are found but time is not, the break
      // leaves id as R.id.time, and the message names that resource.
      TextView moneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (moneyTxt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_layout;
      TextView userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivitySettingCoupanListItemBinding((ConstraintLayout) rootView, moneyTxt, name,
          time, userLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
