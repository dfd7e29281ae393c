/*
 * Gives typed access to the views of the activity_project_info_photos layout: a banner, two image
 * views, two text views, two linear layouts, an inner constraint layout and an included title bar.
 * The inflate overloads create the tree and hand it to bind. bind resolves each id in a fixed
 * order and stops at the first one it cannot find. On success it passes every view to the private
 * constructor, so a returned instance never holds a null field.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityProjectInfoPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final AppCompatTextView currentPage;

  /**
   * Typed as ShapeableImageView, as is upText, so text setters are not available on either field.
   */
  @NonNull
  public final ShapeableImageView downText;

  @NonNull
  public final LinearLayout pageNum;

  /**
   * A separate id from title_layout. This one is a plain LinearLayout, while titleLayout below is
   * the binding of an included layout.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView totalPage;

  @NonNull
  public final ShapeableImageView upText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityProjectInfoPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allLayout, @NonNull BGABanner bgaBanner,
      @NonNull AppCompatTextView currentPage, @NonNull ShapeableImageView downText,
      @NonNull LinearLayout pageNum, @NonNull LinearLayout titleBar,
      @NonNull FastLayoutTitleBarBinding titleLayout, @NonNull AppCompatTextView totalPage,
      @NonNull ShapeableImageView upText) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.bgaBanner = bgaBanner;
    this.currentPage = currentPage;
    this.downText = downText;
    this.pageNum = pageNum;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.totalPage = totalPage;
    this.upText = upText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectInfoPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and builds its layout params without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectInfoPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, and only
    // when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_project_info_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectInfoPhotosBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so control reaches the throw below only by a break. id then
    // holds the lookup that failed.
    missingId: {
      id = R.id.all_layout;
      ConstraintLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.bgaBanner;
      // The generic result is cast at this assignment. A view with a matching id but a different
      // class throws a ClassCastException here instead of breaking out.
      BGABanner bgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgaBanner == null) {
        break missingId;
      }

      id = R.id.currentPage;
      AppCompatTextView currentPage = ViewBindings.findChildViewById(rootView, id);
      if (currentPage == null) {
        break missingId;
      }

      id = R.id.down_text;
      ShapeableImageView downText = ViewBindings.findChildViewById(rootView, id);
      if (downText == null) {
        break missingId;
      }

      id = R.id.pageNum;
      LinearLayout pageNum = ViewBindings.findChildViewById(rootView, id);
      if (pageNum == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included root is found, before the remaining
      // lookups run.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.totalPage;
      AppCompatTextView totalPage = ViewBindings.findChildViewById(rootView, id);
      if (totalPage == null) {
        break missingId;
      }

      id = R.id.up_text;
      ShapeableImageView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast is checked only after all nine lookups
      // succeed.
      return new ActivityProjectInfoPhotosBinding((ConstraintLayout) rootView, allLayout, bgaBanner,
          currentPage, downText, pageNum, titleBar, binding_titleLayout, totalPage, upText);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, if only
    // up_text is absent, the message ends with id/up_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
