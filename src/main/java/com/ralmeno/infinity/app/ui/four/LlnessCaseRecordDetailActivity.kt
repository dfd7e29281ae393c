/*
 * Shows one case record as a scrolling grid of mixed rows: section title strings, the case header,
 * subtitle/message blocks and photo tiles. initView registers one item binder per row type, loads
 * the detail for the id passed in the launching intent, and wires the collect button to a collect
 * or cancel request chosen by isSelection. Every response returns through onSuccess, which tells
 * requests apart by comparing its code with the request path strings. The detail response rebuilds
 * items; collect responses flip isSelection and the button's selected state. The span lookup reads
 * the same items list the adapter shows, so both must stay in step.
 */
package com.ralmeno.infinity.app.ui.four

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmeno.infinity.app.bean.CaseDetailsBean
import com.ralmeno.infinity.app.bean.PhotoFourBean
import com.ralmeno.infinity.app.bean.PhotoOneBean
import com.ralmeno.infinity.app.bean.PhotoThreeBean
import com.ralmeno.infinity.app.bean.PhotoTwoBean
import com.ralmeno.infinity.app.bean.PhotoVideoBean
import com.ralmeno.infinity.app.bean.SubTitleMessageBean
import com.ralmeno.infinity.app.bean.YiPangChartBeans
import com.ralmeno.infinity.app.ui.view.GridPhotoFourItemBody
import com.ralmeno.infinity.app.ui.view.GridPhotoOneItemBody
import com.ralmeno.infinity.app.ui.view.GridPhotoThreeItemBody
import com.ralmeno.infinity.app.ui.view.GridPhotoTwoItemBody
import com.ralmeno.infinity.app.ui.view.IllnessCaseLibraryNameItemBody
import com.ralmeno.infinity.app.ui.view.IllnessCaseLibrarySubTitleItemBody
import com.ralmeno.infinity.app.ui.view.IllnessCaseLibraryTitleItemBody
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.databinding.ActivityLlnesscaseRecordDetailBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.ToastUtil
import me.drakeet.multitype.MultiTypeAdapter

class LlnessCaseRecordDetailActivity : BaseMvpActivity<ActivityLlnesscaseRecordDetailBinding, FastPresenter, FastModel>(), FastContract.IView {
    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text = "病例名称"
        // Set the grid first: its span lookup indexes items by adapter position.
        mBinding.recyclerView.layoutManager = initLayoutManger()
        adapter.register(PhotoOneBean::class.java, GridPhotoOneItemBody())
        adapter.register(PhotoTwoBean::class.java, GridPhotoTwoItemBody())
        adapter.register(PhotoThreeBean::class.java, GridPhotoThreeItemBody())
        adapter.register(PhotoFourBean::class.java, GridPhotoFourItemBody())
        adapter.register(CaseDetailsBean::class.java, IllnessCaseLibraryNameItemBody())
        adapter.register(SubTitleMessageBean::class.java, IllnessCaseLibrarySubTitleItemBody())
        // Every plain String in items renders as a section title row, so the headings added in
        // onSuccess need no wrapper bean.
        adapter.register(String::class.java, IllnessCaseLibraryTitleItemBody())
        // Attached while items is still empty; rows appear only after the detail response replaces
        // the list.
        mBinding.recyclerView.adapter = adapter

        // A missing extras bundle or "id" key makes this the text "null", because toString on a
        // null String? returns that text; it is then sent as the id.
        id = intent.extras?.getString("id").toString()
        val map = HttpUtils.getllnessCaseRecordDetail(id)
        // The path doubles as the code that onSuccess matches to pick the detail branch.
        mPresenter.get(map, "business/doctorUser/getllnessCaseRecordDetail")
        mBinding.collectionText.setOnClickListener {
            ViseLog.d("病例云库 =====  $id")
            // The flag and the view's selected state both change only in onSuccess.
            if (isSelection) {
                // The id is appended to the path, and onSuccess rebuilds the same string from the
                // current id to recognise the reply.
                mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/cancelCollectIllnessCase/" + id)
            } else {
                mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/collectIllnessCase/" + id)
            }
        }
    }

    /**
     * Returns the grid as a LinearLayoutManager, its superclass, with 12 columns by default so
     * rows can hold 1, 2, 3, 4 or 12 cells.
     */
    private fun initLayoutManger(spanCount: Int = 12): LinearLayoutManager {
        val gridLayoutManager: GridLayoutManager = GridLayoutManager(getMContext(), spanCount)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item: Any = items[position] //可根据position 获取相应的type
                // Span sizes out of 12 columns: 12 is a full row, 6 gives two per row, 3 gives
                // four per row and 4 gives three per row.
                if (item is PhotoOneBean) return 12
                if (item is PhotoTwoBean) return 6
                // With the default spanCount of 12, each PhotoThreeBean fills a whole row.
                if (item is PhotoThreeBean) return spanCount
                if (item is PhotoFourBean) return 3
                if (item is PhotoVideoBean) return 4
                if (item is YiPangChartBeans) return 1

                // Strings, CaseDetailsBean and SubTitleMessageBean fall through here and always
                // take a full row.
                return 12
            }
        }

        return gridLayoutManager
    }


    override fun initBinding(): ActivityLlnesscaseRecordDetailBinding = ActivityLlnesscaseRecordDetailBinding.inflate(layoutInflater)

    override fun initClick(v: View) {

    }

    override fun initPresenter() {
        // Hands the presenter the model and this activity as its view, which is how onSuccess and
        // onError receive results.
        mPresenter.setVM(mModel, this)
    }

    override fun onSuccess(json: CJSON, code: String) {
        if (code == "business/doctorUser/getllnessCaseRecordDetail") {
            // Parses the response into a CaseDetailsBean; the fields below read
            // illnessCaseConentVO without null checks.
            val caseRecordBean = CJSON.getResults(json, CaseDetailsBean::class.java)
            mBinding.titleLayout.titleTv.text = caseRecordBean.illnessCaseName
            // A fresh list is built on each detail response, so a repeated load replaces rows
            // instead of appending.
            items = mutableListOf<Any>()
            // Syncing the flag with the server means the next click sends cancel when the case is
            // already collected, otherwise collect.
            isSelection = caseRecordBean.isIsCollect
            items.add("病例名称")
            items.add(caseRecordBean)
            items.add("病例简介")
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "病例特征"
                this.message = caseRecordBean.illnessCaseConentVO.illnessCaseIntroductionCharacteristic
            })//意义
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "面型分类"
                this.message = caseRecordBean.illnessCaseConentVO.illnessCaseIntroductionFacialClass
            })//意义
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "临床检查"
                this.message = caseRecordBean.illnessCaseConentVO.illnessCaseIntroductionClinicalExamination
            })//意义
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "临床诊断"
                this.message = caseRecordBean.illnessCaseConentVO.illnessCaseIntroductionClinicalDiagnosis
            })//意义
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "设计特征"
                this.message = caseRecordBean.illnessCaseConentVO.illnessCaseIntroductionDesignFeatures
            })//意义

            items.add("治疗前资料")
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "口内照片"
            })//照片
            for (picture in caseRecordBean.illnessCaseConentVO.treatmentBeforeIntraoralPhotograph) {
                // PhotoFourBean takes 3 of 12 spans, so intraoral photos sit four to a row.
                items.add(PhotoFourBean(picture))
            }
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "影像学资料"
            })//照片
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "面相照片"
            })//照片
            for (picture in caseRecordBean.illnessCaseConentVO.treatmentBeforeFacialPhotos) {
                items.add(PhotoThreeBean(picture))
            }

            items.add("治疗中资料")
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "治疗效果"
                this.message = caseRecordBean.illnessCaseConentVO.illnessCaseIntroductionTreatmentEffect
            })//意义
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "阶段照片"
            })//照片
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "相关视频"
            })//视频

            items.add("治疗后治疗")
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "口内照片"
            })//照片
            for (picture in caseRecordBean.illnessCaseConentVO.treatmentAfterPhoto) {
                items.add(PhotoFourBean(picture))
            }
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "影像学资料"
            })//照片
            for (picture in caseRecordBean.illnessCaseConentVO.treatmentAfterImagingMaterials) {

            }
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "面相照片"
            })//照片
            for (picture in caseRecordBean.illnessCaseConentVO.treatmentAfterFacialPhotos) {
                items.add(PhotoThreeBean(picture))
            }

            items.add("治疗前后对比")
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "口内照片"
            })//照片
            for (beforeAndAfterCompare in caseRecordBean.illnessCaseConentVO.illnessCaseBeforeAndAfterCompareIntraoralPhotograph) {
                // Preoperative is added before postoperative for each pair, so with four tiles per
                // row two before/after pairs share a row, each before photo to the left of its
                // after photo.
                items.add(PhotoFourBean(beforeAndAfterCompare.preoperative))
                items.add(PhotoFourBean(beforeAndAfterCompare.postoperative))
            }
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "影像学资料"
            })//照片
            for (beforeAndAfterCompare in caseRecordBean.illnessCaseConentVO.illnessCaseBeforeAndAfterCompareImagingMaterials) {

            }
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "面相照片"
            })//照片
            for (beforeAndAfterCompare in caseRecordBean.illnessCaseConentVO.illnessCaseBeforeAndAfterCompareFacialPhotos) {
                // PhotoThreeBean fills a row, so facial before/after photos stack vertically as
                // alternating before and after rows.
                items.add(PhotoThreeBean(beforeAndAfterCompare.preoperative))
                items.add(PhotoThreeBean(beforeAndAfterCompare.postoperative))
            }

            items.add("治疗后其他资料")
            items.add(SubTitleMessageBean().apply {
                this.subTitle = "其他照片"
            })//其他照片

            items.add("医生小结")
            items.add(SubTitleMessageBean().apply {
                // The summary row gets an empty subtitle; the text sits in message under the
                // "医生小结" heading added above.
                this.subTitle = ""
                this.message = caseRecordBean.illnessCaseConentVO.doctorSummary
            })//小结

        } else if (code == "business/doctorUser/collectIllnessCase/" + id) {
            // Reached only when the reply's code matches the collect path for the current id;
            // changing id while a request is pending would stop it matching.
            isSelection = true
            mBinding.collectionText.setSelected(true)
        } else if (code == "business/doctorUser/cancelCollectIllnessCase/" + id) {
            isSelection = false
            mBinding.collectionText.setSelected(false)
        }
        // Runs for every branch: for collect replies the unchanged items are handed back and the
        // adapter is reattached, which makes RecyclerView rebind all rows.
        adapter.items = items
        mBinding.recyclerView.adapter = adapter
    }

    override fun onError(msg: String, code: String) {
        // A failed request only shows a toast; isSelection and the button state stay as they were.
        ToastUtil.show(msg)
    }

    /**
     * Starts true, so a click before the detail arrives sends a cancel request.
     */
    private var isSelection : Boolean = true

    private var id : String = ""


    /**
     * Shared by the span lookup and the adapter; onSuccess assigns it to adapter.items after
     * filling it.
     */
    private var items: MutableList<Any> = mutableListOf()
    private val adapter = MultiTypeAdapter()
}
