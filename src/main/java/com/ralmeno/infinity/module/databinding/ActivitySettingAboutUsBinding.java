/*
 * Binds the activity_setting_about_us layout to two typed fields: the about_us_message TextView
 * and a nested title-bar binding. inflate creates the layout and passes its root to bind. bind
 * checks both ids in order and throws NullPointerException naming the first one missing.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUsMessage;

  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private ActivitySettingAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutUsMessage, @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.aboutUsMessage = aboutUsMessage;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. Attaching
    // to parent is done separately, only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_setting_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup lets the exception below name this view if the lookup returns
      // null.
      id = R.id.about_us_message;
      TextView aboutUsMessage = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsMessage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The title bar is looked up as a plain View and turned into a FastLayoutTitleBarBinding
      // before the object is built.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySettingAboutUsBinding((ConstraintLayout) rootView, aboutUsMessage,
          binding_titleLayout);
    }
    // Converts the numeric id into its full resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
