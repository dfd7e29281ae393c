/*
 * Binds the views of the activity_setting_get_books_title_item layout, a ConstraintLayout root
 * with four required TextViews, into one object with a typed field for each. Callers either
 * inflate the layout through inflate, which hands the new root to bind, or pass an already
 * inflated root straight to bind. bind either returns a binding with every field set or throws, so
 * a returned instance never holds a null view.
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

public final class ActivitySettingGetBooksTitleItemBinding implements ViewBinding {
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
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySettingGetBooksTitleItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySettingGetBooksTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGetBooksTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because inflating with true returns the
    // parent instead of the layout root and bind would search the wrong view. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting_get_books_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGetBooksTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw, skipping the return. id still
    // holds the id just tried, so the message names the first missing view: if book_name is found
    // but book_tools is not, it ends with a name such as package:id/book_tools.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySettingGetBooksTitleItemBinding((ConstraintLayout) rootView, bookName,
          bookTools, bookType, bookUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
