/*
 * Turns the photo-list settings layout into typed view references. inflate builds the tree, and
 * bind resolves sixteen required children plus the included title bar's binding. These children
 * include a RecyclerView inside a SpringView, a search EditText, an ImageView, several button
 * TextViews, and RelativeLayout and ConstraintLayout groups for the bottom, edit and share areas.
 * The private constructor stores them as final fields, and getRoot returns the root. If any id is
 * missing, bind throws a NullPointerException naming that view and builds nothing.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivitySettingVideoCasePhotosBinding implements ViewBinding {
  /**
   * The root passed to bind; because bind casts it, the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PhotoViewer;

  @NonNull
  public final TextView allBtn;

  /**
   * Typed as RelativeLayout, so bind requires bottom_layout to be that class, not just to exist.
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

  @NonNull
  public final TextView newPhotosLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ConstraintLayout shareToolLayout;

  /**
   * A view from the springview library; bind requires it like every other child, with no optional
   * fallback.
   */
  @NonNull
  public final SpringView springView;

  /**
   * Holds the title bar's binding, made from the title_layout child, not a View.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView updataPdfLayout;

  @NonNull
  public final TextView updataPhotoLayout;

  /**
   * Private, so instances exist only once bind has found all sixteen children and the title bar.
   */
  private ActivitySettingVideoCasePhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PhotoViewer, @NonNull TextView allBtn,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView cancelShareBtn,
      @NonNull ConstraintLayout createLayout, @NonNull TextView delBtn,
      @NonNull RelativeLayout editLayout, @NonNull TextView exitBtn,
      @NonNull TextView newPhotosLayout, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEdit, @NonNull ConstraintLayout shareToolLayout,
      @NonNull SpringView springView, @NonNull FastLayoutTitleBarBinding titleLayout,
      @NonNull TextView updataPdfLayout, @NonNull TextView updataPhotoLayout) {
    this.rootView = rootView;
    this.PhotoViewer = PhotoViewer;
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
    this.updataPhotoLayout = updataPhotoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingVideoCasePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container layout params, and the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingVideoCasePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced false so the root itself is returned; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting_video_case_photos, parent, false);
    // Attaching is done here instead; true with a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingVideoCasePhotosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before the lookup, so a break leaves id naming the view that was not
    // found. For example, if all_btn is absent, only PhotoViewer has been found, and the error
    // names all_btn; none of the later fifteen lookups run.
    missingId: {
      id = R.id.PhotoViewer;
      ImageView PhotoViewer = ViewBindings.findChildViewById(rootView, id);
      if (PhotoViewer == null) {
        break missingId;
      }

      id = R.id.all_btn;
      TextView allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // The generic lookup returns the declared type. If bottom_layout exists but is not a
      // RelativeLayout, this line throws ClassCastException rather than the missing-view error;
      // the same holds for every typed lookup here.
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
      // Fetched as a plain View because it is passed straight to the title bar binding's bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.updata_pdf_layout;
      TextView updataPdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (updataPdfLayout == null) {
        break missingId;
      }

      id = R.id.updata_photo_layout;
      TextView updataPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (updataPhotoLayout == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails here with
      // ClassCastException even though all children were found.
      return new ActivitySettingVideoCasePhotosBinding((ConstraintLayout) rootView, PhotoViewer,
          allBtn, bottomLayout, cancelShareBtn, createLayout, delBtn, editLayout, exitBtn,
          newPhotosLayout, recyclerView, searchEdit, shareToolLayout, springView,
          binding_titleLayout, updataPdfLayout, updataPhotoLayout);
    }
    // Reached only through a break; getResourceName gives the package:id/entry name of the last id
    // tried, which becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
