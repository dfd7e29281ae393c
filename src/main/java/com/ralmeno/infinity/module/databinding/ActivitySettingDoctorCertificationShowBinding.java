/*
 * Binds the activity_setting_doctor_certification_show layout's six children to typed fields on a
 * ConstraintLayout root. Both inflate overloads route into bind. bind looks up all_layout, img,
 * recycler_view, submit, text and title_layout in order and throws on the first one that is
 * missing. title_layout is stored as a nested FastLayoutTitleBarBinding instead of as a plain
 * view.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingDoctorCertificationShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text;

  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  private ActivitySettingDoctorCertificationShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allLayout, @NonNull ImageView img,
      @NonNull RecyclerView recyclerView, @NonNull TextView submit, @NonNull TextView text,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.img = img;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.text = text;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDoctorCertificationShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDoctorCertificationShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. The view is attached afterwards by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_doctor_certification_show, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDoctorCertificationShowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // The label gives every failed lookup one exit point, with id recording which view was not
    // found.
    missingId: {
      id = R.id.all_layout;
      ConstraintLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built only after title_layout passed its null check. The resulting nested binding, not the
      // raw view, is what the field keeps.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // Reached only after all six lookups succeed. The cast requires a ConstraintLayout root.
      return new ActivitySettingDoctorCertificationShowBinding((ConstraintLayout) rootView,
          allLayout, img, recyclerView, submit, text, binding_titleLayout);
    }
    // For example, if recycler_view is missing, all_layout and img are found first and the break
    // leaves id as R.id.recycler_view. The exception message therefore ends with a resource name
    // ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
