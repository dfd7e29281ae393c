/*
 * Holds typed references to the views of one settings form layout with a ConstraintLayout root:
 * three LinearLayout groups, four EditText fields, four ImageViews, two TextViews and a nested
 * title-bar binding. inflate loads the layout and delegates to bind. bind resolves each view by
 * ID, requires all of them and passes them to the private constructor, and it can also be used on
 * a view inflated elsewhere. A missing ID ends binding with a NullPointerException that names it,
 * so no partly filled instance is ever created.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bindEmailLayout;

  @NonNull
  public final LinearLayout bindPassLayout;

  @NonNull
  public final LinearLayout bindPhotoLayout;

  @NonNull
  public final ImageView clearNewPwdIv;

  @NonNull
  public final ImageView clearOldPwdIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView newPwdIv;

  @NonNull
  public final ImageView oldPwdIv;

  @NonNull
  public final EditText passEt;

  @NonNull
  public final EditText photoEt;

  @NonNull
  public final TextView submit;

  /**
   * Wraps the title_layout view in its own binding, and the raw view is not kept.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found;
   * the constructor itself performs no checks.
   */
  private ActivitySettingBindingPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bindEmailLayout, @NonNull LinearLayout bindPassLayout,
      @NonNull LinearLayout bindPhotoLayout, @NonNull ImageView clearNewPwdIv,
      @NonNull ImageView clearOldPwdIv, @NonNull EditText codeEt, @NonNull EditText emailEt,
      @NonNull TextView getCode, @NonNull ImageView newPwdIv, @NonNull ImageView oldPwdIv,
      @NonNull EditText passEt, @NonNull EditText photoEt, @NonNull TextView submit,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.bindEmailLayout = bindEmailLayout;
    this.bindPassLayout = bindPassLayout;
    this.bindPhotoLayout = bindPhotoLayout;
    this.clearNewPwdIv = clearNewPwdIv;
    this.clearOldPwdIv = clearOldPwdIv;
    this.codeEt = codeEt;
    this.emailEt = emailEt;
    this.getCode = getCode;
    this.newPwdIv = newPwdIv;
    this.oldPwdIv = oldPwdIv;
    this.passEt = passEt;
    this.photoEt = photoEt;
    this.submit = submit;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the inflated root, not parent, is returned so bind can
    // search beneath it.
    View root = inflater.inflate(R.layout.activity_setting_binding_phone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBindingPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before searching so that the code after the block can name the missing
    // view. For example, if get_code is missing, id equals R.id.get_code when break runs, and
    // later views such as submit are never looked up.
    missingId: {
      id = R.id.bind_email_layout;
      LinearLayout bindEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailLayout == null) {
        break missingId;
      }

      id = R.id.bind_pass_layout;
      LinearLayout bindPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindPassLayout == null) {
        break missingId;
      }

      id = R.id.bind_photo_layout;
      LinearLayout bindPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindPhotoLayout == null) {
        break missingId;
      }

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

      id = R.id.code_et;
      // The lookup is generic, so a view under this ID of a class other than EditText fails with
      // ClassCastException at this assignment rather than yielding null.
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.new_pwd_iv;
      ImageView newPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (newPwdIv == null) {
        break missingId;
      }

      id = R.id.old_pwd_iv;
      ImageView oldPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdIv == null) {
        break missingId;
      }

      id = R.id.pass_et;
      EditText passEt = ViewBindings.findChildViewById(rootView, id);
      if (passEt == null) {
        break missingId;
      }

      id = R.id.photo_et;
      EditText photoEt = ViewBindings.findChildViewById(rootView, id);
      if (photoEt == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binding the title bar happens only after its view is confirmed non-null and just before
      // construction.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // Argument order must match the constructor's. Several parameters share a type, such as the
      // four EditTexts, so a swap compiles and binds the wrong view. The cast requires a
      // ConstraintLayout root.
      return new ActivitySettingBindingPhoneBinding((ConstraintLayout) rootView, bindEmailLayout,
          bindPassLayout, bindPhotoLayout, clearNewPwdIv, clearOldPwdIv, codeEt, emailEt, getCode,
          newPwdIv, oldPwdIv, passEt, photoEt, submit, binding_titleLayout);
    }
    // The thrown message carries the full resource name in package:type/entry form, which points
    // to the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
