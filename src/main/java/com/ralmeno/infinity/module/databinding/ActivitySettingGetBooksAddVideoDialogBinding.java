/*
 * Groups the views of a dialog layout: a search field with its own trigger, a list, and add, save
 * and cancel actions. inflate creates the tree and delegates to bind. bind resolves all six
 * children once and fails fast on the first one absent from the layout. There is no included
 * layout, so every field is a plain view.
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

import com.ralmeno.infinity.module.R;

/**
 * Holds the views of activity_setting_get_books_add_video_dialog, the dialog form of the visible-
 * videos screen, with its own
 * search button.
 */
public final class ActivitySettingGetBooksAddVideoDialogBinding implements ViewBinding {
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

  /**
   * Typed EditText, so bind fails with ClassCastException if the view under search_edit is a
   * TextView that is not an EditText.
   */
  @NonNull
  public final EditText searchEdit;

  /**
   * Named after the id srarch_button used in bind; the layout must declare that exact id, or bind
   * throws.
   */
  @NonNull
  public final TextView srarchButton;

  private ActivitySettingGetBooksAddVideoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewVideo,
      @NonNull TextView cancelButton,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView saveButton,
      @NonNull EditText searchEdit,
      @NonNull TextView srarchButton) {
    this.rootView = rootView;
    this.addNewVideo = addNewVideo;
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.searchEdit = searchEdit;
    this.srarchButton = srarchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingGetBooksAddVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGetBooksAddVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The explicit addView below is the only attach, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_get_books_add_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGetBooksAddVideoDialogBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the missing one. For example, if recycler_view is
    // absent, id holds R.id.recycler_view and the later lookups never run.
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

      id = R.id.srarch_button;
      TextView srarchButton = ViewBindings.findChildViewById(rootView, id);
      if (srarchButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySettingGetBooksAddVideoDialogBinding((ConstraintLayout) rootView, addNewVideo, cancelButton, recyclerView, saveButton, searchEdit, srarchButton);
    }
    // Reached only through a break; a complete layout returns inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
