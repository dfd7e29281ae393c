/*
 * Binds the activity_project_info_subtitle_item layout: a ConstraintLayout root with two
 * TextViews. bind looks them up and returns a populated instance or throws. The inflate overloads
 * only create the tree and delegate to bind, so every path to an instance goes through the same
 * null checks.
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

public final class ActivityProjectInfoSubtitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageItem;

  @NonNull
  public final TextView subtitleItem;

  private ActivityProjectInfoSubtitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageItem, @NonNull TextView subtitleItem) {
    this.rootView = rootView;
    this.messageItem = messageItem;
    this.subtitleItem = subtitleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectInfoSubtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent, so its layout params are not resolved against a container.
    // This matters when the row is later added to a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectInfoSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater uses the parent only for layout params.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_info_subtitle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectInfoSubtitleItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order message_item, then subtitle_item. When both are missing, only
    // message_item is named in the exception.
    missingId: {
      id = R.id.message_item;
      TextView messageItem = ViewBindings.findChildViewById(rootView, id);
      if (messageItem == null) {
        break missingId;
      }

      id = R.id.subtitle_item;
      TextView subtitleItem = ViewBindings.findChildViewById(rootView, id);
      if (subtitleItem == null) {
        break missingId;
      }

      // Runs only once both text views are found. A root of any class other than ConstraintLayout
      // throws a ClassCastException here.
      return new ActivityProjectInfoSubtitleItemBinding((ConstraintLayout) rootView, messageItem,
          subtitleItem);
    }
    // id still holds the value from the failed lookup, so the message names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
