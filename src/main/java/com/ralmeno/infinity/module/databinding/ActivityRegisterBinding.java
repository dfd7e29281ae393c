/*
 * Gives typed access to the activity_register layout: twenty-three child views plus the binding of
 * an included wx_login_layout. The inflate overloads create the tree and hand it to bind. bind
 * resolves each id in field order and gives up at the first missing one. Only a full success
 * reaches the private constructor, so every public field of a returned instance is non-null. The
 * included layout is wrapped by WxLoginLayoutBinding.bind, so its inner views are reached through
 * that object rather than directly.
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

public final class ActivityRegisterBinding implements ViewBinding {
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
   * Exposed only as View, as are ePassImg, ePassImgthress, vbOne, vbTwo and vbThree. Callers must
   * cast them to reach any subclass methods.
   */
  @NonNull
  public final View eMailImg;

  @NonNull
  public final EditText ePassEdit;

  @NonNull
  public final View ePassImg;

  @NonNull
  public final View ePassImgthress;

  @NonNull
  public final EditText ePhoneEdit;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView leftLoginType;

  /**
   * A TextView, not a Button; click handling is whatever listener callers attach.
   */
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

  @NonNull
  public final LinearLayout selected;

  @NonNull
  public final TextView selectedArea;

  @NonNull
  public final View vbOne;

  @NonNull
  public final View vbThree;

  @NonNull
  public final View vbTwo;

  /**
   * Holds the nested binding, not the raw included view. Its root is the view found under
   * wx_login_layout.
   */
  @NonNull
  public final WxLoginLayoutBinding wxLoginLayout;

  /**
   * Many parameters share a type, so the compiler cannot catch two TextViews or EditTexts passed
   * in swapped order. The call in bind must follow this exact sequence.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementTv, @NonNull TextView appNameText,
      @NonNull TextView centerLoginType, @NonNull LinearLayout codeLayout,
      @NonNull EditText eCodeEdit, @NonNull EditText eMailEdit, @NonNull View eMailImg,
      @NonNull EditText ePassEdit, @NonNull View ePassImg, @NonNull View ePassImgthress,
      @NonNull EditText ePhoneEdit, @NonNull TextView getCode, @NonNull TextView leftLoginType,
      @NonNull TextView loginBtn, @NonNull ImageView logo, @NonNull LinearLayout phoneLayout,
      @NonNull TextView privacyPolicyTv, @NonNull TextView rightLoginType,
      @NonNull LinearLayout selected, @NonNull TextView selectedArea, @NonNull View vbOne,
      @NonNull View vbThree, @NonNull View vbTwo, @NonNull WxLoginLayoutBinding wxLoginLayout) {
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
    this.ePassImgthress = ePassImgthress;
    this.ePhoneEdit = ePhoneEdit;
    this.getCode = getCode;
    this.leftLoginType = leftLoginType;
    this.loginBtn = loginBtn;
    this.logo = logo;
    this.phoneLayout = phoneLayout;
    this.privacyPolicyTv = privacyPolicyTv;
    this.rightLoginType = rightLoginType;
    this.selected = selected;
    this.selectedArea = selectedArea;
    this.vbOne = vbOne;
    this.vbThree = vbThree;
    this.vbTwo = vbTwo;
    this.wxLoginLayout = wxLoginLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so no container is used to build its layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params of the parent's type.
    // Attaching is left to the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every lookup that fails breaks to the code after this block. The only other exit is the
    // return at the end. So the throw below always has id set to the first id in this sequence
    // that is absent.
    missingId: {
      id = R.id.agreement_tv;
      // The generic result is cast at the assignment. A view with this id but of another class
      // throws a ClassCastException here, not the missing-view error.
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
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.e_code_edit;
      EditText eCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (eCodeEdit == null) {
        break missingId;
      }

      // Id names here mix camelCase and snake_case, such as eMailEdit next to e_code_edit. Each
      // must match the layout's id exactly, or that lookup returns null.
      id = R.id.eMailEdit;
      EditText eMailEdit = ViewBindings.findChildViewById(rootView, id);
      if (eMailEdit == null) {
        break missingId;
      }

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

      id = R.id.ePassImgthress;
      View ePassImgthress = ViewBindings.findChildViewById(rootView, id);
      if (ePassImgthress == null) {
        break missingId;
      }

      id = R.id.ePhoneEdit;
      EditText ePhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (ePhoneEdit == null) {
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

      id = R.id.vbThree;
      View vbThree = ViewBindings.findChildViewById(rootView, id);
      if (vbThree == null) {
        break missingId;
      }

      id = R.id.vbTwo;
      View vbTwo = ViewBindings.findChildViewById(rootView, id);
      if (vbTwo == null) {
        break missingId;
      }

      id = R.id.wx_login_layout;
      View wxLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginLayout == null) {
        break missingId;
      }
      // If the included root is found but its own children are incomplete, the failure comes from
      // WxLoginLayoutBinding.bind, not from the missing-view path here.
      WxLoginLayoutBinding binding_wxLoginLayout = WxLoginLayoutBinding.bind(wxLoginLayout);

      // The root cast to ConstraintLayout happens only after all twenty-four lookups have passed.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, agreementTv, appNameText,
          centerLoginType, codeLayout, eCodeEdit, eMailEdit, eMailImg, ePassEdit, ePassImg,
          ePassImgthress, ePhoneEdit, getCode, leftLoginType, loginBtn, logo, phoneLayout,
          privacyPolicyTv, rightLoginType, selected, selectedArea, vbOne, vbThree, vbTwo,
          binding_wxLoginLayout);
    }
    // Only the first missing view is named. For example, if both logo and vbTwo are absent, the
    // message names logo because it is looked up earlier. After fixing it, a second run would then
    // report vbTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
