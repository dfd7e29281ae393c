/*
 * Lets the user submit a text watermark and an image watermark for review. On start, getData sends
 * two GET requests. onSuccess handles each reply by its request path: the copywriting config fills
 * the title and a struck-through HTML note, and the latest application sets the button label and
 * fields. Picking a photo runs onActivityResult, then upLoad, then the "common/ossUpload" reply,
 * which stores the URL in imageWatermark. The share button posts that URL with the typed text. Any
 * other success path, including the submit reply, closes the screen.
 */
package com.ralmeno.infinity.app.ui.mine

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.zz.martin.bean.ForwardWatermarkContentData
import com.ralmeno.infinity.app.bean.HtmlBeans
import com.ralmeno.infinity.app.bean.UploadPhotosPdfBean
import com.ralmeno.infinity.app.util.FileUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingSharePhotoBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.GlideUtils
import com.zz.martin.utils.PictureSelectorUtils
import com.zz.martin.utils.StringUtils
import com.zz.martin.utils.ToastUtil

/**
 * @ClassName: SettingSharePhotoActivity
 * @Description: 转发水印
 */
class SettingSharePhotoActivity : BaseMvpFragment<ActivitySettingSharePhotoBinding,
        FastPresenter,
        FastModel>(),
    FastContract.IView {

    companion object {
        fun newInstance(): SettingSharePhotoActivity {
            return SettingSharePhotoActivity()
        }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {

        requireActivity().configSystemBar {
            this.statusBarBlackFont = true
            this.applyStatusBarView = mBinding.root
            this.applyNavigationBarView = mBinding.root
        }
        initBack(mBinding.titleLayout.backIv)

        addClick(mBinding.addPhotoLayout)
        addClick(mBinding.shareBtn)

        mBinding.titleLayout.titleTv.text = "转发水印"

        mBinding.wordRemark.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    hideKeyboard()
                    return@OnEditorActionListener true
                }

                else -> return@OnEditorActionListener false
            }
        })
        // Assigning rather than or-ing replaces all of the paint's flags with strike-through
        // alone.
        mBinding.text11.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // These stay hidden until the application reply decides which of them to show.
        mBinding.text8.visibility = View.GONE
        mBinding.text88.visibility = View.GONE
        mBinding.text7.visibility = View.GONE
        mBinding.text77.visibility = View.GONE

        // Both requests run at once, and their replies may arrive in either order; each one
        // updates separate views, except that the config reply also overwrites the title.
        getData()
    }

    /**
     * Holds the URL of the last upload that returned code 200; it starts empty and the submit
     * sends whatever it holds, and showing an earlier application's image does not change it.
     */
    var imageWatermark = ""

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    /**
     * 点击
     *
     * @param v
     */
    override fun initClick(v: View?) {
        super.initClick(v)
        when (v?.id) {

            mBinding.addPhotoLayout.id -> {
                PictureSelectorUtils.pictureSelector(activity)
            }
            mBinding.shareBtn.id -> {
                // The button label doubles as state: the application reply sets "审核中" when
                // auditStatus is 1, and taps then do nothing.
                if (mBinding.shareBtn.text != "审核中") {
                    val wordRemark = mBinding.wordRemark.text.toString()
                    // Only the text is required; the submit still goes ahead when imageWatermark
                    // was never filled by an upload.
                    if (StringUtils.isEmpty(wordRemark)) {
                        ToastUtil.show("文字水印为空")
                        return
                    }

                    // A successful reply to this path matches no named branch in onSuccess, so it
                    // reaches the else branch and the screen closes.
                    mPresenter.post(
                        FastHttpUtils.params2(
                            "textWatermark", wordRemark, "imageWatermark", imageWatermark
                        ), "business/doctorUser/submitWatermarkManagementRecord"
                    )
                }
            }
        }
    }


    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "common/ossUpload" -> {
                val uploadPhotosPdfBean = JSONObject.parseObject(json.toString(), UploadPhotosPdfBean::class.java)
                // Any other code leaves imageWatermark and the preview unchanged, and shows no
                // message.
                if (uploadPhotosPdfBean.code == 200) {

                    imageWatermark = uploadPhotosPdfBean.url

                    GlideUtils.loadImage(mContext, uploadPhotosPdfBean.url, mBinding.addPhotoLayout)
                }
            }
            "business/copywritingManagementConfig/3" -> {
                // The cast requires the reply object to be a fastjson JSONObject; otherwise it
                // throws ClassCastException.
                val htmlBeans = CJSON.getResults(json as JSONObject, HtmlBeans::class.java)
                // dataJson is re-parsed with org.json and the key "conent" is read as spelled;
                // org.json's get throws JSONException when that key is absent.
                val content1 = org.json.JSONObject(htmlBeans.dataJson.toString()).get("conent").toString()
                val spanned = Html.fromHtml(content1)
                // Replaces the literal title set in initUI with the module name from the server.
                mBinding.titleLayout.titleTv.text = htmlBeans.copywritingApplicationModule
                mBinding.text11.text = spanned
            }
            "business/doctorUser/getDoctorNewApply" -> {
                val results = CJSON.getResults(json as JSONObject, ForwardWatermarkContentData::class.java)
                // A null result means there is no application yet, so the form stays editable with
                // empty reason text.
                if (results == null) {
                    //未认证
                    mBinding.shareBtn.text = "提交审核"
                    mBinding.text8.visibility = View.VISIBLE
                    mBinding.text88.visibility = View.VISIBLE
                    mBinding.text88.text = ""
                    mBinding.text7.visibility = View.GONE
                    mBinding.text77.visibility = View.GONE
                    mBinding.text77.text = ""
                    return
                }
                ViseLog.d("返回数据认证信息====$results")
                //认证状态（0待提交 1待审核）
                if (results.auditStatus == 0) {
                    mBinding.shareBtn.text = "提交审核"
                } else if (results.auditStatus == 1) {
                    //待审核
                    mBinding.shareBtn.text = "审核中"
                    mBinding.wordRemark.setText(results.textWatermark.toString())
                    // The field stays non-focusable for the rest of this screen, because no branch
                    // restores it.
                    mBinding.wordRemark.isFocusable = false
                    mBinding.wordRemark.isClickable = false
                    GlideUtils.loadImage(
                        mContext, results.imageWatermark, mBinding.addPhotoLayout, R.mipmap.add_photo_def
                    )
                } else {
                    mBinding.shareBtn.text = "提交审核"
                    mBinding.wordRemark.setText(results.textWatermark.toString())
                    GlideUtils.loadImage(
                        mContext, results.imageWatermark, mBinding.addPhotoLayout, R.mipmap.add_photo_def
                    )
                    mBinding.text8.visibility = View.VISIBLE
                    mBinding.text88.visibility = View.VISIBLE
                    mBinding.text88.text = results.rejectionReason

                    // text77 receives the reason too, but it and text7 remain hidden.
                    mBinding.text7.visibility = View.GONE
                    mBinding.text77.visibility = View.GONE
                    mBinding.text77.text = results.rejectionReason
                }
            }
            else -> {
                // This catches every path not listed above, so a success reply to any other
                // request also leaves the screen.
                mActivity.onBackPressed()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // resultCode is not checked; if there is no first item, or its path is null, the
            // method returns without uploading.
            PictureConfig.CHOOSE_REQUEST -> {
                // 结果回调
                val pathFirst: String = PictureSelector.obtainMultipleResult(data).firstOrNull()?.path ?: return
                // The chosen path is parsed as a Uri and resolved to a file path, which the upload
                // needs.
                val filePathByUriBelowapI11: String =
                    FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(pathFirst), mContext)
                upLoad(filePathByUriBelowapI11)
            }
        }
    }

    /**
     * 图片上传
     *
     * @param url
     */
    private fun upLoad(url: String, isCompress: Boolean = true) {
        // Sends the file under the form field "file"; the reply arrives in onSuccess under
        // "common/ossUpload".
        mPresenter.uploadFile("common/ossUpload", url, "file", isCompress)
    }


    override fun onError(msg: String, code: String) {

    }

    fun getData() {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(), "business/copywritingManagementConfig/3"
        )
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(), "business/doctorUser/getDoctorNewApply"
        )
    }

}
