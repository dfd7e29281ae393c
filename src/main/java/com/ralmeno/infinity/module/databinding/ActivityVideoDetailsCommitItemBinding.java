/*
 * Binds the activity_video_details_commit_item layout, whose root is a ConstraintLayout, to six
 * typed child fields. inflate builds the tree and passes its root to bind. bind looks up del,
 * message, reply, time, user_icon and user_name in that order, and the first absent one ends the
 * search with a NullPointerException naming its resource. Only a complete lookup reaches the
 * private constructor, so every field is non-null on a returned object.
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

public final class ActivityVideoDetailsCommitItemBinding implements ViewBinding {
  /**
   * Root of the item view. bind casts the supplied view to ConstraintLayout only after all
   * children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView time;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  private ActivityVideoDetailsCommitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView del, @NonNull TextView message, @NonNull TextView reply,
      @NonNull TextView time, @NonNull CircleImageView userIcon, @NonNull TextView userName) {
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
  public static ActivityVideoDetailsCommitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach set to false lets it supply layout parameters for the root.
   * addView is only called when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityVideoDetailsCommitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_details_commit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsCommitItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order matters only for reporting: with both message and user_name absent, the
      // exception names message.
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

      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }

      // A view of another class under user_icon would fail here with a ClassCastException, since
      // the generic lookup is cast to the declared type on assignment.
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

      return new ActivityVideoDetailsCommitItemBinding((ConstraintLayout) rootView, del, message,
          reply, time, userIcon, userName);
    }
    // Converts the failing id to its resource name so the message identifies the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
