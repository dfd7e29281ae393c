/*
 * Gives typed access to the 28 child views of the activity_setting_add_photo_pdf layout that this
 * binding requires. The layout holds edit fields, share and save controls, three lists and several
 * labels. inflate creates the layout and passes the root to bind. bind looks up each id in turn
 * and stops at the first one it cannot find, throwing a NullPointerException that names it. Only
 * title_layout is wrapped again, as a FastLayoutTitleBarBinding. The finished object holds final
 * references and nothing else, so every field is non-null for its whole life.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySettingAddPhotoPdfBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addVideoLayout;

  @NonNull
  public final TextView cancelButton;

  /**
   * A separate ConstraintLayout found under the root by id content. It is not the same object as
   * rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout createLayout;

  /**
   * name and newName are two distinct EditText fields, each bound to its own id (name, new_name).
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final EditText newName;

  @NonNull
  public final TextView newNoShareBtn;

  @NonNull
  public final TextView newShareBtn;

  @NonNull
  public final TextView noShareBtn;

  /**
   * Three RecyclerView fields, each tied to its own id: pdf_recycler_view, recycler_view and
   * recycler_view_video. Code using them has to pick the field that matches the id.
   */
  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final TextView saveButton;

  /**
   * selecedProcessRemind and selecedRemind keep the spelling of their ids seleced_process_remind
   * and seleced_remind. Renaming a field without renaming the id would break the lookup in bind.
   */
  @NonNull
  public final TextView selecedProcessRemind;

  @NonNull
  public final TextView selecedRemind;

  @NonNull
  public final TextView selected;

  @NonNull
  public final LinearLayout selectedLayout;

  @NonNull
  public final LinearLayout selectedProcessLayout;

  @NonNull
  public final TextView shareBtn;

  /**
   * text1 to text4 map one-to-one onto ids text1 to text4.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textNewLayout;

  /**
   * A nested binding built from the title_layout view. It is the only field that is not a plain
   * widget.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final LinearLayout uploadPhotoPdfLayout;

  /**
   * Takes the root plus 28 views. The argument order must match the call at the end of bind. Since
   * many parameters share the type TextView, LinearLayout or RecyclerView, swapped arguments would
   * still compile and attach the wrong view to a field.
   */
  private ActivitySettingAddPhotoPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addVideoLayout, @NonNull TextView cancelButton,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout createLayout,
      @NonNull EditText name, @NonNull EditText newName, @NonNull TextView newNoShareBtn,
      @NonNull TextView newShareBtn, @NonNull TextView noShareBtn,
      @NonNull RecyclerView pdfRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewVideo, @NonNull TextView saveButton,
      @NonNull TextView selecedProcessRemind, @NonNull TextView selecedRemind,
      @NonNull TextView selected, @NonNull LinearLayout selectedLayout,
      @NonNull LinearLayout selectedProcessLayout, @NonNull TextView shareBtn,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView textNewLayout,
      @NonNull FastLayoutTitleBarBinding titleLayout, @NonNull LinearLayout toolsLayout,
      @NonNull TextView typeName, @NonNull LinearLayout uploadPhotoPdfLayout) {
    this.rootView = rootView;
    this.addVideoLayout = addVideoLayout;
    this.cancelButton = cancelButton;
    this.content = content;
    this.createLayout = createLayout;
    this.name = name;
    this.newName = newName;
    this.newNoShareBtn = newNoShareBtn;
    this.newShareBtn = newShareBtn;
    this.noShareBtn = noShareBtn;
    this.pdfRecyclerView = pdfRecyclerView;
    this.recyclerView = recyclerView;
    this.recyclerViewVideo = recyclerViewVideo;
    this.saveButton = saveButton;
    this.selecedProcessRemind = selecedProcessRemind;
    this.selecedRemind = selecedRemind;
    this.selected = selected;
    this.selectedLayout = selectedLayout;
    this.selectedProcessLayout = selectedProcessLayout;
    this.shareBtn = shareBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textNewLayout = textNewLayout;
    this.titleLayout = titleLayout;
    this.toolsLayout = toolsLayout;
    this.typeName = typeName;
    this.uploadPhotoPdfLayout = uploadPhotoPdfLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAddPhotoPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAddPhotoPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root and not parent. bind needs that
    // root to search beneath. Attaching is done on the next lines only when requested.
    View root = inflater.inflate(R.layout.activity_setting_add_photo_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAddPhotoPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step first stores its id in id, then looks it up. A break therefore leaves id naming
      // the view just found missing. For example, if cancel_button is absent, add_video_layout
      // passes, id becomes R.id.cancel_button, and the exception names cancel_button.
      id = R.id.add_video_layout;
      LinearLayout addVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVideoLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type here decides the cast. A view with this
      // id but of another type throws ClassCastException on assignment, not a
      // NullPointerException.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.create_layout;
      ConstraintLayout createLayout = ViewBindings.findChildViewById(rootView, id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_name;
      EditText newName = ViewBindings.findChildViewById(rootView, id);
      if (newName == null) {
        break missingId;
      }

      id = R.id.new_no_share_btn;
      TextView newNoShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (newNoShareBtn == null) {
        break missingId;
      }

      id = R.id.new_share_btn;
      TextView newShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (newShareBtn == null) {
        break missingId;
      }

      id = R.id.no_share_btn;
      TextView noShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (noShareBtn == null) {
        break missingId;
      }

      id = R.id.pdf_recycler_view;
      RecyclerView pdfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_video;
      RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.seleced_process_remind;
      TextView selecedProcessRemind = ViewBindings.findChildViewById(rootView, id);
      if (selecedProcessRemind == null) {
        break missingId;
      }

      id = R.id.seleced_remind;
      TextView selecedRemind = ViewBindings.findChildViewById(rootView, id);
      if (selecedRemind == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      LinearLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.selected_process_layout;
      LinearLayout selectedProcessLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedProcessLayout == null) {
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

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_new_layout;
      TextView textNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (textNewLayout == null) {
        break missingId;
      }

      // Found as a plain View and wrapped at once. Anything FastLayoutTitleBarBinding.bind throws
      // propagates before tools_layout and later ids are checked.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.tools_layout;
      LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.upload_photo_pdf_layout;
      LinearLayout uploadPhotoPdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoPdfLayout == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivitySettingAddPhotoPdfBinding((ConstraintLayout) rootView, addVideoLayout,
          cancelButton, content, createLayout, name, newName, newNoShareBtn, newShareBtn, noShareBtn,
          pdfRecyclerView, recyclerView, recyclerViewVideo, saveButton, selecedProcessRemind,
          selecedRemind, selected, selectedLayout, selectedProcessLayout, shareBtn, text1, text2,
          text3, text4, textNewLayout, binding_titleLayout, toolsLayout, typeName,
          uploadPhotoPdfLayout);
    }
    // getResourceName returns the package:type/entry form of the id for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
