/*
 * Gives typed, non-null access to the views of the activity_setting_password layout. Both inflate
 * overloads create the layout's root and pass it to bind, which finds thirteen child views in a
 * fixed order, wraps title_layout in its own FastLayoutTitleBarBinding, and hands everything to
 * the private constructor. If any lookup fails, bind throws before constructing anything, so an
 * instance always has every field set.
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

public final class ActivitySettingPasswordBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; bind casts it to ConstraintLayout.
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
  public final TextView forgetpass;

  @NonNull
  public final TextView getCode;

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
  public final TextView submit;

  /**
   * A nested binding for the included title bar rather than a bare View, so the title bar's own
   * children are reached through it.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling this.
   */
  private ActivitySettingPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearNewPwdIv, @NonNull ImageView clearOldPwdIv,
      @NonNull ImageView clearRepetitionPwdIv, @NonNull TextView forgetpass,
      @NonNull TextView getCode, @NonNull EditText newPwdEt, @NonNull ImageView newPwdIv,
      @NonNull EditText oldPwdEt, @NonNull ImageView oldPwdIv, @NonNull EditText repetitionPwdEt,
      @NonNull ImageView repetitionPwdIv, @NonNull TextView submit,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.clearNewPwdIv = clearNewPwdIv;
    this.clearOldPwdIv = clearOldPwdIv;
    this.clearRepetitionPwdIv = clearRepetitionPwdIv;
    this.forgetpass = forgetpass;
    this.getCode = getCode;
    this.newPwdEt = newPwdEt;
    this.newPwdIv = newPwdIv;
    this.oldPwdEt = oldPwdEt;
    this.oldPwdIv = oldPwdIv;
    this.repetitionPwdEt = repetitionPwdEt;
    this.repetitionPwdIv = repetitionPwdIv;
    this.submit = submit;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent rather than
    // the layout's root, yet bind needs the root; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
    // Attaching is done by hand instead, and this needs a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A break jumps past this block with id holding the lookup that returned null; success returns
    // from inside, so the lines after the block run only on failure. If clear_old_pwd_iv is
    // absent, id ends as R.id.clear_old_pwd_iv and the other eleven lookups never run.
    missingId: {
      id = R.id.clear_new_pwd_iv;
      // findChildViewById searches below the root and returns null when no view has the id; a view
      // of another class fails this assignment with a ClassCastException.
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

      id = R.id.forgetpass;
      TextView forgetpass = ViewBindings.findChildViewById(rootView, id);
      if (forgetpass == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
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

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View, then wrapped by the included layout's own binding class.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // Every child was found, but a root that is not a ConstraintLayout still fails this cast.
      return new ActivitySettingPasswordBinding((ConstraintLayout) rootView, clearNewPwdIv,
          clearOldPwdIv, clearRepetitionPwdIv, forgetpass, getCode, newPwdEt, newPwdIv, oldPwdEt,
          oldPwdIv, repetitionPwdEt, repetitionPwdIv, submit, binding_titleLayout);
    }
    // getResourceName gives the id's package:type/entry name, so the message ends in, say,
    // id/submit rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
