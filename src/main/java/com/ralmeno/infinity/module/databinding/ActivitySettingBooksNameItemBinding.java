/*
 * Binds one row of the activity_setting_books_name_item layout: a ConstraintLayout root holding
 * four TextViews, a LinearLayout and one untyped View. inflate creates the row and bind looks up
 * the six children in declaration order. A missing child stops the lookups and throws a
 * NullPointerException naming its resource, so a returned binding never has a null field.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class ActivitySettingBooksNameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView titleItem;

  @NonNull
  public final LinearLayout top;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast it themselves.
   */
  @NonNull
  public final View zhuanjia;

  @NonNull
  public final TextView zhuanjiatext;

  /**
   * Stores references without checking them; the checks are done in bind, which is the only
   * caller.
   */
  private ActivitySettingBooksNameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView line, @NonNull TextView message, @NonNull TextView titleItem,
      @NonNull LinearLayout top, @NonNull View zhuanjia, @NonNull TextView zhuanjiatext) {
    this.rootView = rootView;
    this.line = line;
    this.message = message;
    this.titleItem = titleItem;
    this.top = top;
    this.zhuanjia = zhuanjia;
    this.zhuanjiatext = zhuanjiatext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBooksNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBooksNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent still supplies LayoutParams for the row, and the caller
    // decides when to add the view. When it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_setting_books_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBooksNameItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // Every lookup first sets id, so a break leaves the failed id behind. For example, if line and
    // message exist but title_item does not, the exception names title_item and top is never
    // searched.
    missingId: {
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title_item;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.zhuanjia;
      View zhuanjia = ViewBindings.findChildViewById(rootView, id);
      if (zhuanjia == null) {
        break missingId;
      }

      id = R.id.zhuanjiatext;
      TextView zhuanjiatext = ViewBindings.findChildViewById(rootView, id);
      if (zhuanjiatext == null) {
        break missingId;
      }

      // Casts the passed view to ConstraintLayout, so a row whose top element has another type
      // throws ClassCastException here.
      return new ActivitySettingBooksNameItemBinding((ConstraintLayout) rootView, line, message,
          titleItem, top, zhuanjia, zhuanjiatext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
