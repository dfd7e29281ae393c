/*
 * Binds the activity_setting_books_crate_video layout to typed fields. inflate builds the tree and
 * bind resolves fourteen ids in a fixed order, the last of which becomes a nested
 * FastLayoutTitleBarBinding. The private constructor only stores what bind found. An id that comes
 * back empty stops the sequence and raises a NullPointerException carrying that view's resource
 * name, so an instance never holds a null field.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

/**
 * Only bind calls the private constructor, so a live instance always reflects a tree that
 * contained every required id.
 */
public final class ActivitySettingBooksCrateVideoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the passed view to ConstraintLayout,
   * so any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text5;

  @NonNull
  public final EditText text5Message;

  @NonNull
  public final TextView text6;

  @NonNull
  public final EditText text6Message;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text8Message;

  @NonNull
  public final TextView text9;

  @NonNull
  public final EditText text9Message;

  /**
   * A nested binding, not a View. Its fields reach the title bar's children, and it is created
   * from the view under R.id.title_layout.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  private ActivitySettingBooksCrateVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView cancel,
      @NonNull ComposeView composeView, @NonNull RecyclerView recycleView, @NonNull TextView submit,
      @NonNull TextView text5, @NonNull EditText text5Message, @NonNull TextView text6,
      @NonNull EditText text6Message, @NonNull TextView text8, @NonNull TextView text8Message,
      @NonNull TextView text9, @NonNull EditText text9Message,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.composeView = composeView;
    this.recycleView = recycleView;
    this.submit = submit;
    this.text5 = text5;
    this.text5Message = text5Message;
    this.text6 = text6;
    this.text6Message = text6Message;
    this.text8 = text8;
    this.text8Message = text8Message;
    this.text9 = text9;
    this.text9Message = text9Message;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBooksCrateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBooksCrateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout parameters here. Attaching is done
    // separately, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_books_crate_video, parent, false);
    // Adding happens before bind, so root stays attached to parent even when bind then throws for
    // a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBooksCrateVideoBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // id always holds the id of the most recent lookup. A break therefore reports the first absent
    // view in this order: with bottomLayout present and cancel absent, the message names
    // R.id.cancel and nothing later is searched.
    missingId: {
      id = R.id.bottom_layout;
      // The result is cast to the local's declared type, so a view of another class under this id
      // throws ClassCastException rather than being treated as missing.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text5_message;
      EditText text5Message = ViewBindings.findChildViewById(rootView, id);
      if (text5Message == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text6_message;
      EditText text6Message = ViewBindings.findChildViewById(rootView, id);
      if (text6Message == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text8_message;
      TextView text8Message = ViewBindings.findChildViewById(rootView, id);
      if (text8Message == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.text9_message;
      EditText text9Message = ViewBindings.findChildViewById(rootView, id);
      if (text9Message == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only once all thirteen preceding lookups have succeeded.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      return new ActivitySettingBooksCrateVideoBinding((ConstraintLayout) rootView, bottomLayout,
          cancel, composeView, recycleView, submit, text5, text5Message, text6, text6Message, text8,
          text8Message, text9, text9Message, binding_titleLayout);
    }
    // Converts the failing numeric id into its package:type/entry name, so the message can be
    // traced straight to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
