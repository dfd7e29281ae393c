/*
 * Renders HTML in a WebView from one of two sources: the "content" argument, shown right away
 * together with the "title" argument, and, when a "type" argument is given, the copywriting config
 * fetched for that type, whose title and HTML replace the screen's content on success. Both
 * sources load with the asset folder as base URL, so relative references resolve against bundled
 * assets.
 */
package com.ralmeno.infinity.app.ui

import android.os.Bundle
import android.text.Html
import android.view.View
import com.ralmeno.infinity.app.bean.HtmlBeans
import com.ralmeno.infinity.module.databinding.ActivityHtmlTextActivityBinding
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.DisplayUtils

class TextViewHtmlFragment : BaseMvpFragment<ActivityHtmlTextActivityBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    // Getter renamed so it does not clash with Fragment.getId()
    @get:JvmName("getId_2")
    var id: String? = null
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        val backIv = this.mBinding.titleLayout.backIv
        initBack(backIv)
        // id is stored before the request so onSuccess can rebuild the same path and recognize the
        // matching response.
        id = arguments?.getString("type")
        if (id != null) {
            getData(id!!)
        }
        // 14 becomes the WebView's default font size.
        mBinding.webView.settings.defaultFontSize = 14
        val html = arguments?.getString("content")
        if (html != null) {
            val data = Html.fromHtml(html.toString())
            this.mBinding.titleLayout.titleTv.text = arguments?.getString("title")
            this.mBinding.webView.loadDataWithBaseURL(
                "file:///android_asset/",
                html.toString(),
                "text/html",
                "UTF-8",
                ""
            )
        }
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    private fun getData(type: String) {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            "business/copywritingManagementConfig/$type"
        )
    }

    override fun onSuccess(json: CJSON, code: String) {
        // For type "5" the expected code is "business/copywritingManagementConfig/5"; responses
        // for other paths are ignored.
        if (code == "business/copywritingManagementConfig/$id") {
            val htmlBeans = CJSON.getResults(json, HtmlBeans::class.java)
            // dataJson is parsed as a JSON object whose "conent" key holds the HTML; JSONObject
            // throws JSONException if the text is not valid JSON or the key is absent.
            val obj = org.json.JSONObject(htmlBeans.dataJson.toString())
            this.mBinding.titleLayout.titleTv.text = htmlBeans.copywritingApplicationModule
            this.mBinding.webView.loadDataWithBaseURL(
                "file:///android_asset/",
                obj.get("conent").toString(),
                "text/html",
                "UTF-8",
                ""
            )
        }

    }

    override fun initClick(v: View?) {

    }

    override fun onError(msg: String, code: String) {

    }


}
