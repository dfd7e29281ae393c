/*
 * Wraps the mine_fragment layout in a holder for its ConstraintLayout root and twelve more views.
 * Among them are two RecyclerViews, two Buttons and a nested title-bar binding. Every field is
 * required except scrollable. bind walks the ids in a fixed order, breaking out of the labeled
 * block at the first missing required view and throwing with its resource name.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mineDecorAuthenticationTv;

  @NonNull
  public final Button mineFeelTv;

  @NonNull
  public final RecyclerView mineRecycleView;

  @NonNull
  public final RecyclerView mineToolsRecycleView;

  @NonNull
  public final View mineUserVipTv;

  /**
   * scrollable is the only field that may be null, so callers must check it before use.
   */
  @Nullable
  public final NestedScrollView scrollable;

  @NonNull
  public final Button settingBtn;

  /**
   * titleLayout holds a FastLayoutTitleBarBinding built from the title_layout view, not the view
   * itself. Its children are reached through that binding.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvLimitValidity;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView view1;

  @NonNull
  public final AppCompatTextView vipIcon;

  private MineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mineDecorAuthenticationTv, @NonNull Button mineFeelTv,
      @NonNull RecyclerView mineRecycleView, @NonNull RecyclerView mineToolsRecycleView,
      @NonNull View mineUserVipTv, @Nullable NestedScrollView scrollable,
      @NonNull Button settingBtn, @NonNull FastLayoutTitleBarBinding titleLayout,
      @NonNull TextView tvLimitValidity, @NonNull ShapeableImageView userIcon,
      @NonNull TextView userName, @NonNull TextView view1, @NonNull AppCompatTextView vipIcon) {
    this.rootView = rootView;
    this.mineDecorAuthenticationTv = mineDecorAuthenticationTv;
    this.mineFeelTv = mineFeelTv;
    this.mineRecycleView = mineRecycleView;
    this.mineToolsRecycleView = mineToolsRecycleView;
    this.mineUserVipTv = mineUserVipTv;
    this.scrollable = scrollable;
    this.settingBtn = settingBtn;
    this.titleLayout = titleLayout;
    this.tvLimitValidity = tvLimitValidity;
    this.userIcon = userIcon;
    this.userName = userName;
    this.view1 = view1;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root for bind. Attaching then
    // goes through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every required lookup first stores its id, so the message after the block names the first
    // absent required view. For example, a layout without setting_btn reports "...:id/setting_btn"
    // even if later views are also missing.
    missingId: {
      id = R.id.mine_decor_authentication_tv;
      View mineDecorAuthenticationTv = ViewBindings.findChildViewById(rootView, id);
      if (mineDecorAuthenticationTv == null) {
        break missingId;
      }

      id = R.id.mine_feel_tv;
      Button mineFeelTv = ViewBindings.findChildViewById(rootView, id);
      if (mineFeelTv == null) {
        break missingId;
      }

      id = R.id.mine_recycle_view;
      RecyclerView mineRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mineRecycleView == null) {
        break missingId;
      }

      id = R.id.mine_tools_recycle_view;
      RecyclerView mineToolsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mineToolsRecycleView == null) {
        break missingId;
      }

      id = R.id.mine_user_vip_tv;
      View mineUserVipTv = ViewBindings.findChildViewById(rootView, id);
      if (mineUserVipTv == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, R.id.scrollable);

      id = R.id.setting_btn;
      Button settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // title_layout is found as a plain View and checked for null before being handed to
      // FastLayoutTitleBarBinding.bind. A missing title_layout is therefore reported by this
      // method's own message.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the earlier required views are found. Any exception it
      // raises leaves this method unhandled, and the later views are not looked up.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.tv_limit_validity;
      TextView tvLimitValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitValidity == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ShapeableImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is bound as a TextView here, so the layout's view1 must be a TextView subclass.
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      AppCompatTextView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast requires a ConstraintLayout
      // root, and scrollable may be passed as null.
      return new MineFragmentBinding((ConstraintLayout) rootView, mineDecorAuthenticationTv,
          mineFeelTv, mineRecycleView, mineToolsRecycleView, mineUserVipTv, scrollable, settingBtn,
          binding_titleLayout, tvLimitValidity, userIcon, userName, view1, vipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
