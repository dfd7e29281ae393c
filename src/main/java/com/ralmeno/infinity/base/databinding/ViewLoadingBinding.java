/*
 * Binds view_loading, a LinearLayout root with a load_content text view. bind finds that child by
 * id and throws with the id's resource name if it is absent. inflate builds the tree, optionally
 * attaches it and passes it to bind.
 */
package com.ralmeno.infinity.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root cast to LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout baseLl;

  @NonNull
  public final TextView loadContent;

  private ViewLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLl,
      @NonNull TextView loadContent) {
    this.rootView = rootView;
    this.baseLl = baseLl;
    this.loadContent = loadContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Adding the view happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // rather than with the missing-id message.
    LinearLayout baseLl = (LinearLayout) rootView;

    String missingId;
    // The only break leaves before the constructor, so reaching the throw means load_content was
    // not found under rootView.
    missingId: {
      TextView loadContent = ViewBindings.findChildViewById(rootView, R.id.load_content);
      if (loadContent == null) {
        missingId = rootView.getResources().getResourceName(R.id.load_content);
        break missingId;
      }
      return new ViewLoadingBinding((LinearLayout) rootView, baseLl, loadContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
