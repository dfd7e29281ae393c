/*
 * Binds the activity_llnesscase_record_title_item layout: a ConstraintLayout root and one
 * TextView, title_item. Both inflate overloads feed bind, which either returns the binding or
 * throws a NullPointerException naming title_item's full resource name when that child is absent.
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

public final class ActivityLlnesscaseRecordTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleItem;

  private ActivityLlnesscaseRecordTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLlnesscaseRecordTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLlnesscaseRecordTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when asked
    // for.
    View root = inflater.inflate(R.layout.activity_llnesscase_record_title_item, parent, false);
    // A true attachToParent with a null parent fails on the addView call, so callers pairing true
    // with a parent must pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLlnesscaseRecordTitleItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.title_item;
      // If title_item is absent, the break leaves id as R.id.title_item, and the message reads
      // "Missing required view with ID: " followed by that id's full package:id/entry name.
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityLlnesscaseRecordTitleItemBinding((ConstraintLayout) rootView, titleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
