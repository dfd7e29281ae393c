/*
 * Binds the three views of the activity_setting_doctor_certification_edit_item layout to typed
 * fields on a ConstraintLayout root. Both inflate overloads finish in bind, which checks
 * name_edit, name_text and text1 in that order. bind throws a NullPointerException naming the
 * first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class ActivitySettingDoctorCertificationEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView text1;

  private ActivitySettingDoctorCertificationEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText nameEdit, @NonNull TextView nameText, @NonNull TextView text1) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDoctorCertificationEditItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDoctorCertificationEditItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_doctor_certification_edit_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDoctorCertificationEditItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // A null lookup breaks out of this block with id still set to the view that was missing.
    missingId: {
      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast means the layout's root element must be that type, or a
      // ClassCastException follows.
      return new ActivitySettingDoctorCertificationEditItemBinding((ConstraintLayout) rootView,
          nameEdit, nameText, text1);
    }
    // For example, if name_edit exists but name_text does not, id is R.id.name_text and the
    // message ends with a resource name ending in id/name_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
