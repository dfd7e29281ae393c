/*
 * Binds the views of the activity_setting_get_books_create layout to typed final fields, so
 * callers reach them without their own findViewById calls. Either inflate overload builds the view
 * tree and hands it to bind, or a caller passes an already inflated tree straight to bind. bind
 * looks up each required child by id in a fixed order. It stops at the first child that is absent
 * and throws with that view's resource name. A finished binding only holds references and changes
 * nothing after construction.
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

import com.chinalwb.are.AREditor;
import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

/**
 * An instance exists only after every listed view was found, so each public field is non-null for
 * the life of the object.
 */
public final class ActivitySettingGetBooksCreateBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addVideoLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final AREditor edit3;

  /**
   * Typed as TextView despite its name, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView edit4;

  @NonNull
  public final EditText edit5;

  @NonNull
  public final TextView newNoShareBtn;

  @NonNull
  public final TextView newShareBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  /**
   * Holds the nested binding built over the title bar view rather than the view itself.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final LinearLayout toolsLayout;

  /**
   * Private, so bind is the only path to an instance; it just stores each argument in its matching
   * field.
   */
  private ActivitySettingGetBooksCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addVideoLayout, @NonNull TextView cancelButton, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull AREditor edit3, @NonNull TextView edit4,
      @NonNull EditText edit5, @NonNull TextView newNoShareBtn, @NonNull TextView newShareBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView saveButton, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView text8, @NonNull FastLayoutTitleBarBinding titleLayout,
      @NonNull LinearLayout toolsLayout) {
    this.rootView = rootView;
    this.addVideoLayout = addVideoLayout;
    this.cancelButton = cancelButton;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.newNoShareBtn = newNoShareBtn;
    this.newShareBtn = newShareBtn;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.titleLayout = titleLayout;
    this.toolsLayout = toolsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the layout's root are not turned into
   * LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivitySettingGetBooksCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGetBooksCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot is
    // always false here, so the returned view is the layout root itself and any attaching is done
    // by the step below.
    View root = inflater.inflate(R.layout.activity_setting_get_books_create, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGetBooksCreateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id first, then breaks out on null; reaching the return below means all 21
    // children were found. Example: if edit2 is absent, id stays R.id.edit2 and the error names
    // that resource.
    missingId: {
      id = R.id.add_video_layout;
      // ViewBindings.findChildViewById searches below rootView, so a match on the root's own id
      // does not count.
      LinearLayout addVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVideoLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      AREditor edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit4;
      TextView edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit5;
      EditText edit5 = ViewBindings.findChildViewById(rootView, id);
      if (edit5 == null) {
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

      // This layout uses the id recyclerView, unlike the template layout's recycler_view, so the
      // two layouts do not share that id constant.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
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

      id = R.id.title_layout;
      // Found as a plain View because it is handed to FastLayoutTitleBarBinding.bind, which wraps
      // the title bar in its own binding.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before tools_layout is checked, so the nested bind runs even when a later lookup
      // then fails.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.tools_layout;
      LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another class ends
      // in ClassCastException rather than the missing-view error.
      return new ActivitySettingGetBooksCreateBinding((ConstraintLayout) rootView, addVideoLayout,
          cancelButton, edit1, edit2, edit3, edit4, edit5, newNoShareBtn, newShareBtn, recyclerView,
          saveButton, text1, text2, text3, text4, text5, text6, text7, text8, binding_titleLayout,
          toolsLayout);
    }
    // Reached only through a break; getResourceName turns the failed id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
