/*
 * Shows WelcomeFragment: it styles the system bars, then 500 ms later replaces the container's
 * content with a WelcomeFragment whose arguments are the intent extras. It sends no requests, so
 * the presenter callbacks stay empty.
 */
package com.ralmeno.infinity.app.ui

import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.module.databinding.ActivitySettingCasePhotosBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

class WelcomeActivity : BaseMvpActivity<ActivitySettingCasePhotosBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    override fun initBinding(): ActivitySettingCasePhotosBinding {
        return ActivitySettingCasePhotosBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only the navigation bar is applied to the root view here; no status-bar view is set,
        // unlike the other screens.
        this.configSystemBar {
            statusBarBlackFont = true
            applyNavigationBarView = this@WelcomeActivity.mBinding.root
        }

        val that = this

        // Posting on the container defers the transaction until the view's message queue runs it
        // 500 ms later, and commitAllowingStateLoss tolerates the state having been saved by then.
        this.mBinding.container.postDelayed(object : Runnable {
            override fun run() {
                val fragment = WelcomeFragment()
                fragment.arguments = that.intent.extras
                that.supportFragmentManager.beginTransaction()
                    .replace(com.ralmeno.infinity.module.R.id.container, fragment)
                    .commitAllowingStateLoss()
            }
        }, 500)

    }


    override fun onSuccess(json: CJSON, code: String) {

    }

    override fun onError(msg: String, code: String) {

    }


    override fun initClick(v: View?) {

    }

}
