/*
 * Extends the data-binding activity with a presenter and model, taken from TUtil.getT at indexes 0
 * and 1, plus a skeleton loading screen. The presenter gets this activity as context before
 * initPresenter runs, and onDestroy detaches it.
 */
package com.zz.martin.base.activity;

import android.os.Looper;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.zz.martin.app.IBaseView;
import com.zz.martin.base.BaseViewModel;
import com.zz.martin.base.fast.BasePresenter;
import com.zz.martin.utils.TUtil;
import com.zz.martin.widgets.skeleton.Skeleton;
import com.zz.martin.widgets.skeleton.ViewSkeletonScreen;

/**
 * MVP化Activity数据绑定
 *
 * @param <DB> DataBinding
 * @param <T>  P 对象
 * @param <M>  Model对象
 */
public abstract class BaseMvpActivityBind<DB extends ViewDataBinding, VM extends BaseViewModel, T extends BasePresenter, M>
        extends BaseActivityBind<DB, VM> implements IBaseView {

    protected T mPresenter;
    protected M mModel;

    protected ViewSkeletonScreen mSkeletonView;

    @Override
    public void beforeSetContent() {
        super.beforeSetContent();
        mPresenter = TUtil.getT(this, 0);
        // mModel is stored without a null check; only the presenter is checked below.
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            // Context is set before initPresenter so subclass setup can use it.
            mPresenter.mContext = this;
            initPresenter();
        }
    }

    /**
     * 初始化 mPresenter
     */
    protected abstract void initPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers activities whose presenter was never obtained.
        if (mPresenter != null) mPresenter.detachMV();
    }

    /**
     * 设置骨架屏
     */
    protected void setSkeletonView(@LayoutRes int layout, View view) {
        // Each call overwrites mSkeletonView, so hideSkeleton hides only the latest skeleton.
        mSkeletonView = Skeleton.bind(view)
                .shimmer(true)
                .duration(1000)
                .load(layout)
                .show();
    }

    /**
     * Same as setSkeletonView but with shimmer off.
     */
    protected void setSkeletonViewNoAnim(@LayoutRes int layout, View view) {
        mSkeletonView = Skeleton.bind(view)
                .shimmer(false)
                .duration(1000)
                .load(layout)
                .show();
    }

    /**
     * 隐藏骨架屏
     */
    protected void hideSkeleton() {
        // Views must be touched on the UI thread, so calls from other threads are posted with
        // runOnUiThread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (mSkeletonView != null) mSkeletonView.hide();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mSkeletonView != null) mSkeletonView.hide();
                }
            });
        }
    }


}
