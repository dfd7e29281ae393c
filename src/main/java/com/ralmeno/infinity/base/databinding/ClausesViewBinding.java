/*
 * Inflates or wraps the clauses_view layout and keeps typed references to its views, so callers
 * don't have to look them up again. Both inflate overloads build the view and then hand it to
 * bind. bind looks up seven required children by id and throws as soon as one is absent. The root
 * LinearLayout is stored twice, as rootView and as clausesView, so both fields point to one
 * object.
 */
package com.ralmeno.infinity.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.R;

/**
 * {@link ViewBinding} class for the layout clauses_view.xml
 */
public final class ClausesViewBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same instance as clausesView because bind passes the cast root
   * for both constructor arguments.
   */
  private final LinearLayout rootView;

  public final View bottomLine;

  public final LinearLayout clausesView;

  public final RelativeLayout contentView;

  public final ImageView drawLeft;

  public final ImageView drawRight;

  public final TextView remark;

  public final TextView title;

  public final View topLine;

  private ClausesViewBinding(
      LinearLayout rootView,
      View bottomLine,
      LinearLayout clausesView,
      RelativeLayout contentView,
      ImageView drawLeft,
      ImageView drawRight,
      TextView remark,
      TextView title,
      View topLine
  ) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clausesView = clausesView;
    this.contentView = contentView;
    this.drawLeft = drawLeft;
    this.drawRight = drawRight;
    this.remark = remark;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClausesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClausesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root instead of the parent,
    // so bind receives the layout's own view; attaching, if requested, happens afterwards.
    View root = inflater.inflate(R.layout.clauses_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClausesViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, so the constructor
    // is reached only when all seven lookups succeed.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The root itself is taken as clausesView without any lookup; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout clausesView = (LinearLayout) rootView;

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.draw_left;
      ImageView drawLeft = ViewBindings.findChildViewById(rootView, id);
      if (drawLeft == null) {
        break missingId;
      }

      id = R.id.draw_right;
      ImageView drawRight = ViewBindings.findChildViewById(rootView, id);
      if (drawRight == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new ClausesViewBinding(clausesView, bottomLine, clausesView, contentView, drawLeft,
          drawRight, remark, title, topLine);
    }
    // id still holds the last id tried, so if draw_left is missing the message carries the
    // resource name of R.id.draw_left, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
