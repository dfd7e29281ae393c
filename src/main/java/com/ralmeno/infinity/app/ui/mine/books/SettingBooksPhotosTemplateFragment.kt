/*
 * Shows a paged list of informed-consent templates, either platform or organisation, chosen by the
 * "type" argument. queryInitData asks the presenter for a 20-item page from one of two endpoints,
 * and onSuccess picks the handling by that endpoint string. Page 1 starts a new list, and later
 * pages append to it. Tapping a row either opens a detail screen with the template id or posts a
 * copy request. onResume resets to page 1, so the list reloads whenever the fragment comes back to
 * the front. Two dialog classes report their button presses through this fragment's
 * DialogInterface methods.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.app.bean.GetOrgInformedConsentFormTemplate
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.GetDoctorRotatingAlbumListItemBody
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.databinding.ActivitySettingGetBooksTemplateBinding
import com.ralmeno.infinity.module.databinding.DialogAddVideoListBinding
import com.ralmeno.infinity.module.databinding.DialogCreateVideoListBinding
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.ToastUtil
import com.zz.martin.widgets.BaseDialogs
import kotlinx.coroutines.flow.MutableStateFlow
import me.drakeet.multitype.MultiTypeAdapter

class SettingBooksPhotosTemplateFragment :
    BaseRecycleMvpFragment<ActivitySettingGetBooksTemplateBinding, FastPresenter, FastModel, Boolean>(), FastContract.IView, DialogInterface {

    /**
     * Lazy is required: onItemClick is declared further down, so an eager initializer would run
     * before it and capture null; here it is first read in initUI, after construction is done.
     */
    private val mSelectionVideoItemBody by lazy { SettingBooksPhotosTemplateItemBody(onItemClick = onItemClick) }
    private var clickPosition: MutableStateFlow<String> = MutableStateFlow("-1")
    var videoTitle = ""
    private lateinit var getDoctorRotatingAlbumListDialog: MutableList<Any>
    var twoClassifyId = ""
    var threeClassifyId = ""
    var oneClassifyId = ""
    private lateinit var items: MutableList<Any>

    companion object {
        fun newInstance(): SettingBooksPhotosTemplateFragment = SettingBooksPhotosTemplateFragment()
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        // A missing argument becomes the string "null" through toString(), which is not
        // "platform", so the organisation title is used.
        val type = arguments?.getString("type").toString()
        mBinding.titleLayout.run {
            titleTv.text = if (type == "platform") "平台模板" else "机构知情书模板"
            initBack(backIv)
        }
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SettingBooksPhotosTemplateFragment.context)
            // Only RecordsBean rows are registered, so the items list must hold only that type.
            mFastAdapter.register(GetOrgInformedConsentFormTemplate.RecordsBean::class.java, mSelectionVideoItemBody)
        }
        items = mutableListOf()
        // The adapter keeps this exact list reference; onSuccess swaps in new lists, so it has to
        // assign mFastAdapter.items again after each swap.
        mFastAdapter.items = items
        addClick(mBinding.cancelButton)
        addClick(mBinding.saveButton)
        mBinding.recyclerView.adapter = mFastAdapter
        getDoctorRotatingAlbumListDialog = mutableListOf()
        // Both dialogs get this fragment as their DialogInterface, so their buttons end up in
        // sureInterface and cancelInterface below.
        dialog = CreateAddDialog(dialogInterface = this, requireContext())
        dialogCreateDialog = CreateDialog(dialogInterface = this, requireContext())
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter? {
        return MultiTypeAdapter()
    }

    override fun initRecycleView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getBindView(): SpringView? {
        return mBinding.springView
    }

    override fun queryInitData() {
        // Uses the same "type" rule as the title, so the title and the endpoint always agree, and
        // an absent argument loads the organisation endpoint.
        val type = arguments?.getString("type").toString()
        if (type == "platform") {
            mPresenter.get(
                HttpUtils.getPageAndSizeData(pageNum, 20),
                "business/doctorUser/getAdminInformedConsentFormTemplate"
            )
        } else {
            mPresenter.get(
                HttpUtils.getPageAndSizeData(pageNum, 20),
                "business/doctorUser/getOrgInformedConsentFormTemplate"
            )
        }
    }

    /**
     * Dispatches on the request path passed to mPresenter, so each branch string must match a path
     * used in a get or post call exactly.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctorUser/getDoctorRotatingAlbumList" -> {
                CJSON.getResultsArray(json as JSONObject, GetDoctorRotatingAlbumList::class.java)
                    ?.let { getDoctorRotatingAlbumListDialog.addAll(it) }
            }

            "business/doctor/getChairSideCommunicationClassifyTree" -> {
                CJSON.getResultsArray(json as JSONObject, YiPangClassifyType::class.java)
            }

            "business/doctorUser/getOrgInformedConsentFormTemplate" -> {
                ViseLog.d("知情书管理======")
                val bean = CJSON.getResults(json as JSONObject, GetOrgInformedConsentFormTemplate::class.java)
                // On the first page a fresh list replaces the old one; for example, after onResume
                // sets pageNum to 1, a 20-record response leaves exactly 20 rows instead of adding
                // them to what was shown.
                if (pageNum == 1) {
                    items = mutableListOf()
                    // An empty first page shows the empty layout and returns before the adapter is
                    // updated, while still ending the pull-to-refresh animation.
                    if (bean.records.size == 0) {
                        mStatusLayoutManager.showEmptyLayout()
                        mBinding.springView.onFinishFreshAndLoadDelay()
                        return

                    }
                }
                ViseLog.d("知情书管理======${bean.records.size}")
                // On pages after the first, zero records adds nothing and still shows the success
                // layout.
                items.addAll(bean.records.toMutableList())
                mFastAdapter.items = items
                mFastAdapter.notifyDataSetChanged()
                mStatusLayoutManager.showSuccessLayout()
                // Ends the SpringView refresh or load-more state on every path through this
                // branch, so the spinner never stays open.
                mBinding.springView.onFinishFreshAndLoadDelay()
            }

            "business/doctorUser/getAdminInformedConsentFormTemplate" -> {
                ViseLog.d("知情书管理======")
                val bean = CJSON.getResults(json as JSONObject, GetOrgInformedConsentFormTemplate::class.java)
                // Same handling as the organisation branch; the two differ only in the endpoint
                // that produced the response.
                if (pageNum == 1) {
                    items = mutableListOf()
                    if (bean.records.size == 0) {
                        mStatusLayoutManager.showEmptyLayout()
                        mBinding.springView.onFinishFreshAndLoadDelay()
                        return

                    }
                }
                ViseLog.d("知情书管理======${bean.records.size}")
                items.addAll(bean.records.toMutableList())
                mFastAdapter.items = items
                mFastAdapter.notifyDataSetChanged()
                mStatusLayoutManager.showSuccessLayout()
                mBinding.springView.onFinishFreshAndLoadDelay()
            }

            "business/doctorUser/videoJoinRotatingAlbum" -> {

            }

            else -> {
                // Paths with no branch of their own land here, including copyPersonalTemplate,
                // whose path has the id appended and so cannot match a fixed string.
                ToastUtil.show("操作成功")
            }
        }
    }

    override fun sureInterface(name: String, id: String, type: Int) {
        super.sureInterface(name, id, type)
        // Only type 0, sent by CreateAddDialog's confirm button, posts a request; type 2 from
        // CreateDialog does nothing here.
        if (type == 0) {
            mPresenter.post(
                HttpUtils.videoJoinRotatingAlbum(id, ""),
                "business/doctorUser/videoJoinRotatingAlbum"
            )
        }
    }

    override fun cancelInterface() {
        super.cancelInterface()
        ViseLog.d("dialog ================cancelInterface")
    }

    private var dialog: CreateAddDialog? = null

    /**
     * 选择专辑并加入的弹窗
     */
    class CreateAddDialog(private var dialogInterface: DialogInterface, context: Context) :
        BaseDialogs<DialogAddVideoListBinding>(context) {
        /**
         * Replaced by setData; initView starts it as an empty list, so it is set before the
         * adapter reads it.
         */
        lateinit var items: List<Any>
        private var clickPosition = MutableStateFlow(-1)

        var adapter = MultiTypeAdapter()

        /**
         * Swaps in the given list and redraws everything, replacing any earlier contents instead
         * of adding to them.
         */
        fun setData(item: List<Any>) {
            items = item
            adapter.items = items
            adapter.notifyDataSetChanged()
        }

        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.run {
                items = mutableListOf()
                // The album list stays hidden until the user taps typeName.
                recyclerView.visibility = View.GONE
                typeName.setOnClickListener {
                    mBinding?.recyclerView?.visibility = View.VISIBLE
                }
                negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                positiveButton.setOnClickListener {
                    val videoName = mBinding?.typeName?.text.toString()
                    // The id comes from the tag set in onClickItem; if no album was picked, the
                    // tag is null and toString() passes the string "null".
                    val id = mBinding?.typeName?.getTag().toString()
                    dialogInterface.sureInterface(videoName, id, 0)
                    dismiss()
                }
                recyclerView.layoutManager = LinearLayoutManager(context)
                this.recyclerView.adapter = adapter
                // Album rows use the dialog's own onItemClick, which writes the picked album into
                // typeName.
                adapter.register(GetDoctorRotatingAlbumList::class.java, GetDoctorRotatingAlbumListItemBody(onItemClick))
                adapter.items = items
            }
        }


        private val onItemClick: (GetDoctorRotatingAlbumList, Int, Int) -> Int = { item, position, type ->
            onClickItem(position, item, type)
        }

        private fun onClickItem(position: Int, item: GetDoctorRotatingAlbumList, type: Int): Int {
            mBinding?.typeName?.setText(item.rotationAlbumName)
            // The text and the tag are kept together so the confirm button sends a matching name
            // and id.
            mBinding?.typeName?.setTag(item.id)
            return 0
        }
    }

    private var dialogCreateDialog: CreateDialog? = null

    private class CreateDialog(private var dialogInterface: DialogInterface, context: Context) :
        BaseDialogs<DialogCreateVideoListBinding>(context) {
        lateinit var items: List<Any>

        private fun setData() {
        }

        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.run {
                items = mutableListOf()
                // Opens with the share option selected and the name field visible.
                mBinding?.shareBtn?.isSelected = true
                mBinding?.noShareBtn?.isSelected = false
                mBinding?.name?.visibility = View.VISIBLE
                negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                positiveButton.setOnClickListener {
                    // With the no-share option selected, the dialog just closes without calling
                    // sureInterface.
                    if (mBinding?.noShareBtn?.isSelected == true) {
                        dismiss()

                    } else {
                        val videoName = mBinding?.name?.text.toString()

                        // A blank name keeps the dialog open and shows a prompt, so sureInterface
                        // never gets an empty name from this path.
                        if (TextUtils.isEmpty(videoName)) {
                            ToastUtil.show("请输入专辑名称")
                            return@setOnClickListener
                        }
                        dismiss()
                        // The dialog is dismissed before the callback, and type 2 tells the
                        // receiver which dialog sent it.
                        dialogInterface.sureInterface(videoName, "", 2)
                    }
                }

                shareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = true
                    mBinding?.noShareBtn?.isSelected = false
                    mBinding?.name?.visibility = View.VISIBLE

                }
                noShareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = false
                    mBinding?.noShareBtn?.isSelected = true
                    // Hiding the name field matches the positive button, which ignores the name
                    // when no-share is selected.
                    mBinding?.name?.visibility = View.GONE
                }
            }
        }
    }

    override fun initClick(v: View?) {
        super.initClick(v)
        // Both buttons only open other screens by numeric code through JGPushUtils and send no
        // request from here.
        when (v?.id) {
            mBinding.cancelButton.id -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(500161))
            }

            mBinding.saveButton.id -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(500223))
            }
        }
    }

    /**
     * item点击事件处理
     */
    private val onItemClick: (GetOrgInformedConsentFormTemplate.RecordsBean, Int, Int) -> Int =
        { item, position, type ->
            onClickItem(position, item, type)
        }

    private fun onClickItem(position: Int, item: GetOrgInformedConsentFormTemplate.RecordsBean, type: Int): Int {
        // Type 9 opens the detail screen with the template id as a string; any other row action
        // copies the template.
        if (type == 9) {
            JGPushUtils.startNewActivity(StartNewActivityBean(500166, Bundle().apply {
                putString("id",item.id.toString())
            }))

        } else {
            // Posts the copy request; the list is not changed here, and the success toast comes
            // from onSuccess's fallback branch.
            copyPersonalTemplate(item.id)
        }
        return -2
    }


    private fun copyPersonalTemplate(id: Int) {
        // The id goes into the request path itself, with the parameters built by
        // FastHttpUtils.paramsFoeGet().
        mPresenter.post(
            FastHttpUtils.paramsFoeGet(),
            "business/doctorUser/copyPersonalTemplate/${id}"
        )
    }

    override fun onResume() {
        super.onResume()
        // Resetting pageNum before the query makes onSuccess treat the response as page 1 and
        // rebuild the list rather than append.
        pageNum = 1
        queryInitData()
    }


}
