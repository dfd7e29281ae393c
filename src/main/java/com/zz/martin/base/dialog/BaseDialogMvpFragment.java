/*
 * A DialogFragment base that joins the MVP setup and implements IBaseFragment. onCreateView builds
 * the binding named by the subclass's type arguments; onViewCreated then makes the presenter and
 * model once and calls initUI, and onDestroy has the presenter let go of them. Toasts and network
 * errors go to ToastUtil, while the loading-dialog methods do nothing here.
 */
package com.zz.martin.base.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.zz.martin.base.afragment.IBaseFragment;
import com.zz.martin.base.fast.BasePresenter;
import com.zz.martin.utils.TUtil;
import com.zz.martin.utils.ToastUtil;
import com.zz.martin.utils.VIewBindingUtils;

/**
 * MVP dialog fragment: the binding VB, the presenter P and the model M named by the subclass's
 * type arguments are made before initUI; the subclass answers the navigation part of
 * IBaseFragment.
 */
public abstract class BaseDialogMvpFragment<VB extends ViewBinding, P extends BasePresenter, M>
        extends DialogFragment implements IBaseFragment {

    public VB mBinding;
    public P mPresenter;
    public M mModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = VIewBindingUtils.INSTANCE.initViewBinding(getClass(), inflater, container, false);
        // When no binding could be made no view is returned, so onViewCreated is not called and
        // initUI never runs.
        return mBinding == null ? null : mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The null check makes the presenter and model only once per fragment instance, even if
        // onViewCreated runs again for a new view.
        if (mPresenter == null) {
            mPresenter = TUtil.getT(this, 1);
            mModel = TUtil.getT(this, 2);
            if (mPresenter != null) {
                // The context is set before initPresenter so that initPresenter can already use
                // it.
                mPresenter.mContext = requireContext();
                initPresenter();
            }
        }
        initUI(view, savedInstanceState);
    }

    protected abstract void initPresenter();

    public abstract void initUI(View view, Bundle savedInstanceState);

    public void initClick(View view) {
    }

    /** Sends the view's clicks to initClick. */
    protected void addClick(View view) {
        view.setOnClickListener(this::initClick);
    }

    @Override
    public Activity getBindActivity() {
        return requireActivity();
    }

    @Override
    public void showDialog() {
        // Passes an empty message, and showDialog(String) itself does nothing, so no dialog
        // appears.
        showDialog("");
    }

    @Override
    public void showDialog(String msg) {
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showNetworkError(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is let go only when the fragment itself is destroyed, not when just its
        // view is.
        if (mPresenter != null) mPresenter.detachMV();
    }
}
