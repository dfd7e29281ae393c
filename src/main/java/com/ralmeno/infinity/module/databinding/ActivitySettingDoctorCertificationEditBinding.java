/*
 * Holds typed references to the fifteen views of the activity_setting_doctor_certification_edit
 * layout, along with its ConstraintLayout root. The two inflate overloads share one path that ends
 * in bind, so a binding built from a fresh inflation and one built from an existing root go
 * through the same checks. bind tries each id in alphabetical field order and stops at the first
 * missing one, throwing a NullPointerException that names it. The title_layout child is turned
 * into a nested FastLayoutTitleBarBinding. The root is then cast to ConstraintLayout, so the
 * layout's top-level element must be one.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingDoctorCertificationEditBinding implements ViewBinding {
  /**
   * getRoot returns this with its ConstraintLayout type, so callers need no cast to use
   * layout-specific methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final NestedScrollView layout3;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Holds the binding that bind builds from the title_layout child, not the child view itself.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView up;

  @NonNull
  public final ImageView updataPhotoImg;

  @NonNull
  public final View view;

  private ActivitySettingDoctorCertificationEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allLayout, @NonNull TextView cityText, @NonNull ImageView img,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull NestedScrollView layout3, @NonNull EditText nameEdit, @NonNull TextView nextBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull FastLayoutTitleBarBinding titleLayout, @NonNull TextView up,
      @NonNull ImageView updataPhotoImg, @NonNull View view) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.cityText = cityText;
    this.img = img;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.nameEdit = nameEdit;
    this.nextBtn = nextBtn;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.titleLayout = titleLayout;
    this.up = up;
    this.updataPhotoImg = updataPhotoImg;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDoctorCertificationEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDoctorCertificationEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is handled below, so the return value is
    // always the layout root.
    View root = inflater.inflate(R.layout.activity_setting_doctor_certification_edit, parent,
        false);
    // Passing true with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDoctorCertificationEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Each lookup sets id first, so when a lookup comes back null and breaks out of this block, id
    // names exactly that view.
    missingId: {
      id = R.id.all_layout;
      ConstraintLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      NestedScrollView layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so FastLayoutTitleBarBinding.bind always
      // receives a found view.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.up;
      TextView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.updata_photo_img;
      ImageView updataPhotoImg = ViewBindings.findChildViewById(rootView, id);
      if (updataPhotoImg == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, even though every child was present.
      return new ActivitySettingDoctorCertificationEditBinding((ConstraintLayout) rootView,
          allLayout, cityText, img, layout1, layout2, layout3, nameEdit, nextBtn, recyclerView,
          text1, text2, binding_titleLayout, up, updataPhotoImg, view);
    }
    // For example, if every view through layout2 exists but layout3 is absent, id holds
    // R.id.layout3 here. The message becomes "Missing required view with ID: " followed by a
    // resource name ending in id/layout3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
