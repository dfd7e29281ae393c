/*
 * Binds banner_layout, whose top element is itself a CXBanner with no child ids to look up, so the
 * binding holds only that root. inflate creates the view and passes it to bind, which checks it
 * for null and casts it.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmeno.infinity.app.components.CXBanner;
import com.ralmeno.infinity.module.R;

public final class BannerLayoutBinding implements ViewBinding {
  /**
   * The whole layout; getRoot returns it already typed as CXBanner.
   */
  @NonNull
  private final CXBanner rootView;

  private BannerLayoutBinding(@NonNull CXBanner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CXBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Null is the only thing checked here, since there are no child views whose absence could fail
    // the bind. A view that is not a CXBanner fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BannerLayoutBinding((CXBanner) rootView);
  }
}
