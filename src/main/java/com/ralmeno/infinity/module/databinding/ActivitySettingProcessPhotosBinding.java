/*
 * Gives typed access to the fourteen required children of the activity_setting_process_photos
 * layout, among them a RecyclerView, a SpringView and containers such as bottom_layout and
 * share_tool_layout. inflate builds the layout and passes its root to bind, which checks the
 * children one at a time in declaration order and wraps title_layout in a
 * FastLayoutTitleBarBinding. The first absent id stops the scan and becomes the exception message;
 * only a complete set reaches the private constructor.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySettingProcessPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allBtn;

  /**
   * Typed as RelativeLayout, so the view under bottom_layout must be a RelativeLayout or a
   * subclass, or bind fails on its assignment.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView cancelShareBtn;

  @NonNull
  public final ConstraintLayout createLayout;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final TextView exitBtn;

  /**
   * Bound as a TextView, not a container, so the view under new_photos_layout must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView newPhotosLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ConstraintLayout shareToolLayout;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  /**
   * Also bound as a TextView, and it is the last of the fourteen lookups in bind.
   */
  @NonNull
  public final TextView updataPdfLayout;

  /**
   * Parameters follow the alphabetical order of the fields, and bind passes them in that same
   * order; several parameters share a type, so a swap between them would still compile and bind
   * the wrong view.
   */
  private ActivitySettingProcessPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allBtn, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView cancelShareBtn, @NonNull ConstraintLayout createLayout,
      @NonNull TextView delBtn, @NonNull RelativeLayout editLayout, @NonNull TextView exitBtn,
      @NonNull TextView newPhotosLayout, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEdit, @NonNull ConstraintLayout shareToolLayout,
      @NonNull SpringView springView, @NonNull FastLayoutTitleBarBinding titleLayout,
      @NonNull TextView updataPdfLayout) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.bottomLayout = bottomLayout;
    this.cancelShareBtn = cancelShareBtn;
    this.createLayout = createLayout;
    this.delBtn = delBtn;
    this.editLayout = editLayout;
    this.exitBtn = exitBtn;
    this.newPhotosLayout = newPhotosLayout;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.shareToolLayout = shareToolLayout;
    this.springView = springView;
    this.titleLayout = titleLayout;
    this.updataPdfLayout = updataPdfLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingProcessPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingProcessPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; adding to it is left to the check below,
    // so the returned root is never the parent.
    View root = inflater.inflate(R.layout.activity_setting_process_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingProcessPhotosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Only the first missing id in this sequence is reported, so a layout lacking both del_btn and
    // exit_btn produces an error about del_btn alone.
    missingId: {
      id = R.id.all_btn;
      TextView allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_share_btn;
      TextView cancelShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelShareBtn == null) {
        break missingId;
      }

      id = R.id.create_layout;
      ConstraintLayout createLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.exit_btn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.new_photos_layout;
      TextView newPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPhotosLayout == null) {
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
      ConstraintLayout shareToolLayout = ViewBindings.findChildViewById(rootView, id);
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
      // The nested binding is built before updata_pdf_layout is checked, so it is created even
      // when that last lookup then fails and it is dropped.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.updata_pdf_layout;
      TextView updataPdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (updataPdfLayout == null) {
        break missingId;
      }

      // All fourteen children were found; the root cast is the last requirement.
      return new ActivitySettingProcessPhotosBinding((ConstraintLayout) rootView, allBtn,
          bottomLayout, cancelShareBtn, createLayout, delBtn, editLayout, exitBtn, newPhotosLayout,
          recyclerView, searchEdit, shareToolLayout, springView, binding_titleLayout,
          updataPdfLayout);
    }
    // id still holds the failed lookup's value because every lookup assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
