/*
 * Filter dialog built on BaseDialogMvpFragment with FastPresenter and FastModel, and it is its own
 * FastContract.IView. initPresenter gives the presenter its model and this fragment as the view.
 * getBindActivity returns the host activity, and isVisiable reports a fixed false. The dialog,
 * toast, network-error, navigation and fragment-result callbacks of the view contract are
 * overridden here without calling super.
 */
package com.ralmeno.infinity.app.ui.sec

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.module.databinding.DialogYipangScreenFragementBinding
import com.zz.martin.base.dialog.BaseDialogMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.utils.CJSON
import me.yokeyword.fragmentation.SupportFragment

/**
 * 筛选
 *
 */
class YiPangScreenFragementDialog : BaseDialogMvpFragment<DialogYipangScreenFragementBinding, FastPresenter, FastModel>(), FastContract.IView {


    override fun initPresenter() {
        // This must run before any presenter request, since results reach this fragment only
        // through this link.
        mPresenter.setVM(mModel, this)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this is
     * only valid between attach and detach.
     */
    override fun getBindActivity(): Activity  = requireActivity()

    override fun back() {

    }

    override fun hideDialog() {

    }

    override fun hideKeyboard() {

    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {

    }


    /**
     * Returns false on every call, whether or not the dialog is showing.
     */
    override fun isVisiable(): Boolean = false

    override fun onSuccess(json: CJSON, code: String) {

    }

    override fun onError(msg: String, code: String) {

    }

    override fun showDialog() {

    }

    override fun showDialog(waitMsg: String?) {
    }

    override fun showToast(msg: String?) {
    }

    override fun showNetworkError(msg: String?) {
    }

    override fun startNewActivity(clz: Class<*>) {

    }

    override fun startNewActivity(clz: Class<*>, bundle: Bundle?) {
    }

    override fun startNewActivityForResult(clz: Class<*>, bundle: Bundle?, requestCode: Int) {

    }

    override fun startNewFragment(supportFragment: SupportFragment) {

    }

    override fun startNewFragmentForResult(supportFragment: SupportFragment, requestCode: Int) {

    }

    override fun startNewFragmentWithPop(supportFragment: SupportFragment) {

    }

    override fun popToFragment(targetFragmentClass: Class<*>?, includeTargetFragment: Boolean) {


    }

    override fun setOnFragmentResult(resultCode: Int, data: Bundle?) {
    }



}
