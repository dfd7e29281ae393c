/*
 * Holds typed references to the three child views of the yi_pang_connect_first_type_item layout,
 * whose root is a ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or pass an already inflated root straight to bind. bind looks each
 * child up by id in turn and builds the holder only when all three are found; otherwise the first
 * missing id is turned into its resource name and thrown as a NullPointerException.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

/**
 * Binds R.layout.yi_pang_connect_first_type_item, a first-level chair-side category: its icon over
 * a background that shows the choice, and its name.
 */
public final class YiPangConnectFirstTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstType;

  @NonNull
  public final FrameLayout imageBg;

  @NonNull
  public final ImageView img;

  private YiPangConnectFirstTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstType, @NonNull FrameLayout imageBg, @NonNull ImageView img) {
    this.rootView = rootView;
    this.firstType = firstType;
    this.imageBg = imageBg;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiPangConnectFirstTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiPangConnectFirstTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so inflate returns the layout's own root rather than
    // parent; when attachToParent is true the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.yi_pang_connect_first_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiPangConnectFirstTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, with id holding the
    // failed lookup's id; e.g. first_type found but image_bg missing names image_bg in the
    // message.
    missingId: {
      id = R.id.first_type;
      TextView firstType = ViewBindings.findChildViewById(rootView, id);
      if (firstType == null) {
        break missingId;
      }

      id = R.id.image_bg;
      FrameLayout imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new YiPangConnectFirstTypeItemBinding((ConstraintLayout) rootView, firstType, imageBg,
          img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
