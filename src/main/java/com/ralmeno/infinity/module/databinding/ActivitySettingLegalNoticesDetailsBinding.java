/*
 * Wraps the legal notice details screen, whose only required view is a title bar. bind finds the
 * title bar container by id and builds a nested title bar binding from it. inflate creates the
 * layout, optionally attaches it, and then relies on bind. With a single lookup, any failure names
 * title_layout.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingLegalNoticesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  private ActivitySettingLegalNoticesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLegalNoticesDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLegalNoticesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and attaching is left to addView. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_legal_notices_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLegalNoticesDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Reached only when the container exists. The title bar's own view lookups happen inside
      // this call, so their failures come from there.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      return new ActivitySettingLegalNoticesDetailsBinding((ConstraintLayout) rootView,
          binding_titleLayout);
    }
    // Since title_layout is the only lookup, this always reports that name, in
    // package:id/title_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
