package com.zz.martin.base.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.zz.martin.base.fast.BasePresenter;
import com.zz.martin.utils.TUtil;

/**
 * MVP activity: the presenter P and the model M named by the subclass's type arguments are made
 * before initView, and the presenter lets go of both when the activity is destroyed.
 *
 * @param <VB> ViewBinding
 * @param <P>  presenter
 * @param <M>  model
 */
public abstract class BaseMvpActivity<VB extends ViewBinding, P extends BasePresenter, M> extends BaseActivity<VB> {

    public P mPresenter;
    public M mModel;

    @Override
    public void beforeSetContent() {
        super.beforeSetContent();
        mPresenter = TUtil.getT(this, 1);
        mModel = TUtil.getT(this, 2);
        if (mPresenter != null) {
            mPresenter.mContext = this;
            initPresenter();
        }
    }

    /**
     * 初始化 mPresenter
     */
    protected abstract void initPresenter();

    // Annotated against the Kotlin declarations they override, so Kotlin sees platform types:
    // screens return VB or VB? and take View or View?.
    @Nullable
    @Override
    public abstract VB initBinding();

    @Override
    public abstract void initClick(@Nullable View v);

    public Context getMContext() {
        return mContext;
    }

    /**
     * Downloads the image at url as a bitmap of at most 150 x 150 px (a share thumbnail); call it
     * off the main thread. Null when it cannot be loaded.
     */
    public Bitmap getBitMap(String url) {
        try {
            return Glide.with(getApplicationContext()).asBitmap().load(url).submit(150, 150).get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachMV();
    }
}
