/*
 * Abstract data-binding base for the fast_layout_title_bar layout. It exposes five views: back and
 * right icons, right and title text views, and a ShapeableImageView field named notificationShow.
 * The static inflate and bind methods hand this layout's id to the ViewDataBinding runtime, which
 * creates the concrete subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones that accept a component.
 */
package com.ralmeno.infinity.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmeno.infinity.base.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FastLayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ShapeableImageView notificationShow;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass supplies each view already cast from its mapped bindings array, plus the count of
   * observable fields it tracks.
   */
  protected FastLayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ShapeableImageView notificationShow, ImageView rightIv, TextView rightTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.notificationShow = notificationShow;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FastLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged; the data-binding runtime handles attachment,
    // unlike the inflate-then-addView pattern of the ViewBinding classes.
    return ViewDataBinding.<FastLayoutTitleBarBinding>inflateInternal(inflater, R.layout.fast_layout_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FastLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with no parent and no attachment.
    return ViewDataBinding.<FastLayoutTitleBarBinding>inflateInternal(inflater, R.layout.fast_layout_title_bar, null, false, component);
  }

  public static FastLayoutTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastLayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only while the runtime associates this layout id with a subclass of this
    // type.
    return (FastLayoutTitleBarBinding)bind(component, view, R.layout.fast_layout_title_bar);
  }
}
