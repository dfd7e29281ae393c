/*
 * Binds the dialog_selection_classify_tree layout to six public final fields: cancel, save and
 * title TextViews and three WheelView widgets from the wheelview library. inflate produces the
 * root and bind resolves the six ids in a fixed order, throwing on the first one that is absent.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class DialogSelectionClassifyTreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the other dialog bindings, the buttons here are plain TextViews with no RelativeLayout
   * container fields.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView title;

  /**
   * The three wheels are declared and looked up as one, three, two, and the constructor takes them
   * in that same order, so each argument lands in its matching field.
   */
  @NonNull
  public final WheelView wheelViewOne;

  @NonNull
  public final WheelView wheelViewThree;

  @NonNull
  public final WheelView wheelViewTwo;

  /**
   * Private; only bind creates instances, after checking every view for null.
   */
  private DialogSelectionClassifyTreeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView saveBtn, @NonNull TextView title,
      @NonNull WheelView wheelViewOne, @NonNull WheelView wheelViewThree,
      @NonNull WheelView wheelViewTwo) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveBtn = saveBtn;
    this.title = title;
    this.wheelViewOne = wheelViewOne;
    this.wheelViewThree = wheelViewThree;
    this.wheelViewTwo = wheelViewTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout passed to bind; the six fields are found beneath it.
    return rootView;
  }

  @NonNull
  public static DialogSelectionClassifyTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionClassifyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; the parent, if any, only provides layout params until the
    // check below adds it.
    View root = inflater.inflate(R.layout.dialog_selection_classify_tree, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionClassifyTreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if wheel_view_one is found but wheel_view_three is not, the block exits at that
    // step and the message names wheel_view_three, even if wheel_view_two is missing too.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheel_view_one;
      WheelView wheelViewOne = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewOne == null) {
        break missingId;
      }

      id = R.id.wheel_view_three;
      WheelView wheelViewThree = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewThree == null) {
        break missingId;
      }

      id = R.id.wheel_view_two;
      WheelView wheelViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewTwo == null) {
        break missingId;
      }

      return new DialogSelectionClassifyTreeBinding((FrameLayout) rootView, cancelButton, saveBtn,
          title, wheelViewOne, wheelViewThree, wheelViewTwo);
    }
    // The message carries the full resource name, so the missing id is readable without looking up
    // the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
