/*
 * Binds the activity_video_player layout: a FrameLayout root holding a single required JzvdStd
 * player, found by the jzVideo id. inflate builds the tree and hands the root to bind, which
 * either returns a binding with the player set or throws a NullPointerException naming the missing
 * id.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.ralmeno.infinity.module.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the view found under jzVideo in the bound tree, and never null on a returned binding.
   */
  @NonNull
  public final JzvdStd jzVideo;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull JzvdStd jzVideo) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, R.id.jzVideo);
      if (jzVideo == null) {
        id = R.id.jzVideo;
        break missingId;
      }

      // The root is cast to FrameLayout only after the player has been found.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, jzVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
