/*
 * Binds the views of the activity_setting_vip_message layout to typed fields so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and hands its root
 * to bind. bind looks up each child by id, checks the required ones and builds the instance
 * through the private constructor. Required views end up in non-null fields, while eight views are
 * looked up without a check and may be null. A missing required view stops binding with a
 * NullPointerException that names its resource id.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinalwb.are.AREditText;
import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances are only created by bind, so each one holds references to views of one inflated tree;
 * the fields are final and set once in the constructor.
 */
public final class ActivitySettingVipMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to this type
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView agreementVipTv;

  /**
   * Like notificationTv, phoneName, rightIconImg and text1 to text4, this field is null when the
   * inflated layout lacks the view, so callers must check it before use.
   */
  @Nullable
  public final TextView emailName;

  @NonNull
  public final LinearLayout linVipLayout;

  @NonNull
  public final TextView moneyTwo;

  @Nullable
  public final TextView notificationTv;

  @Nullable
  public final TextView phoneName;

  @Nullable
  public final ImageView rightIconImg;

  @NonNull
  public final TextView rmbFlag2;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final CheckBox selectedTwo;

  @NonNull
  public final TextView submit;

  @Nullable
  public final TextView text1;

  @Nullable
  public final TextView text2;

  @Nullable
  public final TextView text3;

  @Nullable
  public final TextView text4;

  /**
   * Holds a nested binding for the included title bar rather than a plain view, so the bar's own
   * children are reached through this object.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final AREditText tvContent;

  @NonNull
  public final TextView tvLimitValidity;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView typeTwo;

  @NonNull
  public final ConstraintLayout typeTwoLayout;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatTextView vipIcon;

  @NonNull
  public final TextView vipMessage;

  @NonNull
  public final CommonTabLayout vipTablayout;

  /**
   * The parameter order must match the call at the end of bind: many parameters share the type
   * TextView, so swapping two would still compile but store the wrong views in the fields.
   */
  private ActivitySettingVipMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementTv, @NonNull TextView agreementVipTv, @Nullable TextView emailName,
      @NonNull LinearLayout linVipLayout, @NonNull TextView moneyTwo,
      @Nullable TextView notificationTv, @Nullable TextView phoneName,
      @Nullable ImageView rightIconImg, @NonNull TextView rmbFlag2, @NonNull TextView selectedText,
      @NonNull CheckBox selectedTwo, @NonNull TextView submit, @Nullable TextView text1,
      @Nullable TextView text2, @Nullable TextView text3, @Nullable TextView text4,
      @NonNull FastLayoutTitleBarBinding titleLayout, @NonNull AREditText tvContent,
      @NonNull TextView tvLimitValidity, @NonNull TextView tvQuestion, @NonNull TextView typeTwo,
      @NonNull ConstraintLayout typeTwoLayout, @NonNull ShapeableImageView userIcon,
      @NonNull TextView userName, @NonNull View view, @NonNull AppCompatTextView vipIcon,
      @NonNull TextView vipMessage, @NonNull CommonTabLayout vipTablayout) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.agreementVipTv = agreementVipTv;
    this.emailName = emailName;
    this.linVipLayout = linVipLayout;
    this.moneyTwo = moneyTwo;
    this.notificationTv = notificationTv;
    this.phoneName = phoneName;
    this.rightIconImg = rightIconImg;
    this.rmbFlag2 = rmbFlag2;
    this.selectedText = selectedText;
    this.selectedTwo = selectedTwo;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
    this.tvLimitValidity = tvLimitValidity;
    this.tvQuestion = tvQuestion;
    this.typeTwo = typeTwo;
    this.typeTwoLayout = typeTwoLayout;
    this.userIcon = userIcon;
    this.userName = userName;
    this.view = view;
    this.vipIcon = vipIcon;
    this.vipMessage = vipMessage;
    this.vipTablayout = vipTablayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySettingVipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivitySettingVipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while the literal
    // false stops the inflater from attaching. With false the inflater returns the layout's own
    // root rather than the parent, which is what bind needs; attaching is done just below instead.
    View root = inflater.inflate(R.layout.activity_setting_vip_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a ConstraintLayout, or the cast
   * before the return throws ClassCastException. The lookups search the views beneath it.
   */
  @NonNull
  public static ActivitySettingVipMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the required view being checked, so when a check fails and control leaves
    // the block, the code after it can name exactly that view.
    int id;
    // Each failed check breaks out of this labelled block to the throw below; reaching the return
    // inside it means every required view was found.
    missingId: {
      // For example, if agreement_tv is found but agreement_vip_tv is not, id is
      // R.id.agreement_vip_tv at the break, the later views are never looked up, and the exception
      // message carries that id's resource name.
      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.agreement_vip_tv;
      TextView agreementVipTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementVipTv == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      TextView emailName = ViewBindings.findChildViewById(rootView, R.id.email_name);

      id = R.id.lin_vip_layout;
      LinearLayout linVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (linVipLayout == null) {
        break missingId;
      }

      id = R.id.money_two;
      TextView moneyTwo = ViewBindings.findChildViewById(rootView, id);
      if (moneyTwo == null) {
        break missingId;
      }

      // These optional lookups pass their id inline without updating id or checking the result, so
      // a null here is stored in the binding instead of ending the bind.
      TextView notificationTv = ViewBindings.findChildViewById(rootView, R.id.notification_tv);

      TextView phoneName = ViewBindings.findChildViewById(rootView, R.id.phone_name);

      ImageView rightIconImg = ViewBindings.findChildViewById(rootView, R.id.right_icon_img);

      id = R.id.rmbFlag2;
      TextView rmbFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (rmbFlag2 == null) {
        break missingId;
      }

      id = R.id.selected_text;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.selected_two;
      CheckBox selectedTwo = ViewBindings.findChildViewById(rootView, id);
      if (selectedTwo == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);

      TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);

      TextView text3 = ViewBindings.findChildViewById(rootView, R.id.text3);

      TextView text4 = ViewBindings.findChildViewById(rootView, R.id.text4);

      id = R.id.title_layout;
      // Found as a plain View and then wrapped by FastLayoutTitleBarBinding.bind, which binds the
      // included layout's own children.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.tv_content;
      AREditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_limit_validity;
      TextView tvLimitValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitValidity == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.type_two;
      TextView typeTwo = ViewBindings.findChildViewById(rootView, id);
      if (typeTwo == null) {
        break missingId;
      }

      id = R.id.type_two_layout;
      ConstraintLayout typeTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTwoLayout == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      AppCompatTextView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vip_message;
      TextView vipMessage = ViewBindings.findChildViewById(rootView, id);
      if (vipMessage == null) {
        break missingId;
      }

      id = R.id.vip_tablayout;
      CommonTabLayout vipTablayout = ViewBindings.findChildViewById(rootView, id);
      if (vipTablayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested title bar binding
      // passed in place of the raw view; the cast fails here for a root that is not a
      // ConstraintLayout.
      return new ActivitySettingVipMessageBinding((ConstraintLayout) rootView, agreementTv,
          agreementVipTv, emailName, linVipLayout, moneyTwo, notificationTv, phoneName,
          rightIconImg, rmbFlag2, selectedText, selectedTwo, submit, text1, text2, text3, text4,
          binding_titleLayout, tvContent, tvLimitValidity, tvQuestion, typeTwo, typeTwoLayout,
          userIcon, userName, view, vipIcon, vipMessage, vipTablayout);
    }
    // Only reached through a break, so id holds the required id that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
