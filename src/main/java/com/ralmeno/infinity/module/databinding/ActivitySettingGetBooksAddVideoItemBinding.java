/*
 * Binds a small layout with a ConstraintLayout root, one text view and two image views. inflate
 * creates the tree and passes it to bind, which resolves the three children in order and throws,
 * naming the first missing id. The parent is used only for layout params unless attachToParent is
 * true.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

/**
 * Holds one row of activity_setting_get_books_add_video_item: the video title, its visible mark
 * and the delete button.
 */
public final class ActivitySettingGetBooksAddVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookName;

  /**
   * isSelection and ivDelete are both ImageView; a view of another type under either id fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageView isSelection;

  @NonNull
  public final ImageView ivDelete;

  private ActivitySettingGetBooksAddVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookName,
      @NonNull ImageView isSelection,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.bookName = bookName;
    this.isSelection = isSelection;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingGetBooksAddVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGetBooksAddVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent false, the row gets layout params from
    // parent but stays detached.
    View root = inflater.inflate(R.layout.activity_setting_get_books_add_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGetBooksAddVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order book_name, is_selection, iv_delete. A layout missing both is_selection
    // and iv_delete reports only is_selection.
    missingId: {
      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.is_selection;
      ImageView isSelection = ViewBindings.findChildViewById(rootView, id);
      if (isSelection == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ActivitySettingGetBooksAddVideoItemBinding((ConstraintLayout) rootView, bookName, isSelection, ivDelete);
    }
    // Resolves the saved id to its resource name only on the failure path, so the success path
    // does no resource lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
