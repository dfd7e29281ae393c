package com.zz.martin.base.afragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zz.martin.base.fast.BasePresenter;
import com.zz.martin.utils.TUtil;

/**
 * MVP fragment: the presenter P and the model M named by the subclass's type arguments are made
 * once, before the first initUI, and the presenter lets go of both when the fragment is destroyed.
 *
 * @param <VB> ViewBinding
 * @param <P>  presenter
 * @param <M>  model
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, P extends BasePresenter, M> extends BaseFragment<VB> {

    public P mPresenter;
    public M mModel;

    @Override
    protected void onBeforeBind() {
        super.onBeforeBind();
        if (mPresenter == null) {
            mPresenter = TUtil.getT(this, 1);
            mModel = TUtil.getT(this, 2);
            if (mPresenter != null) {
                mPresenter.mContext = requireContext();
                initPresenter();
            }
        }
    }

    /**
     * 初始化 mPresenter
     */
    protected abstract void initPresenter();

    // Annotated against the Kotlin declarations they override, so Kotlin sees platform types:
    // screens take View or View?.
    @Override
    public abstract void initUI(@NonNull View view, Bundle savedInstanceState);

    @Override
    protected void initClick(@Nullable View view) {
    }

    public VB getMBinding() {
        return binding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachMV();
    }
}
