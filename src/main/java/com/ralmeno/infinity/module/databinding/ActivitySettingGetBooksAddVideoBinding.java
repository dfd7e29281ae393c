/*
 * Collects the views of a screen into one object: a search field, a list, add, save and cancel
 * actions, and an included title bar. The static inflate overloads create the view tree and pass
 * it to bind, and bind can also be used on a tree inflated elsewhere. bind walks the ids in a
 * fixed order and stops at the first missing one, turning its id into a readable name for the
 * exception. It also wraps the included title bar in its own binding type.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

/**
 * Holds the views of activity_setting_get_books_add_video, the screen that sets which videos of a
 * form a patient can see.
 */
public final class ActivitySettingGetBooksAddVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewVideo;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EditText searchEdit;

  /**
   * A nested binding rather than a View: the include's children are read through titleLayout's own
   * fields, and its root through titleLayout.getRoot().
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  private ActivitySettingGetBooksAddVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewVideo,
      @NonNull TextView cancelButton,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView saveButton,
      @NonNull EditText searchEdit,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.addNewVideo = addNewVideo;
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.searchEdit = searchEdit;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingGetBooksAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGetBooksAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but the inflater never attaches; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.activity_setting_get_books_add_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGetBooksAddVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves it set,
    // so the code after the block knows which view was missing without checking each one again.
    int id;
    missingId: {
      id = R.id.add_new_video;
      TextView addNewVideo = ViewBindings.findChildViewById(rootView, id);
      if (addNewVideo == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View, then handed to FastLayoutTitleBarBinding.bind, which builds the
      // typed wrapper for the included layout.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      return new ActivitySettingGetBooksAddVideoBinding((ConstraintLayout) rootView, addNewVideo, cancelButton, recyclerView, saveButton, searchEdit, binding_titleLayout);
    }
    // Reached only after a break. getResourceName turns the int id into a name of the form
    // package:id/entry, so a missing search_edit gives "Missing required view with ID:
    // <package>:id/search_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
