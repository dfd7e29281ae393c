/*
 * Gives typed access to activity_brand_zone_details, a ConstraintLayout root. It holds a title bar
 * include, a name text view, an image inside a CardView, an ExpandableTextView message, two
 * RecyclerViews, a button and one optional view. bind looks up the eight required children in a
 * fixed order and throws naming the first one missing. It then fetches the optional view, which
 * may be null, and builds the binding with the title bar wrapped in FastLayoutTitleBarBinding.
 * inflate only creates the tree and passes it to bind.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.app.components.ExpandableTextView;
import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivityBrandZoneDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandZoneName;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView imgLayout;

  /**
   * The ExpandableTextView is cast from the view found under message, so that id must hold this
   * exact component class or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView message;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the nested binding for the included bar, built from the view found under title_layout.
   * It is not that view itself.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final Button tvGoOfficialWebsite;

  /**
   * Unlike every other field this one can be null, so callers must check it before use.
   */
  @Nullable
  public final View view;

  private ActivityBrandZoneDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandZoneName, @NonNull RecyclerView horizontalRecyclerView,
      @NonNull ImageView img, @NonNull CardView imgLayout, @NonNull ExpandableTextView message,
      @NonNull RecyclerView recyclerView, @NonNull FastLayoutTitleBarBinding titleLayout,
      @NonNull Button tvGoOfficialWebsite, @Nullable View view) {
    this.rootView = rootView;
    this.brandZoneName = brandZoneName;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.img = img;
    this.imgLayout = imgLayout;
    this.message = message;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvGoOfficialWebsite = tvGoOfficialWebsite;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandZoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandZoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The view is attached below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brand_zone_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandZoneDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step sets id before its lookup, so a break reports the first absent view. For example,
    // if brand_zone_name is found but horizontal_recycler_view is not, id is
    // R.id.horizontal_recycler_view, and img and the later views are never checked.
    missingId: {
      id = R.id.brand_zone_name;
      TextView brandZoneName = ViewBindings.findChildViewById(rootView, id);
      if (brandZoneName == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler_view;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_layout;
      CardView imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.message;
      ExpandableTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar binding is created as soon as its view is found, so any failure from that
      // class's bind happens before tv_go_official_website is checked.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      // This is the last required lookup. Once it passes, no path can reach the throw below.
      id = R.id.tv_go_official_website;
      Button tvGoOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOfficialWebsite == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);

      // The lookup for R.id.view has no null check, so its absence still yields a binding, with
      // the view field set to null. The root cast happens only now, after all lookups.
      return new ActivityBrandZoneDetailsBinding((ConstraintLayout) rootView, brandZoneName,
          horizontalRecyclerView, img, imgLayout, message, recyclerView, binding_titleLayout,
          tvGoOfficialWebsite, view);
    }
    // The resource name is resolved only on failure, giving the exception a readable id instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
