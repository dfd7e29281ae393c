/*
 * Turns the user-info settings layout into typed view references. inflate builds the tree, and
 * bind resolves six TextViews, an editable user name and the included title bar's binding. The
 * private constructor stores them as final fields for the caller. A missing id makes bind throw a
 * NullPointerException that names the view, so no object is built with null fields.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auditState;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Holds the binding of the included title bar, made from the title_layout child, not the raw
   * view.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final EditText userName;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivitySettingUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView auditState, @NonNull TextView emailTv, @NonNull TextView phoneTv,
      @NonNull TextView text, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull FastLayoutTitleBarBinding titleLayout, @NonNull EditText userName) {
    this.rootView = rootView;
    this.auditState = auditState;
    this.emailTv = emailTv;
    this.phoneTv = phoneTv;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
    this.titleLayout = titleLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller attaches it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the return value is the layout's own root; a parent,
    // if given, still provides layout params.
    View root = inflater.inflate(R.layout.activity_setting_user_info, parent, false);
    // Manual attach; with a null parent this throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, and the first one that returns null ends the block. id then still
    // holds that view's id, so later views are never checked.
    missingId: {
      id = R.id.auditState;
      TextView auditState = ViewBindings.findChildViewById(rootView, id);
      if (auditState == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar is bound before user_name is looked up, so a layout missing only user_name
      // still runs the title bar's bind before the exception is thrown.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException here.
      return new ActivitySettingUserInfoBinding((ConstraintLayout) rootView, auditState, emailTv,
          phoneTv, text, text2, text3, binding_titleLayout, userName);
    }
    // Only reached by a break; it turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
