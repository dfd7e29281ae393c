/*
 * Binds the activity_main_fragment layout: a LinearLayout root holding a CommonTabLayout and a
 * ViewPager2. Unlike the ConstraintLayout-rooted bindings around it, both the root field and
 * getRoot use LinearLayout. The inflate overloads feed bind, which checks the two child ids in
 * order and throws a NullPointerException naming the first missing one.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralmeno.infinity.module.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tl;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tl = tl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attachment follows explicitly.
    View root = inflater.inflate(R.layout.activity_main_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails right here, on the addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.tl;
      CommonTabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      // Example: if tl exists but viewPager does not, id is R.id.viewPager at the break, and the
      // message names viewPager.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or bind throws
      // ClassCastException.
      return new ActivityMainFragmentBinding((LinearLayout) rootView, tl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
