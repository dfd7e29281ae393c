/*
 * Binds the activity_video_details layout to typed fields. inflate turns the layout resource into
 * a view tree and passes its root to bind, which finds each required child by id and hands them
 * all to the private constructor in one call. The lookups run in a fixed order. The first one that
 * returns null stops the search and is reported by its resource name in a NullPointerException, so
 * a binding object only exists with every field filled. The title_layout child is wrapped in its
 * own FastLayoutTitleBarBinding, so its inner views are reached through titleLayout rather than by
 * id here. Fields are final and set once, so the binding keeps the views it found at bind time.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.app.ui.widgets.PlayVideoView;
import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to RelativeLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods, such as visibility changes, are available on it
   * without a cast.
   */
  @NonNull
  public final View anliEmpty;

  @NonNull
  public final LinearLayout anliEmptyParent;

  @NonNull
  public final RecyclerView anliRecyclerView;

  @NonNull
  public final RecyclerView caseRecyclerView;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final TextView collectionTxt;

  @NonNull
  public final RelativeLayout commendEnter;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView likeTxt;

  @NonNull
  public final TextSwitcher link;

  @NonNull
  public final RecyclerView linkRecyclerView;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView playNumTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView shareIcon;

  @NonNull
  public final PlayVideoView standardPlayer;

  /**
   * Holds a nested binding built from the title_layout view, not the view itself; that view is its
   * root, and its own fields give access to the children inside it.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final CommonTabLayout tl;

  @NonNull
  public final TextView tvManagerAlbum;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final RecyclerView viewPhoto;

  /**
   * Private so that instances come only from bind, which has already checked every argument before
   * the constructor runs.
   */
  private ActivityVideoDetailsBinding(@NonNull RelativeLayout rootView, @NonNull View anliEmpty,
      @NonNull LinearLayout anliEmptyParent, @NonNull RecyclerView anliRecyclerView,
      @NonNull RecyclerView caseRecyclerView, @NonNull TextView caseTitle,
      @NonNull TextView collectionTxt, @NonNull RelativeLayout commendEnter,
      @NonNull TextView commitText, @NonNull ComposeView composeView, @NonNull TextView introduce,
      @NonNull TextView likeTxt, @NonNull TextSwitcher link, @NonNull RecyclerView linkRecyclerView,
      @NonNull TextView linkText, @NonNull TextView logo, @NonNull TextView playNumTxt,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEdit, @NonNull TextView shareIcon,
      @NonNull PlayVideoView standardPlayer, @NonNull FastLayoutTitleBarBinding titleLayout,
      @NonNull CommonTabLayout tl, @NonNull TextView tvManagerAlbum, @NonNull TextView videoTitle,
      @NonNull RecyclerView viewPhoto) {
    this.rootView = rootView;
    this.anliEmpty = anliEmpty;
    this.anliEmptyParent = anliEmptyParent;
    this.anliRecyclerView = anliRecyclerView;
    this.caseRecyclerView = caseRecyclerView;
    this.caseTitle = caseTitle;
    this.collectionTxt = collectionTxt;
    this.commendEnter = commendEnter;
    this.commitText = commitText;
    this.composeView = composeView;
    this.introduce = introduce;
    this.likeTxt = likeTxt;
    this.link = link;
    this.linkRecyclerView = linkRecyclerView;
    this.linkText = linkText;
    this.logo = logo;
    this.playNumTxt = playNumTxt;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.shareIcon = shareIcon;
    this.standardPlayer = standardPlayer;
    this.titleLayout = titleLayout;
    this.tl = tl;
    this.tvManagerAlbum = tvManagerAlbum;
    this.videoTitle = videoTitle;
    this.viewPhoto = viewPhoto;
  }

  /**
   * Returns the same root that bind received, typed as RelativeLayout rather than the plain View
   * of the ViewBinding interface, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container; this fits the case where no parent is known.
   */
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false so it can supply layout
   * parameters for the root, and attaching is done afterwards by addView. A true attachToParent
   * therefore needs a non-null parent. bind runs after any attachment, and finds the children the
   * same way in both cases.
   */
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The code after this labelled block runs only through a break, which means id has been set; a
    // pass where every view is found returns from inside the block.
    missingId: {
      // findChildViewById searches the descendants of rootView by id. Because the lookups stop at
      // the first null, if both anli_empty and logo were absent, the exception would name only
      // anli_empty.
      View anliEmpty = ViewBindings.findChildViewById(rootView, R.id.anli_empty);
      if (anliEmpty == null) {
        id = R.id.anli_empty;
        break missingId;
      }

      LinearLayout anliEmptyParent = ViewBindings.findChildViewById(rootView, R.id.anli_empty_parent);
      if (anliEmptyParent == null) {
        id = R.id.anli_empty_parent;
        break missingId;
      }

      RecyclerView anliRecyclerView = ViewBindings.findChildViewById(rootView, R.id.anli_recycler_view);
      if (anliRecyclerView == null) {
        id = R.id.anli_recycler_view;
        break missingId;
      }

      RecyclerView caseRecyclerView = ViewBindings.findChildViewById(rootView, R.id.case_recycler_view);
      if (caseRecyclerView == null) {
        id = R.id.case_recycler_view;
        break missingId;
      }

      TextView caseTitle = ViewBindings.findChildViewById(rootView, R.id.case_title);
      if (caseTitle == null) {
        id = R.id.case_title;
        break missingId;
      }

      TextView collectionTxt = ViewBindings.findChildViewById(rootView, R.id.collection_txt);
      if (collectionTxt == null) {
        id = R.id.collection_txt;
        break missingId;
      }

      RelativeLayout commendEnter = ViewBindings.findChildViewById(rootView, R.id.commend_enter);
      if (commendEnter == null) {
        id = R.id.commend_enter;
        break missingId;
      }

      TextView commitText = ViewBindings.findChildViewById(rootView, R.id.commit_text);
      if (commitText == null) {
        id = R.id.commit_text;
        break missingId;
      }

      ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
      if (composeView == null) {
        id = R.id.composeView;
        break missingId;
      }

      TextView introduce = ViewBindings.findChildViewById(rootView, R.id.introduce);
      if (introduce == null) {
        id = R.id.introduce;
        break missingId;
      }

      TextView likeTxt = ViewBindings.findChildViewById(rootView, R.id.like_txt);
      if (likeTxt == null) {
        id = R.id.like_txt;
        break missingId;
      }

      TextSwitcher link = ViewBindings.findChildViewById(rootView, R.id.link);
      if (link == null) {
        id = R.id.link;
        break missingId;
      }

      RecyclerView linkRecyclerView = ViewBindings.findChildViewById(rootView, R.id.link_recycler_view);
      if (linkRecyclerView == null) {
        id = R.id.link_recycler_view;
        break missingId;
      }

      TextView linkText = ViewBindings.findChildViewById(rootView, R.id.link_text);
      if (linkText == null) {
        id = R.id.link_text;
        break missingId;
      }

      TextView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }

      TextView playNumTxt = ViewBindings.findChildViewById(rootView, R.id.play_num_txt);
      if (playNumTxt == null) {
        id = R.id.play_num_txt;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      EditText searchEdit = ViewBindings.findChildViewById(rootView, R.id.search_edit);
      if (searchEdit == null) {
        id = R.id.search_edit;
        break missingId;
      }

      TextView shareIcon = ViewBindings.findChildViewById(rootView, R.id.share_icon);
      if (shareIcon == null) {
        id = R.id.share_icon;
        break missingId;
      }

      PlayVideoView standardPlayer = ViewBindings.findChildViewById(rootView, R.id.standardPlayer);
      if (standardPlayer == null) {
        id = R.id.standardPlayer;
        break missingId;
      }

      // title_layout is found as a plain View first and then passed to
      // FastLayoutTitleBarBinding.bind. The check here only covers the view being present;
      // whatever that class requires of the children inside it is decided there.
      View titleLayout = ViewBindings.findChildViewById(rootView, R.id.title_layout);
      if (titleLayout == null) {
        id = R.id.title_layout;
        break missingId;
      }
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      CommonTabLayout tl = ViewBindings.findChildViewById(rootView, R.id.tl);
      if (tl == null) {
        id = R.id.tl;
        break missingId;
      }

      TextView tvManagerAlbum = ViewBindings.findChildViewById(rootView, R.id.tv_manager_album);
      if (tvManagerAlbum == null) {
        id = R.id.tv_manager_album;
        break missingId;
      }

      TextView videoTitle = ViewBindings.findChildViewById(rootView, R.id.video_title);
      if (videoTitle == null) {
        id = R.id.video_title;
        break missingId;
      }

      RecyclerView viewPhoto = ViewBindings.findChildViewById(rootView, R.id.view_photo);
      if (viewPhoto == null) {
        id = R.id.view_photo;
        break missingId;
      }

      // Reached only when every required lookup succeeded. The root cast happens here, after all
      // lookups, so a missing id is reported before a wrong root type.
      return new ActivityVideoDetailsBinding((RelativeLayout) rootView, anliEmpty, anliEmptyParent,
          anliRecyclerView, caseRecyclerView, caseTitle, collectionTxt, commendEnter, commitText,
          composeView, introduce, likeTxt, link, linkRecyclerView, linkText, logo, playNumTxt,
          recyclerView, searchEdit, shareIcon, standardPlayer, binding_titleLayout, tl,
          tvManagerAlbum, videoTitle, viewPhoto);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message states which element is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported as a NullPointerException, and callers that go through
    // inflate see it raised from there as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
