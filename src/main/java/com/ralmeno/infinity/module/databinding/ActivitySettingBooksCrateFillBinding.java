/*
 * Binds the views of the activity_setting_books_crate_fill layout to typed final fields, so
 * callers reach them without their own findViewById calls. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up every required child by id, wraps the included title
 * bar in its own binding, and creates an instance only when every lookup succeeds. The first id
 * that cannot be found ends the lookup with a NullPointerException naming that resource, so a
 * layout edit that drops or renames a view fails at bind time rather than at first use.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinalwb.are.AREditor;
import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

/**
 * Instances exist only through bind, so every public field refers to a view found in the same tree
 * as rootView, and none of them is null.
 */
public final class ActivitySettingBooksCrateFillBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. It is kept private and exposed through getRoot, which narrows
   * the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ComposeView composeView;

  /**
   * Typed as AREditor from the com.chinalwb.are library rather than a platform widget. If the
   * layout declares a different class under this id, bind throws ClassCastException at the
   * assignment instead of returning null.
   */
  @NonNull
  public final AREditor edit7;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final AppCompatTextView newNoShareBtn;

  @NonNull
  public final AppCompatTextView newShareBtn;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text1Message;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text2Message;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text3Message;

  @NonNull
  public final TextView text4;

  /**
   * Unlike text1Message to text3Message and text8Message, this field and text5Message,
   * text6Message and text9Message are EditText, so these four are the fields that expose editable
   * text.
   */
  @NonNull
  public final EditText text4Message;

  @NonNull
  public final TextView text5;

  @NonNull
  public final EditText text5Message;

  @NonNull
  public final TextView text6;

  @NonNull
  public final EditText text6Message;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text8Message;

  @NonNull
  public final TextView text9;

  @NonNull
  public final EditText text9Message;

  /**
   * Holds a nested binding rather than a raw View. bind creates it by passing the view found under
   * R.id.title_layout to FastLayoutTitleBarBinding.bind.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  /**
   * Takes the views in the same order in which bind finds them. It only stores references and
   * checks nothing, which is why it is private and reached only after bind has found every view.
   */
  private ActivitySettingBooksCrateFillBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull ComposeView composeView, @NonNull AREditor edit7,
      @NonNull ConstraintLayout layoutOne, @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutTwo, @NonNull AppCompatTextView newNoShareBtn,
      @NonNull AppCompatTextView newShareBtn, @NonNull RecyclerView recycleView,
      @NonNull TextView submit, @NonNull TextView text0, @NonNull TextView text1,
      @NonNull TextView text1Message, @NonNull TextView text2, @NonNull TextView text2Message,
      @NonNull TextView text3, @NonNull TextView text3Message, @NonNull TextView text4,
      @NonNull EditText text4Message, @NonNull TextView text5, @NonNull EditText text5Message,
      @NonNull TextView text6, @NonNull EditText text6Message, @NonNull TextView text7,
      @NonNull TextView text8, @NonNull TextView text8Message, @NonNull TextView text9,
      @NonNull EditText text9Message, @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.composeView = composeView;
    this.edit7 = edit7;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.newNoShareBtn = newNoShareBtn;
    this.newShareBtn = newShareBtn;
    this.recycleView = recycleView;
    this.submit = submit;
    this.text0 = text0;
    this.text1 = text1;
    this.text1Message = text1Message;
    this.text2 = text2;
    this.text2Message = text2Message;
    this.text3 = text3;
    this.text3Message = text3Message;
    this.text4 = text4;
    this.text4Message = text4Message;
    this.text5 = text5;
    this.text5Message = text5Message;
    this.text6 = text6;
    this.text6Message = text6Message;
    this.text7 = text7;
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

  /**
   * Inflates with no parent. The root's layout parameters from the XML then have nothing to
   * resolve against, and the returned tree is attached nowhere until the caller adds it.
   */
  @NonNull
  public static ActivitySettingBooksCrateFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBooksCrateFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent's type, while the actual add stays under attachToParent. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_books_crate_fill, parent, false);
    // The add happens before bind, so if a required view is missing the exception is thrown with
    // root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids. The top view itself must be a
   * ConstraintLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingBooksCrateFillBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // id is written before each lookup, so after a break it still holds the id that failed.
    // Lookups run in a fixed order and stop at the first absent view: if cancel is found but
    // composeView is not, id stays R.id.composeView and the views after it are never searched.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches below rootView, not rootView itself, so a root that carries one
      // of these ids does not satisfy that lookup.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.edit7;
      AREditor edit7 = ViewBindings.findChildViewById(rootView, id);
      if (edit7 == null) {
        break missingId;
      }

      id = R.id.layout_one;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_three;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_two;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.new_no_share_btn;
      AppCompatTextView newNoShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (newNoShareBtn == null) {
        break missingId;
      }

      id = R.id.new_share_btn;
      AppCompatTextView newShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (newShareBtn == null) {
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

      id = R.id.text0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text1_message;
      TextView text1Message = ViewBindings.findChildViewById(rootView, id);
      if (text1Message == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text2_message;
      TextView text2Message = ViewBindings.findChildViewById(rootView, id);
      if (text2Message == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text3_message;
      TextView text3Message = ViewBindings.findChildViewById(rootView, id);
      if (text3Message == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text4_message;
      EditText text4Message = ViewBindings.findChildViewById(rootView, id);
      if (text4Message == null) {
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

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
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
      // Looked up as a plain View because the title bar gets its own binding class. That binding
      // is built only after every other view here has been found.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // Reached only when no lookup broke out of the block.
      return new ActivitySettingBooksCrateFillBinding((ConstraintLayout) rootView, cancel,
          composeView, edit7, layoutOne, layoutThree, layoutTwo, newNoShareBtn, newShareBtn,
          recycleView, submit, text0, text1, text1Message, text2, text2Message, text3, text3Message,
          text4, text4Message, text5, text5Message, text6, text6Message, text7, text8, text8Message,
          text9, text9Message, binding_titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing composeView reports a name ending in id/composeView, which can be matched to the
    // layout file directly.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends bind with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
