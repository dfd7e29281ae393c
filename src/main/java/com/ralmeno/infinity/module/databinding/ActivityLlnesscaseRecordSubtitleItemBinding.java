/*
 * Wraps the activity_llnesscase_record_subtitle_item layout in an object holding its
 * ConstraintLayout root and the two TextViews message_item and subtitle_item. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. It either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ActivityLlnesscaseRecordSubtitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageItem;

  @NonNull
  public final TextView subtitleItem;

  private ActivityLlnesscaseRecordSubtitleItemBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Single-argument form: the root is inflated with no parent, so it gets no parent layout params
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityLlnesscaseRecordSubtitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLlnesscaseRecordSubtitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_llnesscase_record_subtitle_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLlnesscaseRecordSubtitleItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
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

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new ActivityLlnesscaseRecordSubtitleItemBinding((ConstraintLayout) rootView,
          messageItem, subtitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
