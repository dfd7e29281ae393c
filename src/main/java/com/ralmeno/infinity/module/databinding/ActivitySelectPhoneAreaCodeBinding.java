/*
 * Gives typed access to the views of the activity_select_phone_area_code layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up edit_layout,
 * mIndexRecyclerView, search_edit, shrv and title_layout in that order and stops at the first one
 * it cannot find, with a NullPointerException naming that id. The title_layout view is wrapped in
 * a FastLayoutTitleBarBinding before the object is built. After that the binding only holds the
 * references.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.app.ui.index.MIndexRecyclerView;
import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.zz.martin.widgets.SuspensionBarRecyclerView;

public final class ActivitySelectPhoneAreaCodeBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final MIndexRecyclerView mIndexRecyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SuspensionBarRecyclerView shrv;

  /**
   * A nested binding built from the title_layout view, not the view itself.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all fields are set and
   * never null.
   */
  private ActivitySelectPhoneAreaCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout editLayout, @NonNull MIndexRecyclerView mIndexRecyclerView,
      @NonNull EditText searchEdit, @NonNull SuspensionBarRecyclerView shrv,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.mIndexRecyclerView = mIndexRecyclerView;
    this.searchEdit = searchEdit;
    this.shrv = shrv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPhoneAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPhoneAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false returns the layout root itself, with
    // layout params taken from parent. Attaching happens afterwards, only when asked.
    View root = inflater.inflate(R.layout.activity_select_phone_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhoneAreaCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. When several views are
      // missing, only the first in this order is reported.
      id = R.id.edit_layout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      // The id and the field both use the camel-case name mIndexRecyclerView as it stands.
      id = R.id.mIndexRecyclerView;
      MIndexRecyclerView mIndexRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mIndexRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.shrv;
      SuspensionBarRecyclerView shrv = ViewBindings.findChildViewById(rootView, id);
      if (shrv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View and then passed to FastLayoutTitleBarBinding.bind. Anything that
      // call throws propagates out of this method unchanged.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new ActivitySelectPhoneAreaCodeBinding((ConstraintLayout) rootView, editLayout,
          mIndexRecyclerView, searchEdit, shrv, binding_titleLayout);
    }
    // getResourceName gives the id's full package:type/entry name for the message. If the id is
    // unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
