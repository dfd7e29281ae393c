/*
 * Abstract data-binding base for the fast_layout_spring_recycler_view layout, exposing its
 * RecyclerView and SpringView. The static inflate and bind methods pass this layout's id to the
 * ViewDataBinding runtime, which builds the concrete subclass. The two-argument forms without a
 * component substitute whatever DataBindingUtil.getDefaultComponent returns and forward to the
 * deprecated overloads that take one.
 */
package com.ralmeno.infinity.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmeno.infinity.base.R;
import com.liaoinstan.springview.widget.SpringView;

public abstract class FastLayoutSpringRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is forwarded to
   * ViewDataBinding along with the root view.
   */
  protected FastLayoutSpringRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.springView = springView;
  }

  @NonNull
  public static FastLayoutSpringRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component registered through DataBindingUtil.setDefaultComponent, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastLayoutSpringRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, root and attachToRoot go straight to the data-binding
    // runtime, which performs any attachment itself.
    return ViewDataBinding.<FastLayoutSpringRecyclerViewBinding>inflateInternal(inflater, R.layout.fast_layout_spring_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static FastLayoutSpringRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastLayoutSpringRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment.
    return ViewDataBinding.<FastLayoutSpringRecyclerViewBinding>inflateInternal(inflater, R.layout.fast_layout_spring_recycler_view, null, false, component);
  }

  public static FastLayoutSpringRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastLayoutSpringRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while the runtime maps this layout id to a subclass of this type.
    return (FastLayoutSpringRecyclerViewBinding)bind(component, view, R.layout.fast_layout_spring_recycler_view);
  }
}
