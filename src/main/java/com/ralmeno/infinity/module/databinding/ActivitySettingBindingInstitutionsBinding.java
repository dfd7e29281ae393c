/*
 * Gives typed, immutable access to the views of one settings layout with a ConstraintLayout root,
 * including a SpringView, a CommonTabLayout, a RecyclerView and a nested title-bar binding. The
 * inflate overloads load the layout and pass its root to bind. bind resolves each child by ID in a
 * fixed order and passes the results to the private constructor. Every lookup but one is
 * mandatory: a missing view aborts binding with a NullPointerException that names it, while
 * PhotoViewer is stored as null when absent. All fields are final, so an instance never changes
 * after bind returns it.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.flyco.tablayout.CommonTabLayout;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivitySettingBindingInstitutionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only field that may be null, because bind does not require this view; callers must
   * check it before use.
   */
  @Nullable
  public final ImageView PhotoViewer;

  @NonNull
  public final LinearLayout allData;

  @NonNull
  public final ImageView bindingImg;

  /**
   * Typed as a plain View, so bind only checks that some view has this ID, not its class.
   */
  @NonNull
  public final View bindingLayout;

  @NonNull
  public final TextView bindingName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rejectionReason;

  @NonNull
  public final LinearLayout rejectionReasonLayout;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final TextView scanShenheTwo;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final TextView scanTextTwo;

  @NonNull
  public final SpringView springView;

  /**
   * Nested binding built from the title_layout view; title-bar children are reached through it,
   * not through a raw view.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final CommonTabLayout tl;

  @NonNull
  public final LinearLayout unLayoutBound;

  @NonNull
  public final TextView view12;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument
   * except PhotoViewer; the constructor itself checks nothing.
   */
  private ActivitySettingBindingInstitutionsBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageView PhotoViewer, @NonNull LinearLayout allData,
      @NonNull ImageView bindingImg, @NonNull View bindingLayout, @NonNull TextView bindingName,
      @NonNull ImageView img, @NonNull TextView name, @NonNull RecyclerView recyclerView,
      @NonNull TextView rejectionReason, @NonNull LinearLayout rejectionReasonLayout,
      @NonNull TextView remindText, @NonNull LinearLayout scanLayout,
      @NonNull TextView scanShenheTwo, @NonNull TextView scanText, @NonNull TextView scanTextTwo,
      @NonNull SpringView springView, @NonNull FastLayoutTitleBarBinding titleLayout,
      @NonNull CommonTabLayout tl, @NonNull LinearLayout unLayoutBound, @NonNull TextView view12) {
    this.rootView = rootView;
    this.PhotoViewer = PhotoViewer;
    this.allData = allData;
    this.bindingImg = bindingImg;
    this.bindingLayout = bindingLayout;
    this.bindingName = bindingName;
    this.img = img;
    this.name = name;
    this.recyclerView = recyclerView;
    this.rejectionReason = rejectionReason;
    this.rejectionReasonLayout = rejectionReasonLayout;
    this.remindText = remindText;
    this.scanLayout = scanLayout;
    this.scanShenheTwo = scanShenheTwo;
    this.scanText = scanText;
    this.scanTextTwo = scanTextTwo;
    this.springView = springView;
    this.titleLayout = titleLayout;
    this.tl = tl;
    this.unLayoutBound = unLayoutBound;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBindingInstitutionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates standalone: with no parent there are no parent-derived layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBindingInstitutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false supplies parent's layout params but returns the layout's
    // own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_setting_binding_institutions, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, because addView is invoked on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBindingInstitutionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run top to bottom and the first null ends the block, so later views are never
    // searched. For example, if both name and tl are absent, the exception reports name.
    missingId: {
      // PhotoViewer is optional and may be absent from the layout.
      ImageView PhotoViewer = ViewBindings.findChildViewById(rootView, R.id.PhotoViewer);

      // The PhotoViewer lookup does not set id, so id is first assigned here and a failure can
      // never be reported against PhotoViewer.
      id = R.id.all_data;
      LinearLayout allData = ViewBindings.findChildViewById(rootView, id);
      if (allData == null) {
        break missingId;
      }

      id = R.id.binding_img;
      ImageView bindingImg = ViewBindings.findChildViewById(rootView, id);
      if (bindingImg == null) {
        break missingId;
      }

      id = R.id.binding_layout;
      View bindingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingLayout == null) {
        break missingId;
      }

      id = R.id.binding_name;
      TextView bindingName = ViewBindings.findChildViewById(rootView, id);
      if (bindingName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rejectionReason;
      TextView rejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReason == null) {
        break missingId;
      }

      id = R.id.rejectionReasonLayout;
      LinearLayout rejectionReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReasonLayout == null) {
        break missingId;
      }

      id = R.id.remind_text;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.scan_shenhe_two;
      TextView scanShenheTwo = ViewBindings.findChildViewById(rootView, id);
      if (scanShenheTwo == null) {
        break missingId;
      }

      id = R.id.scan_text;
      TextView scanText = ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      id = R.id.scan_text_two;
      TextView scanTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (scanTextTwo == null) {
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
      // The nested bind runs before the tl lookup, so if it throws for the title bar, that error
      // surfaces before any later ID is checked.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.tl;
      // findChildViewById is generic, so a view under this ID of another class fails with
      // ClassCastException at this assignment instead of returning null.
      CommonTabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.un_layout_bound;
      LinearLayout unLayoutBound = ViewBindings.findChildViewById(rootView, id);
      if (unLayoutBound == null) {
        break missingId;
      }

      id = R.id.view12;
      TextView view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, such as the
      // TextViews and LinearLayouts, so a swap still compiles and binds the wrong view. The root
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySettingBindingInstitutionsBinding((ConstraintLayout) rootView, PhotoViewer,
          allData, bindingImg, bindingLayout, bindingName, img, name, recyclerView,
          rejectionReason, rejectionReasonLayout, remindText, scanLayout, scanShenheTwo, scanText,
          scanTextTwo, springView, binding_titleLayout, tl, unLayoutBound, view12);
    }
    // This line is reached only through break, with id holding the last ID assigned; if only
    // view12 is missing, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
