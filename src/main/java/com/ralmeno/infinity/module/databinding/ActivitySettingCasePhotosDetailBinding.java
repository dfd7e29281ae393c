/*
 * Binds the views of the activity_setting_case_photos_detail layout to typed fields, so callers
 * can reach them without their own findViewById calls. Callers either inflate the layout through
 * an inflate overload or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each required child by id, wraps the included title bar in its own binding and builds
 * the instance. A missing child stops construction with an exception naming its id, so a returned
 * object has every field set.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivitySettingCasePhotosDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. Because bind casts the root to
   * ConstraintLayout, the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final TextView editPhotosLayout;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout shareToolLayout;

  @NonNull
  public final SpringView springView;

  /**
   * Holds a nested binding built from the included title bar view, not the view itself.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView updataCasePhotos;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySettingCasePhotosDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout createLayout,
      @NonNull TextView delBtn, @NonNull RelativeLayout editLayout,
      @NonNull TextView editPhotosLayout, @NonNull TextView exitBtn,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEdit,
      @NonNull LinearLayout shareToolLayout, @NonNull SpringView springView,
      @NonNull FastLayoutTitleBarBinding titleLayout, @NonNull TextView updataCasePhotos) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.createLayout = createLayout;
    this.delBtn = delBtn;
    this.editLayout = editLayout;
    this.editPhotosLayout = editPhotosLayout;
    this.exitBtn = exitBtn;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.shareToolLayout = shareToolLayout;
    this.springView = springView;
    this.titleLayout = titleLayout;
    this.updataCasePhotos = updataCasePhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivitySettingCasePhotosDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCasePhotosDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from that parent. The attach decision is left to the next step.
    View root = inflater.inflate(R.layout.activity_setting_case_photos_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCasePhotosDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so when a lookup fails and the block is left, id still
    // names that view. For example, if del_btn is missing after bottom_layout and create_layout
    // were found, id is left at R.id.del_btn.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.create_layout;
      LinearLayout createLayout = ViewBindings.findChildViewById(rootView, id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.del_btn;
      TextView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_photos_layout;
      TextView editPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPhotosLayout == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.share_tool_layout;
      LinearLayout shareToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareToolLayout == null) {
        break missingId;
      }

      id = R.id.spring_view;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included view is wrapped by FastLayoutTitleBarBinding.bind right after it is found. If
      // updata_case_photos then turns out to be missing, this nested binding is dropped along with
      // the rest.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.updata_case_photos;
      TextView updataCasePhotos = ViewBindings.findChildViewById(rootView, id);
      if (updataCasePhotos == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivitySettingCasePhotosDetailBinding((ConstraintLayout) rootView, bottomLayout,
          createLayout, delBtn, editLayout, editPhotosLayout, exitBtn, recyclerView, searchEdit,
          shareToolLayout, springView, binding_titleLayout, updataCasePhotos);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // in a readable name such as id/del_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
