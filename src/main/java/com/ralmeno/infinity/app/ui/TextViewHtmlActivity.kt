/*
 * Hosts TextViewHtmlFragment: after styling the system bars it waits 500 ms, then swaps the
 * fragment into the container and hands it the intent extras as its arguments. getData and
 * onSuccess build the same "business/copywritingManagementConfig/<type>" path, so a response is
 * matched to its request by comparing the code with the path built from id.
 */
package com.ralmeno.infinity.app.ui

import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.module.databinding.ActivitySettingCasePhotosBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

class TextViewHtmlActivity : BaseMvpActivity<ActivitySettingCasePhotosBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    /**
     * Public and nullable; while null, the string template in onSuccess yields a path ending in
     * "null".
     */
    var id: String? = null
    override fun initBinding(): ActivitySettingCasePhotosBinding {
        return ActivitySettingCasePhotosBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = this@TextViewHtmlActivity.mBinding.root
            applyNavigationBarView = this@TextViewHtmlActivity.mBinding.root
        }
        val that = this

        // The runnable is queued on the container view and runs on the main thread 500 ms later;
        // commitAllowingStateLoss lets the replace go through even if the activity state was saved
        // in the meantime, and such a change can be lost on restore.
        this.mBinding.container.postDelayed(object : Runnable {
            override fun run() {
                val fragment = TextViewHtmlFragment()
                fragment.arguments = that.intent.extras
                that.supportFragmentManager.beginTransaction()
                    .replace(com.ralmeno.infinity.module.R.id.container, fragment)
                    .commitAllowingStateLoss()
            }
        }, 500)
    }

    private fun getData(type: String) {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            "business/copywritingManagementConfig/$type"
        )
    }

    override fun onSuccess(json: CJSON, code: String) {
        if (code == "business/copywritingManagementConfig/$id") {
        }
    }

    override fun onError(msg: String, code: String) {

    }


    override fun initClick(v: View?) {

    }

}
