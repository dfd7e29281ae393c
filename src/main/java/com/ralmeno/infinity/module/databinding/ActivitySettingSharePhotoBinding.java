/*
 * Holds the views of the activity_setting_share_photo layout: an ImageView, a share TextView,
 * eight further TextViews, an EditText and an included title bar. inflate builds the root, bind
 * checks the twelve ids in declaration order and nests title_layout in FastLayoutTitleBarBinding,
 * and the private constructor stores the results. A missing id ends bind with an exception naming
 * it, so no partly filled instance is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingSharePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view under add_photo_layout must be an ImageView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ImageView addPhotoLayout;

  @NonNull
  public final TextView shareBtn;

  /**
   * Field order sorts names as strings, so text11 follows text1 and comes before text5; the
   * constructor and bind use that same order.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text77;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text88;

  @NonNull
  public final TextView text9;

  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  /**
   * The one EditText here; it is looked up last, so every other id must resolve before its absence
   * can be reported.
   */
  @NonNull
  public final EditText wordRemark;

  /**
   * The nine TextView parameters from shareBtn to text9 sit side by side, so an argument swapped
   * among them would compile and silently bind the wrong view.
   */
  private ActivitySettingSharePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPhotoLayout, @NonNull TextView shareBtn, @NonNull TextView text1,
      @NonNull TextView text11, @NonNull TextView text5, @NonNull TextView text7,
      @NonNull TextView text77, @NonNull TextView text8, @NonNull TextView text88,
      @NonNull TextView text9, @NonNull FastLayoutTitleBarBinding titleLayout,
      @NonNull EditText wordRemark) {
    this.rootView = rootView;
    this.addPhotoLayout = addPhotoLayout;
    this.shareBtn = shareBtn;
    this.text1 = text1;
    this.text11 = text11;
    this.text5 = text5;
    this.text7 = text7;
    this.text77 = text77;
    this.text8 = text8;
    this.text88 = text88;
    this.text9 = text9;
    this.titleLayout = titleLayout;
    this.wordRemark = wordRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSharePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSharePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent only on request, which keeps the returned
    // view the layout's own root.
    View root = inflater.inflate(R.layout.activity_setting_share_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSharePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Example: with text77 absent, the ids through text7 resolve, id becomes R.id.text77, and the
    // lookups for text8 through word_remark are skipped.
    missingId: {
      id = R.id.add_photo_layout;
      ImageView addPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text77;
      TextView text77 = ViewBindings.findChildViewById(rootView, id);
      if (text77 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text88;
      TextView text88 = ViewBindings.findChildViewById(rootView, id);
      if (text88 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before word_remark is checked, so a failure there still follows a completed nested
      // bind.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.word_remark;
      EditText wordRemark = ViewBindings.findChildViewById(rootView, id);
      if (wordRemark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ActivitySettingSharePhotoBinding((ConstraintLayout) rootView, addPhotoLayout,
          shareBtn, text1, text11, text5, text7, text77, text8, text88, text9,
          binding_titleLayout, wordRemark);
    }
    // Reached only by a break; the message names id's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
