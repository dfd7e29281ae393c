/*
 * Binds the activity_my_video_tools layout: a ConstraintLayout root with four TextViews found by
 * id. bind looks up cancel_share_btn, del_btn, save_btn and share_btn in that order, and any
 * missing one stops binding with a NullPointerException naming its id. The toolLayout field is not
 * looked up at all; it is the root itself, so it and getRoot always return the same object.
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

public final class ActivityMyVideoToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelShareBtn;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView shareBtn;

  /**
   * Same object as rootView after bind; exposed publicly, while rootView is reached only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout toolLayout;

  private ActivityMyVideoToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelShareBtn, @NonNull TextView delBtn, @NonNull TextView saveBtn,
      @NonNull TextView shareBtn, @NonNull ConstraintLayout toolLayout) {
    this.rootView = rootView;
    this.cancelShareBtn = cancelShareBtn;
    this.delBtn = delBtn;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.toolLayout = toolLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is handled just below.
    View root = inflater.inflate(R.layout.activity_my_video_tools, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView runs on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoToolsBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel_share_btn;
      TextView cancelShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelShareBtn == null) {
        break missingId;
      }

      // Example: with cancel_share_btn found but del_btn absent, the break leaves id as
      // R.id.del_btn, and the exception names del_btn.
      id = R.id.del_btn;
      TextView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // The root view is reused rather than searched for. No id check applies to toolLayout, so it
      // can never be the cause of a missing-view error. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException.
      ConstraintLayout toolLayout = (ConstraintLayout) rootView;

      // rootView is passed twice, once as the root and once as toolLayout.
      return new ActivityMyVideoToolsBinding((ConstraintLayout) rootView, cancelShareBtn, delBtn,
          saveBtn, shareBtn, toolLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
