/*
 * Holds the views of the activity_setting_coupons_data layout in one object. These are two
 * TextViews, a RecyclerView, a SpringView, a CommonTabLayout, a plain View, a nested
 * ConstraintLayout, a withdrawals TextView, and an included title bar wrapped in
 * FastLayoutTitleBarBinding. Either inflate overload funnels into bind. bind resolves the nine ids
 * in a fixed order and constructs the binding only when every one is present, so a caller never
 * gets a half-filled object.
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
import com.flyco.tablayout.CommonTabLayout;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivitySettingCouponsDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moneyTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView text;

  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final CommonTabLayout tl;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout withdrawContent;

  @NonNull
  public final TextView withdrawals;

  private ActivitySettingCouponsDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moneyTxt, @NonNull RecyclerView recyclerView,
      @NonNull SpringView springView, @NonNull TextView text,
      @NonNull FastLayoutTitleBarBinding titleLayout, @NonNull CommonTabLayout tl,
      @NonNull View view, @NonNull ConstraintLayout withdrawContent, @NonNull TextView withdrawals) {
    this.rootView = rootView;
    this.moneyTxt = moneyTxt;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.text = text;
    this.titleLayout = titleLayout;
    this.tl = tl;
    this.view = view;
    this.withdrawContent = withdrawContent;
    this.withdrawals = withdrawals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCouponsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCouponsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent supply layout params only; attachToParent true with a null parent
    // fails at the addView below.
    View root = inflater.inflate(R.layout.activity_setting_coupons_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCouponsDataBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss. If the first four ids are found but title_layout is
      // absent, id is left as R.id.title_layout, and none of the ids after it are checked.
      id = R.id.money_txt;
      TextView moneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (moneyTxt == null) {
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built before tl is looked up. An exception from
      // FastLayoutTitleBarBinding.bind therefore ends this method before tl, view,
      // withdraw_content and withdrawals are checked.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.tl;
      CommonTabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as a plain View, so any kind of view with this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.withdraw_content;
      // This is a ConstraintLayout inside the root, separate from rootView. A view with this id of
      // another type makes the assignment throw ClassCastException.
      ConstraintLayout withdrawContent = ViewBindings.findChildViewById(rootView, id);
      if (withdrawContent == null) {
        break missingId;
      }

      id = R.id.withdrawals;
      TextView withdrawals = ViewBindings.findChildViewById(rootView, id);
      if (withdrawals == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which differs from the order of the lookups only
      // in using the nested binding in place of the raw title view.
      return new ActivitySettingCouponsDataBinding((ConstraintLayout) rootView, moneyTxt,
          recyclerView, springView, text, binding_titleLayout, tl, view, withdrawContent,
          withdrawals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
