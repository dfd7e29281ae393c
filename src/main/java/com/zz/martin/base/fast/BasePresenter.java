package com.zz.martin.base.fast;

import android.content.Context;

import com.zz.martin.base.helper.RxManager;

/**
 * Holds the model and the view of one screen and the requests it has running; detachMV cancels
 * them and lets go of both.
 *
 * @param <M> the model
 * @param <V> the view
 */
public abstract class BasePresenter<M, V> {

    public Context mContext;
    public M mIModel;
    public V mIView;
    public RxManager mRxManager = new RxManager();

    public void setVM(M model, V view) {
        this.mIModel = model;
        this.mIView = view;
    }

    public void detachMV() {
        mRxManager.unSubscribe();
        mIView = null;
        mIModel = null;
    }
}
