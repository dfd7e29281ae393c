/*
 * Shows a web page under a title bar: it styles the system bars, wires the back button, then reads
 * an optional "title" and a "url" from the intent extras and loads that URL into the WebView.
 * initPresenter binds the presenter to the model and this view, so requests sent through getData
 * report back to onSuccess or onError.
 */
package com.ralmeno.infinity.app.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import com.ralmeno.infinity.module.databinding.ActivityHtmlActivityBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

class HtmlActivity : BaseMvpActivity<ActivityHtmlActivityBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    override fun initBinding(): ActivityHtmlActivityBinding {
        return ActivityHtmlActivityBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = this@HtmlActivity.mBinding.root
            applyNavigationBarView = this@HtmlActivity.mBinding.root
        }
        val backIv = this.mBinding.titleLayout.backIv
        initBack(backIv)
        val extras: Bundle? = this.intent.extras
        // The title is replaced only when the "title" extra is non-empty; a missing bundle yields
        // null, which isEmpty treats as empty, so the layout's default title stays.
        if (!TextUtils.isEmpty(extras?.getString("title"))) {
            this.mBinding.titleLayout.titleTv.text = extras?.getString("title")
        }
        // MIXED_CONTENT_COMPATIBILITY_MODE: http scripts are not loaded inside https pages, http images still are.
        mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        mBinding.webView.getSettings().blockNetworkImage = false
        this.mBinding.webView.load(extras?.getString("url"))
    }

    private fun getData() {
        // Fetches copywriting config entry 2 using the default GET parameters from paramsFoeGet.
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            String.format("business/copywritingManagementConfig/2")
        )
    }

    override fun onSuccess(json: CJSON, code: String) {

    }

    override fun onError(msg: String, code: String) {

    }


    override fun initClick(v: View?) {

    }

}
