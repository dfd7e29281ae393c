/*
 * Binds the dialog_rename_video layout to nine public final view fields: an EditText name, title
 * and text1 TextViews, and the positive and negative button views with their RelativeLayout
 * containers. Both inflate overloads end in bind, which looks up each id in turn and either builds
 * the object or throws, naming the first missing id.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

/**
 * Keeps references only; it never changes the views, so the state they show belongs to whoever
 * calls this class.
 */
public final class DialogRenameVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View buttonLine;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final RelativeLayout negativeButtonRl;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final RelativeLayout positiveButtonRl;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and it supplies views it has already checked for null.
   */
  private DialogRenameVideoBinding(@NonNull FrameLayout rootView, @NonNull View buttonLine,
      @NonNull ConstraintLayout content, @NonNull EditText name, @NonNull TextView negativeButton,
      @NonNull RelativeLayout negativeButtonRl, @NonNull TextView positiveButton,
      @NonNull RelativeLayout positiveButtonRl, @NonNull TextView text1, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonLine = buttonLine;
    this.content = content;
    this.name = name;
    this.negativeButton = negativeButton;
    this.negativeButtonRl = negativeButtonRl;
    this.positiveButton = positiveButton;
    this.positiveButtonRl = positiveButtonRl;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to inflate on purpose, so the returned view is the layout root even when a
    // parent is given; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_rename_video, parent, false);
    // Needs a non-null parent in this case, and the add happens before bind, so it is still done
    // when bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and id always holds the most recent one, so the reported
    // id is the first one missing.
    missingId: {
      id = R.id.buttonLine;
      // If buttonLine is absent, this first step breaks out at once, the remaining eight ids are
      // never checked, and the message names buttonLine.
      View buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reachable once all nine views are non-null.
      return new DialogRenameVideoBinding((FrameLayout) rootView, buttonLine, content, name,
          negativeButton, negativeButtonRl, positiveButton, positiveButtonRl, text1, title);
    }
    // Resolves the stored id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
