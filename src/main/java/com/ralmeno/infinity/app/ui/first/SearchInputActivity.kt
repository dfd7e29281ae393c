/*
 * Hosts the search screen by placing a SearchInputFragment in the container after a 500 ms delay,
 * with the activity's intent extras as the fragment's arguments. The activity's own presenter
 * callbacks and click handler do nothing. Its helpers for history requests, the classification
 * request and a confirm dialog each build one request or dialog when called.
 */
package com.ralmeno.infinity.app.ui.first

import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.app.ui.view.FlowTagAdapter
import com.ralmeno.infinity.app.ui.widgets.CommonDialog
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingCasePhotosBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

class SearchInputActivity : BaseMvpActivity<ActivitySettingCasePhotosBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    lateinit var items: MutableList<Any>
    private var flowTagAdapter: FlowTagAdapter? = null
    private var searchValue: String = ""
    private var datas: ArrayList<String> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar {
            statusBarBlackFont = false
            applyNavigationBarView = mBinding.root
        }

        // commitAllowingStateLoss lets the delayed commit go through even if the activity's state
        // was saved during the delay.
        mBinding.container.postDelayed({
            val fastTransaction =
                supportFragmentManager.beginTransaction().replace(R.id.container, SearchInputFragment().apply {
                    arguments = intent.extras
                })
            fastTransaction.commitAllowingStateLoss()
        }, 500)
    }

    /**
     * Shows a dialog with a fixed title; confirmClick runs only from the affirm callback.
     */
    private fun showAuthDialog(msgStr: String, confirmStr: String, confirmClick: () -> Unit) {
        val dialog = CommonDialog(this, "提示", msgStr, confirmStr)
            .setListener(object : CommonDialog.listener {
                override fun affirm() {
                    confirmClick()
                }
            })
        dialog.show()
    }


    override fun initBinding(): ActivitySettingCasePhotosBinding {
        return ActivitySettingCasePhotosBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun onSuccess(json: CJSON, code: String) {
    }

    override fun onError(msg: String, code: String) {

    }

    /**
     * The default type 4 fetches the cached search history. Any other value posts a request to
     * remove all cached searches.
     */
    private fun getHistoryData(type: Int = 4) {
        if (type == 4) {
            mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getCacheSearch")
        } else {
            mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/removeAllCacheSearch")
        }

    }

    private fun getTab() {
        // Sends the current searchValue, which starts as an empty string.
        mPresenter.get(HttpUtils.searchValue(searchValue), "business/doctorUser/getSearchClassifyAndQuantity")
    }

    override fun initClick(v: View) {

    }

}
