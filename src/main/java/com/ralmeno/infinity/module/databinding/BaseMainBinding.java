/*
 * Wraps the base_main layout, a ConstraintLayout holding two FrameLayout containers, so callers
 * reach those containers as typed fields rather than through repeated lookups. Both inflate
 * overloads lead into bind, which looks up each required child in a fixed order. It either builds
 * the binding or throws, naming the first view it could not find. getRoot returns the
 * ConstraintLayout the layout was inflated into, and the two container fields refer to views
 * inside that same tree.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class BaseMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout baseMainFragment;

  @NonNull
  public final FrameLayout contentMainFragment;

  private BaseMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout baseMainFragment, @NonNull FrameLayout contentMainFragment) {
    this.rootView = rootView;
    this.baseMainFragment = baseMainFragment;
    this.contentMainFragment = contentMainFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater take layout params from it;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports that view's name.
    int id;
    missingId: {
      id = R.id.base_main_fragment;
      FrameLayout baseMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (baseMainFragment == null) {
        break missingId;
      }

      id = R.id.content_main_fragment;
      FrameLayout contentMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentMainFragment == null) {
        break missingId;
      }

      return new BaseMainBinding((ConstraintLayout) rootView, baseMainFragment,
          contentMainFragment);
    }
    // Reached only through a break. For example, if base_main_fragment is present but
    // content_main_fragment is not, id still holds R.id.content_main_fragment, and the message
    // ends with a name of the form package:id/content_main_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
