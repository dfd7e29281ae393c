/*
 * Binds the activity_yipang_details layout, a ConstraintLayout root, to eight typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up eight children by id in a
 * fixed order, wraps title_layout in a FastLayoutTitleBarBinding, and throws a
 * NullPointerException naming the first id it cannot find. The private constructor runs only when
 * all lookups succeed, so every field on a returned object is set and final.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivityYipangDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectionText;

  /**
   * A ConstraintLayout nested inside the root. It is a different view from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout editCommitLayout;

  @NonNull
  public final RecyclerView listRecycleView;

  @NonNull
  public final TextView loveText;

  @NonNull
  public final TextView playText;

  @NonNull
  public final TextView shareBtn;

  /**
   * Nested binding for the title_layout child: that view is its root, and the views inside it are
   * reached through the nested binding's fields.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  /**
   * Declared as plain View, so only View methods are available unless it is cast explicitly.
   */
  @NonNull
  public final View view;

  private ActivityYipangDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectionText, @NonNull ConstraintLayout editCommitLayout,
      @NonNull RecyclerView listRecycleView, @NonNull TextView loveText, @NonNull TextView playText,
      @NonNull TextView shareBtn, @NonNull FastLayoutTitleBarBinding titleLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.collectionText = collectionText;
    this.editCommitLayout = editCommitLayout;
    this.listRecycleView = listRecycleView;
    this.loveText = loveText;
    this.playText = playText;
    this.shareBtn = shareBtn;
    this.titleLayout = titleLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYipangDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach set to false so it can build layout parameters for the root.
   * addView then attaches the root only when asked, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityYipangDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yipang_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYipangDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView collectionText = ViewBindings.findChildViewById(rootView, R.id.collection_text);
      if (collectionText == null) {
        id = R.id.collection_text;
        break missingId;
      }

      ConstraintLayout editCommitLayout = ViewBindings.findChildViewById(rootView, R.id.edit_commit_layout);
      if (editCommitLayout == null) {
        id = R.id.edit_commit_layout;
        break missingId;
      }

      RecyclerView listRecycleView = ViewBindings.findChildViewById(rootView, R.id.list_recycle_view);
      if (listRecycleView == null) {
        id = R.id.list_recycle_view;
        break missingId;
      }

      TextView loveText = ViewBindings.findChildViewById(rootView, R.id.love_text);
      if (loveText == null) {
        id = R.id.love_text;
        break missingId;
      }

      TextView playText = ViewBindings.findChildViewById(rootView, R.id.play_text);
      if (playText == null) {
        id = R.id.play_text;
        break missingId;
      }

      TextView shareBtn = ViewBindings.findChildViewById(rootView, R.id.share_btn);
      if (shareBtn == null) {
        id = R.id.share_btn;
        break missingId;
      }

      // Found as a plain View and passed to FastLayoutTitleBarBinding.bind. This check covers only
      // presence; any requirement on the views inside it is enforced by that class.
      View titleLayout = ViewBindings.findChildViewById(rootView, R.id.title_layout);
      if (titleLayout == null) {
        id = R.id.title_layout;
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // Looked up after the nested title binding is built, so a missing view id is reported only
      // once title_layout and its binding have succeeded.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      return new ActivityYipangDetailsBinding((ConstraintLayout) rootView, collectionText,
          editCommitLayout, listRecycleView, loveText, playText, shareBtn, binding_titleLayout,
          view);
    }
    // Converts the numeric id to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
