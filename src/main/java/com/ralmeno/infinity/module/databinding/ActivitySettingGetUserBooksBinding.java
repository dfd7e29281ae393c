/*
 * Binds the activity_setting_get_user_books layout, which holds TextViews, a RecyclerView, a
 * SpringView, a LinearLayout, a plain View and an included title bar, into one object of typed
 * fields. inflate creates the layout and always finishes in bind, while bind can also take a root
 * that already exists. bind checks thirteen ids in order, wraps the included title bar in its own
 * binding, and returns only when all were found. Otherwise it throws with the name of the first id
 * it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivitySettingGetUserBooksBinding implements ViewBinding {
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

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView platformButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final SpringView springView;

  /**
   * This holds the binding of the included title bar, not its root view, so views inside the
   * include are reached through this object.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final LinearLayout toolsLayout;

  /**
   * Typed only as View, so a caller must cast it to use a narrower view type.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so every instance passes through bind's checks, and no field is ever null.
   */
  private ActivitySettingGetUserBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookName, @NonNull TextView bookTools, @NonNull TextView bookToolsTwo,
      @NonNull TextView bookType, @NonNull TextView bookUserName, @NonNull TextView cancelButton,
      @NonNull TextView platformButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView saveButton, @NonNull SpringView springView,
      @NonNull FastLayoutTitleBarBinding titleLayout, @NonNull LinearLayout toolsLayout,
      @NonNull View view1) {
    this.rootView = rootView;
    this.bookName = bookName;
    this.bookTools = bookTools;
    this.bookToolsTwo = bookToolsTwo;
    this.bookType = bookType;
    this.bookUserName = bookUserName;
    this.cancelButton = cancelButton;
    this.platformButton = platformButton;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.springView = springView;
    this.titleLayout = titleLayout;
    this.toolsLayout = toolsLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingGetUserBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so layout params on the
    // layout root have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGetUserBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that would return parent instead of the new
    // root. When attachToParent is true, the root is added with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting_get_user_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGetUserBooksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The first null breaks out of this labeled block with id
    // still set to that lookup's id, and the code after the block turns it into the error.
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

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.platform_button;
      TextView platformButton = ViewBindings.findChildViewById(rootView, id);
      if (platformButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById is generic, so the result is typed by the variable it is assigned to. A
      // view with this id that is not a RecyclerView fails with ClassCastException, not the
      // missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.spring_view;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      // The include is found by its id as a plain View, then wrapped below. Any failure inside
      // that wrapping happens before tools_layout and view1 are checked.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The wrapped binding, not the raw view, is what the constructor receives for titleLayout.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.tools_layout;
      LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivitySettingGetUserBooksBinding((ConstraintLayout) rootView, bookName, bookTools,
          bookToolsTwo, bookType, bookUserName, cancelButton, platformButton, recyclerView,
          saveButton, springView, binding_titleLayout, toolsLayout, view1);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows a
    // name such as one ending in id/save_button instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
