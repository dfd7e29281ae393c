/*
 * Binds the activity_setting_get_books_user_item layout, a ConstraintLayout root with five
 * required TextViews, into typed fields. Its layout has one more view than the title item layout,
 * bookToolsTwo, and is bound the same way. Both inflate overloads end in bind, which looks the ids
 * up in a fixed order and stops at the first one that is absent. Fields are final and set once in
 * the private constructor, so a binding keeps pointing at the same views for its whole life.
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

public final class ActivitySettingGetBooksUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookTools;

  @NonNull
  public final TextView bookToolsTwo;

  @NonNull
  public final TextView bookType;

  @NonNull
  public final TextView bookUserName;

  private ActivitySettingGetBooksUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookName, @NonNull TextView bookTools, @NonNull TextView bookToolsTwo,
      @NonNull TextView bookType, @NonNull TextView bookUserName) {
    this.rootView = rootView;
    this.bookName = bookName;
    this.bookTools = bookTools;
    this.bookToolsTwo = bookToolsTwo;
    this.bookType = bookType;
    this.bookUserName = bookUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not added to any hierarchy, and the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivitySettingGetBooksUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGetBooksUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being
    // attached, and keeps the returned view as the layout root that bind expects. parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_get_books_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGetBooksUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past the return to the error below. id is updated before every
    // lookup, so it names the id that failed.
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

      // book_tools_two is checked after book_tools, so if both are missing the error names only
      // book_tools.
      id = R.id.book_tools_two;
      TextView bookToolsTwo = ViewBindings.findChildViewById(rootView, id);
      if (bookToolsTwo == null) {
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

      // Reached only when all five lookups found a view. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivitySettingGetBooksUserItemBinding((ConstraintLayout) rootView, bookName,
          bookTools, bookToolsTwo, bookType, bookUserName);
    }
    // The message joins a fixed prefix with the resource name of the missing id, for example one
    // ending in id/book_type when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
