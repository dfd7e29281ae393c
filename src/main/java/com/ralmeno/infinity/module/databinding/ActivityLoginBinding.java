/*
 * Binds the activity_login layout to typed fields: a ConstraintLayout root, twenty-four child
 * views found directly by id, and a nested WxLoginLayoutBinding built from the wx_login_layout
 * include. The inflate overloads inflate the layout, optionally attach it, and pass the root to
 * bind. bind checks every id in declaration order and hands the results to the private constructor
 * only when all are present. As a result, each public field of a returned binding is non-null and
 * fixed for its lifetime. A single absent view makes bind throw instead, so no partial binding
 * ever exists.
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

import com.ralmeno.infinity.module.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView centerLoginType;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText eCodeEdit;

  @NonNull
  public final EditText eMailEdit;

  /**
   * Typed as plain View, so whatever widget sits at this id is accepted, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View eMailImg;

  @NonNull
  public final EditText ePassEdit;

  /**
   * Plain View like eMailImg; no narrower widget type is checked.
   */
  @NonNull
  public final View ePassImg;

  @NonNull
  public final EditText ePhoneEdit;

  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView leftLoginType;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final TextView rightLoginType;

  /**
   * Held as a TextView, so the element with this id must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView saveImg;

  @NonNull
  public final LinearLayout savePassLayout;

  @NonNull
  public final LinearLayout selected;

  @NonNull
  public final TextView selectedArea;

  /**
   * vbOne and vbTwo are plain Views; any widget with these ids satisfies the lookup.
   */
  @NonNull
  public final View vbOne;

  @NonNull
  public final View vbTwo;

  /**
   * Holds a binding rather than a view: the include's own children are reached through this
   * object, which bind builds from the view found at wx_login_layout.
   */
  @NonNull
  public final WxLoginLayoutBinding wxLoginLayout;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeded.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementTv, @NonNull TextView appNameText,
      @NonNull TextView centerLoginType, @NonNull LinearLayout codeLayout,
      @NonNull EditText eCodeEdit, @NonNull EditText eMailEdit, @NonNull View eMailImg,
      @NonNull EditText ePassEdit, @NonNull View ePassImg, @NonNull EditText ePhoneEdit,
      @NonNull TextView forgetPass, @NonNull TextView getCode, @NonNull TextView leftLoginType,
      @NonNull TextView loginBtn, @NonNull ImageView logo, @NonNull LinearLayout phoneLayout,
      @NonNull TextView privacyPolicyTv, @NonNull TextView rightLoginType, @NonNull TextView saveImg,
      @NonNull LinearLayout savePassLayout, @NonNull LinearLayout selected,
      @NonNull TextView selectedArea, @NonNull View vbOne, @NonNull View vbTwo,
      @NonNull WxLoginLayoutBinding wxLoginLayout) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.appNameText = appNameText;
    this.centerLoginType = centerLoginType;
    this.codeLayout = codeLayout;
    this.eCodeEdit = eCodeEdit;
    this.eMailEdit = eMailEdit;
    this.eMailImg = eMailImg;
    this.ePassEdit = ePassEdit;
    this.ePassImg = ePassImg;
    this.ePhoneEdit = ePhoneEdit;
    this.forgetPass = forgetPass;
    this.getCode = getCode;
    this.leftLoginType = leftLoginType;
    this.loginBtn = loginBtn;
    this.logo = logo;
    this.phoneLayout = phoneLayout;
    this.privacyPolicyTv = privacyPolicyTv;
    this.rightLoginType = rightLoginType;
    this.saveImg = saveImg;
    this.savePassLayout = savePassLayout;
    this.selected = selected;
    this.selectedArea = selectedArea;
    this.vbOne = vbOne;
    this.vbTwo = vbTwo;
    this.wxLoginLayout = wxLoginLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, the usual form for an activity's content
   * view.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes the layout params, and attaching
    // is decided just below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Example: if every view through privacy_policy_tv exists but right_login_type does not, the
    // block is left with id equal to R.id.right_login_type. The exception then names that id, and
    // the eighteen views already found are discarded.
    missingId: {
      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.center_login_type;
      TextView centerLoginType = ViewBindings.findChildViewById(rootView, id);
      if (centerLoginType == null) {
        break missingId;
      }

      id = R.id.code_layout;
      // A LinearLayout looked up like a widget; a different view type at code_layout would fail
      // the implicit cast on assignment.
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.e_code_edit;
      EditText eCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (eCodeEdit == null) {
        break missingId;
      }

      id = R.id.eMailEdit;
      EditText eMailEdit = ViewBindings.findChildViewById(rootView, id);
      if (eMailEdit == null) {
        break missingId;
      }

      // Fetched as a plain View, matching the field type, so the kind of widget at eMailImg is not
      // checked.
      id = R.id.eMailImg;
      View eMailImg = ViewBindings.findChildViewById(rootView, id);
      if (eMailImg == null) {
        break missingId;
      }

      id = R.id.ePassEdit;
      EditText ePassEdit = ViewBindings.findChildViewById(rootView, id);
      if (ePassEdit == null) {
        break missingId;
      }

      id = R.id.ePassImg;
      View ePassImg = ViewBindings.findChildViewById(rootView, id);
      if (ePassImg == null) {
        break missingId;
      }

      id = R.id.ePhoneEdit;
      EditText ePhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (ePhoneEdit == null) {
        break missingId;
      }

      id = R.id.forgetPass;
      TextView forgetPass = ViewBindings.findChildViewById(rootView, id);
      if (forgetPass == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.left_login_type;
      TextView leftLoginType = ViewBindings.findChildViewById(rootView, id);
      if (leftLoginType == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.right_login_type;
      TextView rightLoginType = ViewBindings.findChildViewById(rootView, id);
      if (rightLoginType == null) {
        break missingId;
      }

      // The view at saveImg must be a TextView, matching the field; a null result still goes to
      // the missing-id path.
      id = R.id.saveImg;
      TextView saveImg = ViewBindings.findChildViewById(rootView, id);
      if (saveImg == null) {
        break missingId;
      }

      id = R.id.savePassLayout;
      LinearLayout savePassLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePassLayout == null) {
        break missingId;
      }

      id = R.id.selected;
      LinearLayout selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.selected_area;
      TextView selectedArea = ViewBindings.findChildViewById(rootView, id);
      if (selectedArea == null) {
        break missingId;
      }

      id = R.id.vbOne;
      View vbOne = ViewBindings.findChildViewById(rootView, id);
      if (vbOne == null) {
        break missingId;
      }

      id = R.id.vbTwo;
      View vbTwo = ViewBindings.findChildViewById(rootView, id);
      if (vbTwo == null) {
        break missingId;
      }

      // The include root is first found as a plain View; it must exist before its own binding can
      // be built.
      id = R.id.wx_login_layout;
      View wxLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the include root was found. Anything it throws is not
      // caught here and propagates out of this bind unchanged.
      WxLoginLayoutBinding binding_wxLoginLayout = WxLoginLayoutBinding.bind(wxLoginLayout);

      // Argument order must match the constructor's parameter list exactly, since several
      // neighbours share a type and a swap would still compile. rootView must also be a
      // ConstraintLayout for the cast.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreementTv, appNameText,
          centerLoginType, codeLayout, eCodeEdit, eMailEdit, eMailImg, ePassEdit, ePassImg,
          ePhoneEdit, forgetPass, getCode, leftLoginType, loginBtn, logo, phoneLayout,
          privacyPolicyTv, rightLoginType, saveImg, savePassLayout, selected, selectedArea, vbOne,
          vbTwo, binding_wxLoginLayout);
    }
    // getResourceName gives the full package:id/entry form, so the message identifies the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
