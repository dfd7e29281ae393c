/*
 * Binds the views of the activity_setting_doctor_certification layout to typed final fields so
 * that callers can reach them directly. Both inflate overloads end in bind, and a caller that
 * already has an inflated root can call bind directly. bind looks up the eight children in a fixed
 * order and builds the object only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The title_layout child is wrapped in
 * its own FastLayoutTitleBarBinding instead of being kept as a bare view.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySettingDoctorCertificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView submit;

  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatTextView vipIcon;

  private ActivitySettingDoctorCertificationBinding(@NonNull View rootView,
      @NonNull ImageView imgUrl, @NonNull TextView stateText, @NonNull TextView submit,
      @NonNull FastLayoutTitleBarBinding titleLayout, @NonNull ShapeableImageView userIcon,
      @NonNull TextView userName, @NonNull View view, @NonNull AppCompatTextView vipIcon) {
    this.rootView = rootView;
    this.imgUrl = imgUrl;
    this.stateText = stateText;
    this.submit = submit;
    this.titleLayout = titleLayout;
    this.userIcon = userIcon;
    this.userName = userName;
    this.view = view;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDoctorCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDoctorCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can give the root layout params that match that
    // container. Attachment is always false here and is done by hand below, so the returned view
    // is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_setting_doctor_certification, parent,
        false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDoctorCertificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, leaving id set
    // to the id that failed.
    missingId: {
      id = R.id.img_url;
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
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
      // Runs only after title_layout was found, so the nested bind is never handed null.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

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

      // All eight lookups returned non-null by this point, which is why every field can carry
      // NonNull.
      return new ActivitySettingDoctorCertificationBinding(rootView, imgUrl, stateText, submit,
          binding_titleLayout, userIcon, userName, view, vipIcon);
    }
    // For example, if the layout lacks state_text, img_url is found first, then id becomes
    // R.id.state_text and the break fires. getResourceName then returns a name ending in
    // id/state_text, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
