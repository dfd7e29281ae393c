/*
 * Binds the views of the activity_setting_commit_item layout to typed fields: six
 * MaterialTextViews and one ShapeableImageView. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order. It then either builds the instance or throws an exception
 * naming the first id it could not find. It has no included title bar, so every field is a direct
 * view.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySettingCommitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView del;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView reply;

  @NonNull
  public final MaterialTextView time;

  /**
   * userIcon is the only ShapeableImageView here; every other public field is a MaterialTextView.
   */
  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final MaterialTextView userName;

  @NonNull
  public final MaterialTextView videoTitle;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private ActivitySettingCommitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView del, @NonNull MaterialTextView message,
      @NonNull MaterialTextView reply, @NonNull MaterialTextView time,
      @NonNull ShapeableImageView userIcon, @NonNull MaterialTextView userName,
      @NonNull MaterialTextView videoTitle) {
    this.rootView = rootView;
    this.del = del;
    this.message = message;
    this.reply = reply;
    this.time = time;
    this.userIcon = userIcon;
    this.userName = userName;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCommitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCommitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for layout params; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.activity_setting_commit_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCommitItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A failed lookup leaves the block with id still set to that view. For example, if reply is
    // missing after del and message were found, id is R.id.reply.
    missingId: {
      id = R.id.del;
      MaterialTextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reply;
      MaterialTextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.time;
      MaterialTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ShapeableImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      MaterialTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the item layout's top element must be one.
      return new ActivitySettingCommitItemBinding((ConstraintLayout) rootView, del, message, reply,
          time, userIcon, userName, videoTitle);
    }
    // getResourceName gives the package:type/entry form that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
