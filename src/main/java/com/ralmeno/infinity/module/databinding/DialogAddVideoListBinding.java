/*
 * Binds the dialog_add_video_list layout: a FrameLayout root containing a ConstraintLayout content
 * area, a RecyclerView, several TextViews, and two button TextViews, each wrapped in a
 * RelativeLayout. Both inflate overloads route through bind, which checks ten ids in a fixed
 * sequence and stops at the first one not found. As a result, the binding is only ever built with
 * every field non-null. Callers get the root from getRoot and the individual views from the public
 * final fields, all belonging to the same inflated tree.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class DialogAddVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View buttonLine;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final RelativeLayout negativeButtonRl;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final RelativeLayout positiveButtonRl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeName;

  private DialogAddVideoListBinding(@NonNull FrameLayout rootView, @NonNull View buttonLine,
      @NonNull ConstraintLayout content, @NonNull TextView negativeButton,
      @NonNull RelativeLayout negativeButtonRl, @NonNull TextView positiveButton,
      @NonNull RelativeLayout positiveButtonRl, @NonNull RecyclerView recyclerView,
      @NonNull TextView text1, @NonNull TextView title, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.buttonLine = buttonLine;
    this.content = content;
    this.negativeButton = negativeButton;
    this.negativeButtonRl = negativeButtonRl;
    this.positiveButton = positiveButton;
    this.positiveButtonRl = positiveButtonRl;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.title = title;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVideoListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports that view's name.
    int id;
    missingId: {
      // Lookup order matters only for error reporting: if both buttonLine and title are absent,
      // the break happens here and the message names buttonLine.
      id = R.id.buttonLine;
      View buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.negativeButtonRl;
      RelativeLayout negativeButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonRl == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.positiveButtonRl;
      RelativeLayout positiveButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonRl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The field is recyclerView but the resource id is recycler_view; error messages use the id
      // form.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView must be a FrameLayout or this cast
      // throws a ClassCastException.
      return new DialogAddVideoListBinding((FrameLayout) rootView, buttonLine, content, negativeButton,
          negativeButtonRl, positiveButton, positiveButtonRl, recyclerView, text1, title, typeName);
    }
    // For example, if only type_name is missing, id was set to R.id.type_name on the last step and
    // the message ends with id/type_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
