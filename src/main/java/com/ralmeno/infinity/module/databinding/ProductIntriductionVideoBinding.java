/*
 * Wraps the product_intriduction_video layout in a holder for its CardView root, an ImageView and
 * two TextViews. Both inflate overloads inflate the layout and delegate to bind. bind resolves
 * img, sub_title and type_text in that order and throws with the resource name of the first one it
 * cannot find.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class ProductIntriductionVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView typeText;

  private ProductIntriductionVideoBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull TextView subTitle, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.img = img;
    this.subTitle = subTitle;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductIntriductionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductIntriductionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the card itself instead of parent.
    // Attaching is a separate addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.product_intriduction_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductIntriductionVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message reflects the failing view. For example, a
    // missing type_text gives "Missing required view with ID: <package>:id/type_text".
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException at this cast.
      return new ProductIntriductionVideoBinding((CardView) rootView, img, subTitle, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
