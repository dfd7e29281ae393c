/*
 * Binds the four TextViews of the activity_setting_get_books_item layout, whose root is a
 * ConstraintLayout, to final fields. inflate builds the tree and passes it to bind. bind looks up
 * book_name, book_tools, book_type and book_user_name in that order and throws on the first one
 * that is absent, naming it by resource name.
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

public final class ActivitySettingGetBooksItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookTools;

  @NonNull
  public final TextView bookType;

  @NonNull
  public final TextView bookUserName;

  /**
   * Private, so only bind creates an instance, and only after all four lookups succeed.
   */
  private ActivitySettingGetBooksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookName, @NonNull TextView bookTools, @NonNull TextView bookType,
      @NonNull TextView bookUserName) {
    this.rootView = rootView;
    this.bookName = bookName;
    this.bookTools = bookTools;
    this.bookType = bookType;
    this.bookUserName = bookUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingGetBooksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGetBooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is always the row root; the parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_setting_get_books_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGetBooksItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before looking it up, so after a break the id still names the view
    // that was not found. For example, a row lacking book_type fails with R.id.book_type's
    // resource name.
    missingId: {
      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_tools;
      TextView bookTools = ViewBindings.findChildViewById(rootView, id);
      if (bookTools == null) {
        break missingId;
      }

      id = R.id.book_type;
      TextView bookType = ViewBindings.findChildViewById(rootView, id);
      if (bookType == null) {
        break missingId;
      }

      id = R.id.book_user_name;
      TextView bookUserName = ViewBindings.findChildViewById(rootView, id);
      if (bookUserName == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of any other class fails here with
      // ClassCastException.
      return new ActivitySettingGetBooksItemBinding((ConstraintLayout) rootView, bookName,
          bookTools, bookType, bookUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
