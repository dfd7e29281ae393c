/*
 * Turns the change-password layout into typed view references. inflate builds the view tree from
 * the layout resource. bind then looks up each required child by id and passes them to the private
 * constructor, which exposes them as final fields; getRoot returns the root. Three EditText
 * inputs, each with an icon and a clear button, are resolved, along with two TextViews and the
 * included title bar's binding. If any one is absent, bind throws a NullPointerException naming it
 * instead of returning a partial object.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingUpdatePasswordBinding implements ViewBinding {
  /**
   * Holds the view given to bind so that getRoot can return it; bind casts it to ConstraintLayout,
   * so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearNewPwdIv;

  @NonNull
  public final ImageView clearOldPwdIv;

  @NonNull
  public final ImageView clearRepetitionPwdIv;

  @NonNull
  public final EditText newPwdEt;

  @NonNull
  public final ImageView newPwdIv;

  @NonNull
  public final EditText oldPwdEt;

  @NonNull
  public final ImageView oldPwdIv;

  @NonNull
  public final EditText repetitionPwdEt;

  @NonNull
  public final ImageView repetitionPwdIv;

  @NonNull
  public final TextView settingPassword;

  @NonNull
  public final TextView submit;

  /**
   * Holds the title bar's own binding rather than a View: it is built by
   * FastLayoutTitleBarBinding.bind from the child whose id is title_layout.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivitySettingUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearNewPwdIv, @NonNull ImageView clearOldPwdIv,
      @NonNull ImageView clearRepetitionPwdIv, @NonNull EditText newPwdEt,
      @NonNull ImageView newPwdIv, @NonNull EditText oldPwdEt, @NonNull ImageView oldPwdIv,
      @NonNull EditText repetitionPwdEt, @NonNull ImageView repetitionPwdIv,
      @NonNull TextView settingPassword, @NonNull TextView submit,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.clearNewPwdIv = clearNewPwdIv;
    this.clearOldPwdIv = clearOldPwdIv;
    this.clearRepetitionPwdIv = clearRepetitionPwdIv;
    this.newPwdEt = newPwdEt;
    this.newPwdIv = newPwdIv;
    this.oldPwdEt = oldPwdEt;
    this.oldPwdIv = oldPwdIv;
    this.repetitionPwdEt = repetitionPwdEt;
    this.repetitionPwdIv = repetitionPwdIv;
    this.settingPassword = settingPassword;
    this.submit = submit;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container, and the
    // caller must add getRoot() to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the inflated root, not the parent, is returned;
    // a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_setting_update_password, parent, false);
    // Attaching is done by hand; passing true with a null parent makes parent.addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUpdatePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so when a lookup returns null and breaks
    // out, id still holds the missing view's id. For example, if clear_old_pwd_iv is absent, bind
    // stops at the second lookup, skips every later one, and reports clear_old_pwd_iv.
    missingId: {
      id = R.id.clear_new_pwd_iv;
      ImageView clearNewPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (clearNewPwdIv == null) {
        break missingId;
      }

      id = R.id.clear_old_pwd_iv;
      ImageView clearOldPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (clearOldPwdIv == null) {
        break missingId;
      }

      id = R.id.clear_repetition_pwd_iv;
      ImageView clearRepetitionPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (clearRepetitionPwdIv == null) {
        break missingId;
      }

      id = R.id.new_pwd_et;
      EditText newPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEt == null) {
        break missingId;
      }

      id = R.id.new_pwd_iv;
      ImageView newPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (newPwdIv == null) {
        break missingId;
      }

      id = R.id.old_pwd_et;
      EditText oldPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdEt == null) {
        break missingId;
      }

      id = R.id.old_pwd_iv;
      ImageView oldPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdIv == null) {
        break missingId;
      }

      id = R.id.repetition_pwd_et;
      EditText repetitionPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (repetitionPwdEt == null) {
        break missingId;
      }

      id = R.id.repetition_pwd_iv;
      ImageView repetitionPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (repetitionPwdIv == null) {
        break missingId;
      }

      id = R.id.setting_password;
      TextView settingPassword = ViewBindings.findChildViewById(rootView, id);
      if (settingPassword == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because it is handed straight to the title bar binding's bind
      // rather than stored directly.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivitySettingUpdatePasswordBinding((ConstraintLayout) rootView, clearNewPwdIv,
          clearOldPwdIv, clearRepetitionPwdIv, newPwdEt, newPwdIv, oldPwdEt, oldPwdIv,
          repetitionPwdEt, repetitionPwdIv, settingPassword, submit, binding_titleLayout);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable
    // package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
