/*
 * Binds the activity_welcome layout: a ConstraintLayout root with a BGABanner under
 * banner_guide_content and a TextView under jump. inflate produces the view tree and passes its
 * root to bind. bind checks the banner first and the text view second, and throws a
 * NullPointerException naming the first id it cannot find. Both fields are therefore non-null on
 * any binding it returns.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralmeno.infinity.module.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the banner class itself, so its own methods can be called without a cast.
   */
  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final TextView jump;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABanner bannerGuideContent, @NonNull TextView jump) {
    this.rootView = rootView;
    this.bannerGuideContent = bannerGuideContent;
    this.jump = jump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; addView is called only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      BGABanner bannerGuideContent = ViewBindings.findChildViewById(rootView, R.id.banner_guide_content);
      if (bannerGuideContent == null) {
        id = R.id.banner_guide_content;
        break missingId;
      }

      // Reached only after the banner was found, so if both ids were missing, the exception would
      // name banner_guide_content.
      TextView jump = ViewBindings.findChildViewById(rootView, R.id.jump);
      if (jump == null) {
        id = R.id.jump;
        break missingId;
      }

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, bannerGuideContent, jump);
    }
    // getResourceName gives the full name of the id, so the message says which of the two views is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
