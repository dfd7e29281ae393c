/*
 * Gives typed access to the views of the dialog_canvas_name layout, whose root is a FrameLayout.
 * Callers get an instance from inflate, which inflates the layout and delegates to bind, or from
 * bind on an existing root. bind looks up twelve child views in a fixed order and builds the
 * object only when all exist; otherwise it throws a NullPointerException that carries the resource
 * name of the absent id.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;
import com.zz.martin.widgets.GestureSignatureView;

/**
 * dialog_canvas_name.xml
 */
public final class DialogCanvasNameBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bohuiText;

  /**
   * Typed as plain View, so bind accepts any kind of view under the buttonLine id and callers get
   * only the View API.
   */
  @NonNull
  public final View buttonLine;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView negativeButton;

  /**
   * Bound under its own id, separately from negativeButton; positiveButton and positiveButtonRl
   * form a matching pair.
   */
  @NonNull
  public final RelativeLayout negativeButtonRl;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final RelativeLayout positiveButtonRl;

  /**
   * The call site casts the looked-up view to the custom GestureSignatureView type, so a view of
   * another type under signature_pad would throw ClassCastException in bind rather than yield
   * null.
   */
  @NonNull
  public final GestureSignatureView signaturePad;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleItem;

  /**
   * Private constructor; bind is the only caller and has already rejected null for each view.
   */
  private DialogCanvasNameBinding(@NonNull FrameLayout rootView, @NonNull TextView bohuiText,
      @NonNull View buttonLine, @NonNull TextView clear, @NonNull ImageView img,
      @NonNull ImageView img2, @NonNull TextView negativeButton,
      @NonNull RelativeLayout negativeButtonRl, @NonNull TextView positiveButton,
      @NonNull RelativeLayout positiveButtonRl, @NonNull GestureSignatureView signaturePad,
      @NonNull TextView title, @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.bohuiText = bohuiText;
    this.buttonLine = buttonLine;
    this.clear = clear;
    this.img = img;
    this.img2 = img2;
    this.negativeButton = negativeButton;
    this.negativeButtonRl = negativeButtonRl;
    this.positiveButton = positiveButton;
    this.positiveButtonRl = positiveButtonRl;
    this.signaturePad = signaturePad;
    this.title = title;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCanvasNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCanvasNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's FrameLayout, and
    // attaching by hand afterwards gives the same end result as attaching during inflation.
    View root = inflater.inflate(R.layout.dialog_canvas_name, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCanvasNameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id set to the id whose lookup returned null, and the statements after the
    // block use that value.
    missingId: {
      id = R.id.bohui_text;
      TextView bohuiText = ViewBindings.findChildViewById(rootView, id);
      if (bohuiText == null) {
        break missingId;
      }

      id = R.id.buttonLine;
      View buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.negativeButtonRl;
      RelativeLayout negativeButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonRl == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.positiveButtonRl;
      RelativeLayout positiveButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonRl == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      GestureSignatureView signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_item;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed a view that is not a
      // FrameLayout.
      return new DialogCanvasNameBinding((FrameLayout) rootView, bohuiText, buttonLine, clear, img,
          img2, negativeButton, negativeButtonRl, positiveButton, positiveButtonRl, signaturePad,
          title, titleItem);
    }
    // For example, a root that holds bohui_text but lacks buttonLine breaks out at the second
    // check, so the message names buttonLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
