/*
 * Binds the activity_video_details_commit_reply_item layout to typed fields in the same way as the
 * plain comment item, with one difference: time is looked up but not checked, so a layout without
 * it still binds and leaves that field null. inflate creates the tree and calls bind. bind walks
 * del, message, reply, time, user_icon and user_name in that order and throws a
 * NullPointerException naming the first missing required id. The other five children are non-null
 * on any returned object.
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

import com.ralmeno.infinity.module.R;
import com.zz.martin.widgets.CircleImageView;

public final class ActivityVideoDetailsCommitReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView reply;

  /**
   * The only field that can be null, so code reading it must check first, for example before
   * setting text on it.
   */
  @Nullable
  public final TextView time;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Accepts null for time only; the other arguments come from lookups already checked in bind.
   */
  private ActivityVideoDetailsCommitReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView del, @NonNull TextView message, @NonNull TextView reply,
      @Nullable TextView time, @NonNull CircleImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.del = del;
    this.message = message;
    this.reply = reply;
    this.time = time;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsCommitReplyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent because addView is called on it; otherwise the
   * parent is used only to build the root's layout parameters.
   */
  @NonNull
  public static ActivityVideoDetailsCommitReplyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_details_commit_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsCommitReplyItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView del = ViewBindings.findChildViewById(rootView, R.id.del);
      if (del == null) {
        id = R.id.del;
        break missingId;
      }

      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      TextView reply = ViewBindings.findChildViewById(rootView, R.id.reply);
      if (reply == null) {
        id = R.id.reply;
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);

      // A null time does not affect what follows: the search continues with user_icon, and only a
      // missing required view can end it.
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, R.id.user_icon);
      if (userIcon == null) {
        id = R.id.user_icon;
        break missingId;
      }

      TextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        id = R.id.user_name;
        break missingId;
      }

      return new ActivityVideoDetailsCommitReplyItemBinding((ConstraintLayout) rootView, del,
          message, reply, time, userIcon, userName);
    }
    // Only a required id can reach here, so time never appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
