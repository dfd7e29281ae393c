/*
 * Gives typed access to the views of the activity_search_input layout: three ConstraintLayout
 * sections, a tag flow layout, a RecyclerView, an edit field with an icon, two text views, a
 * TabLayout and an included title bar. The inflate overloads create the tree and delegate to bind.
 * bind resolves each id in field order, wraps the title bar in its own binding, and either returns
 * an instance with every field set or throws for the first id it cannot find.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * A nested binding whose root is the view with id title_layout. Its inner views are reached
   * through this object.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final TabLayout tl;

  /**
   * Private, so the only way to get an instance is through bind or inflate, and every argument has
   * passed a null check first.
   */
  private ActivitySearchInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataLayout, @NonNull TextView delBtn,
      @NonNull ConstraintLayout editLayout, @NonNull TagFlowLayout flowLayout,
      @NonNull ConstraintLayout historyLayout, @NonNull TextView historyText,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText searchEdit,
      @NonNull AppCompatImageView searchIcon, @NonNull FastLayoutTitleBarBinding titleLayout,
      @NonNull TabLayout tl) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.delBtn = delBtn;
    this.editLayout = editLayout;
    this.flowLayout = flowLayout;
    this.historyLayout = historyLayout;
    this.historyText = historyText;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.titleLayout = titleLayout;
    this.tl = tl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the XML root are not applied against any container, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create matching layout params. Adding the view happens below, and
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return at the end of the block, so the throw runs only on failure, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.data_layout;
      // findChildViewById searches below rootView, not rootView itself. If rootView is not a
      // ViewGroup, every lookup returns null and the first id, data_layout, is the one reported.
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.del_btn;
      TextView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      // The generic lookup is cast at this assignment. If the layout declares a different class
      // under flow_layout, this line throws a ClassCastException rather than breaking out.
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.history_layout;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_text;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before tl is looked up, so a missing tl discards this binding along with the views
      // found so far.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after every lookup has succeeded.
      return new ActivitySearchInputBinding((ConstraintLayout) rootView, dataLayout, delBtn,
          editLayout, flowLayout, historyLayout, historyText, recyclerView, searchEdit, searchIcon,
          binding_titleLayout, tl);
    }
    // getResourceName yields the package:id/name form. For example, a layout without recycler_view
    // but with every earlier id produces a message ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
