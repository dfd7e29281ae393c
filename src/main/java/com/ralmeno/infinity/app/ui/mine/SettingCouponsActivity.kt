/*
 * Shows the user's distribution coupons as a header item followed by paged coupon records, and can
 * save the distribution QR code image to app storage. Loading runs as a chain: getData asks for
 * the top summary, and that response triggers queryInitData for the detail records. The summary is
 * kept in dataTitle, which setDataAll places at index 0 whenever page 1 is rebuilt. Both responses
 * come back through onSuccess, keyed by the request path. The share button also reads dataTitle,
 * loads its QR code through Glide and writes the drawable as a PNG file.
 */
package com.ralmeno.infinity.app.ui.mine

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralmeno.infinity.app.bean.GetMyDistributionCouponsTopBean
import com.ralmeno.infinity.app.bean.GetMyDoctorDistributionDetails
import com.ralmeno.infinity.app.bean.RecordsBean
import com.ralmeno.infinity.app.ui.view.ActivitySettingCouponsItemBody
import com.ralmeno.infinity.app.ui.view.CouponsTitleItemBody
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.databinding.ActivitySettingCouponsBinding
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.CollectionUtils
import com.zz.martin.utils.GlideUtils
import com.zz.martin.utils.ToastUtil
import java.io.File
import java.io.FileOutputStream
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 我的分销优惠券
 */
class SettingCouponsActivity : BaseRecycleMvpFragment<ActivitySettingCouponsBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView {
    lateinit var items: MutableList<Any>
    lateinit var dataTitle: GetMyDistributionCouponsTopBean
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        val backIv = mBinding.titleLayout.backIv
        initBack(backIv)
        mBinding.titleLayout.titleTv.text = "分销优惠券"
        addClick(mBinding.shareBtn)

        // Two binders share one adapter, so a mixed list can render both kinds of row: record rows
        // use RecordsBean and the header row uses the summary bean.
        mFastAdapter.register(
            RecordsBean::class.java,
            ActivitySettingCouponsItemBody()
        )
        mFastAdapter.register(
            GetMyDistributionCouponsTopBean::class.java,
            CouponsTitleItemBody()
        )

        items = ArrayList()
        mFastAdapter?.setItems(items)
        mFastAdapter?.notifyDataSetChanged()

        getData()

    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun initRecycleView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getBindView(): SpringView {
        return mBinding.springView
    }

    override fun initClick(view: View?) {
        super.initClick(view)
        when (view?.id) {
            mBinding.shareBtn.id -> {
                ViseLog.d("222222222222222222222222222222222222222222222222222222222222222")
                loadPic()
            }
        }
    }

    private fun loadPic() {
        // Sharing does nothing until the top summary has arrived and set dataTitle.
        if (!::dataTitle.isInitialized) return
        GlideUtils.loadImage(
            mContext,
            dataTitle.distributionQrCode,
            object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    ViseLog.d("33333333333333333333333333333333333")
                    // The QR code URL is both the image source and the relative path the file is
                    // saved under.
                    setBitmapToLocal(dataTitle.distributionQrCode, resource)
                }
            }, 0
        )
    }


    /**
     * 把Drawable中的bitmap以PNG格式保存到应用外部文件目录下的 /file/ + url
     * @param url 图片地址，用作保存的相对路径
     * @param bitmap1 需为BitmapDrawable
     */
    fun setBitmapToLocal(url: String, bitmap1: Drawable) {
        try {
            val path1 = "/file/"
            // The target is the app's external files directory plus /file/ plus the URL, so a url
            // of a/b.png is written to that directory's file/a/b.png.
            val file = File(mContext!!.getExternalFilesDir(null), path1 + url)
            // Missing parent directories are created first because FileOutputStream cannot create
            // them.
            val parentFile = file.parentFile
            if (!parentFile.exists()) {
                parentFile.mkdirs()
                ViseLog.d("33333333333333333333333333333333333")

            }
            ViseLog.d("4444444444444444444444444444")

            // use closes the stream even if compress throws. The cast requires a BitmapDrawable,
            // and PNG ignores the quality argument of 100.
            FileOutputStream(file).use { fileOutputStream ->
                (bitmap1 as BitmapDrawable).bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            }
            ToastUtil.show("保存成功")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Requests one page of distribution records for the current pageNum. It is first reached from
     * the summary response, not directly from initUI.
     */
    override fun queryInitData() {
        mPresenter.get(
            HttpUtils.getPageAndSizeData(pageNum),
            "business/doctorUser/getMyDistributionCouponsDetail"
        )
    }

    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctorUser/getMyDistributionCouponsTop" -> {
                // The detail request is chained from the summary response. dataTitle is assigned
                // just below and is read later by setDataAll.
                queryInitData()
                val results = CJSON.getResults(json, GetMyDistributionCouponsTopBean::class.java)
                dataTitle = results as GetMyDistributionCouponsTopBean
            }
            "business/doctorUser/getMyDistributionCouponsDetail" -> {
                val results = CJSON.getResults(json, GetMyDoctorDistributionDetails::class.java).records
                setDataAll(results)
            }

        }
    }

    /**
     * Builds the adapter list from one page of records. Page 1 is rebuilt as the header plus
     * records, so 5 records give 6 items. Later pages are appended, and an empty later page only
     * shows a toast.
     */
    private fun setDataAll(list: ArrayList<*>) {
        ViseLog.d("获取分销优惠券个数 ===" + list.size)
        if (!CollectionUtils.isNullOrEmpty(list)) {
            if (pageNum == 1) {
                items = ArrayList()
                items.add(dataTitle)
                items.addAll(list as Collection<Any>)
                mFastAdapter?.setItems(items)
            } else {
                items.addAll(list as Collection<Any>)
                mFastAdapter?.setItems(items)
            }
        } else {
            // An empty first page still shows the header alone.
            if (pageNum == 1) {
                items = ArrayList()
                items.add(dataTitle)
                mFastAdapter?.setItems(items)
            } else {
                showToast("没有更多了")
            }
        }
        // After every page the adapter is attached to the RecyclerView and notified, then the
        // refresh or load-more animation is ended.
        mRecyclerView.setAdapter(mFastAdapter)
        mFastAdapter.notifyDataSetChanged()
        mBinding.recyclerView.adapter = mFastAdapter
        mStatusLayoutManager.showSuccessLayout()
        mBinding.springView.onFinishFreshAndLoadDelay()

    }

    /**
     * Starts the load chain by requesting the top summary, whose response in onSuccess leads to
     * the detail request.
     */
    fun getData() {
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getMyDistributionCouponsTop")
    }


    companion object {
        fun newInstance(): SettingCouponsActivity {
            return SettingCouponsActivity()
        }
    }
}
