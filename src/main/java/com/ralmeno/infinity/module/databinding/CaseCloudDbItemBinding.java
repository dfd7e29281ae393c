/*
 * Binds the case_cloud_db_item layout, exposing five required views and one optional one. bind
 * looks the views up in declaration order and jumps to the error path at the first required miss.
 * The line view is fetched without that check and may be null. Unlike the other bindings here, the
 * root is kept as a plain View, so no cast can fail whatever the root's type.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CaseCloudDbItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView arrowImg;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView isSelection;

  /**
   * Nullable because bind stores whatever the lookup returns; callers must null-check it before
   * use.
   */
  @Nullable
  public final AppCompatImageView line;

  @NonNull
  public final TextView typeText;

  private CaseCloudDbItemBinding(@NonNull View rootView, @NonNull ShapeableImageView arrowImg,
      @NonNull TextView doctorName, @NonNull AppCompatImageView img, @NonNull TextView isSelection,
      @Nullable AppCompatImageView line, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.doctorName = doctorName;
    this.img = img;
    this.isSelection = isSelection;
    this.line = line;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseCloudDbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseCloudDbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.case_cloud_db_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseCloudDbItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports that view's name.
    int id;
    missingId: {
      id = R.id.arrow_img;
      ShapeableImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.is_selection;
      TextView isSelection = ViewBindings.findChildViewById(rootView, id);
      if (isSelection == null) {
        break missingId;
      }

      // The line view is optional and may be absent from the layout.
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, R.id.line);

      // The optional lookup above passes R.id.line directly rather than through id, so id keeps
      // its last required value and a later failure still reports the right view. type_text is
      // checked after it; for example, a missing type_text gives a message ending in id/type_text.
      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // rootView goes in uncast because both the field and getRoot are typed as View.
      return new CaseCloudDbItemBinding(rootView, arrowImg, doctorName, img, isSelection, line,
          typeText);
    }
    // Reached only on a required miss, so line is never the reported id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
