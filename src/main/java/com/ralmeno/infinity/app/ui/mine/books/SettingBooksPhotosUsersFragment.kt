/*
 * Shows a paged list of the doctor's informed-consent templates and lets the user filter it,
 * toggle sharing on each template and open related screens. Requests go out through mPresenter
 * with an endpoint path as the key. Every reply comes back to onSuccess or onError, which branch
 * on that same path to update the shared items list and the adapter. Each fetch uses the filter
 * fields and the base class's pageNum, so callers set pageNum to 1 before reloading from the top.
 * A share toggle stores its row in mOperatePosition until the matching reply arrives, and two
 * nested dialogs report choices back through the DialogInterface callbacks this fragment
 * implements.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.GetDoctorInformedConsentFormTemplate
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.GetDoctorRotatingAlbumListItemBody
import com.ralmeno.infinity.app.ui.widgets.BookUserScreeningDialog
import com.ralmeno.infinity.app.ui.widgets.LogoutDialog
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingGetUserBooksBinding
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves both as the presenter's view, receiving replies keyed by endpoint path, and as the
 * DialogInterface listener for the nested dialogs built in initUI.
 */
class SettingBooksPhotosUsersFragment :
    BaseRecycleMvpFragment<ActivitySettingGetUserBooksBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView, DialogInterface {

    /**
     * Album entries from getDoctorRotatingAlbumList replies; it is created empty in initUI and is
     * only appended to, never cleared.
     */
    private lateinit var getDoctorRotatingAlbumListDialog: MutableList<Any>
    /**
     * Remembers which button ("organization" or "platform") started the organization lookup, so
     * the getMyDoctorOrgInfo reply can pick its branch; it is reset to empty once the launch
     * bundle has copied it.
     */
    var clickTyoe: String = ""

    /**
     * Backing list for the adapter: page 1 replaces it with a fresh list, later pages append to
     * it, and share replies edit rows in place by index.
     */
    private lateinit var items: MutableList<GetDoctorInformedConsentFormTemplate.RecordsBean>

    /**
     * Lazy so the binder is built only when initUI registers it; by then onItemClick, declared
     * below, has been initialised, whereas an eager initialiser would capture it as null.
     */
    private val mSelectionVideoItemBody by lazy {
        return@lazy SettingBooksPhotosUserItemBody(onItemClick)
    }

    /**
     * Reorders the binder's (item, position, type) callback into onClickItem's (position, item,
     * type) parameters.
     */
    private val onItemClick = { item: GetDoctorInformedConsentFormTemplate.RecordsBean, position: Int, type: Int ->
        onClickItem(position, item, type)
    }

    // 搜索
    private var endDate = ""
    /**
     * Filter values set by the screening dialog and sent with every template query; all start
     * empty and are passed to the request as they are.
     */
    private var shareState = ""
    private var templateName = ""
    private var startDate = ""

    companion object {
        fun newInstance(): SettingBooksPhotosUsersFragment {
            return SettingBooksPhotosUsersFragment()
        }
    }

    override fun initUI(
        view: View?,
        savedInstanceState: Bundle?,
    ) {
        // 订阅
        EventBus.getDefault().register(this)
        requireActivity().configSystemBar {
            // 设置状态栏字体暗色
            setStatusBarBlackFont(true)
            // 设置状态栏沉浸
            setApplyStatusBarView(mBinding.root)
            // 设置导航栏沉浸
            setApplyNavigationBarView(mBinding.root)
        }

        mBinding.titleLayout.titleTv.text = "个人知情书模板"
        initBack(mBinding.titleLayout.backIv)

        mBinding.titleLayout.rightTv.setBackgroundResource(R.mipmap.shaicha_icon)

        val mLayoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = mLayoutManager

        // The binder must be registered for RecordsBean before any row is bound, because
        // MultiTypeAdapter looks up a binder by the item's class.
        mFastAdapter.register(
            GetDoctorInformedConsentFormTemplate.RecordsBean::class.java,
            mSelectionVideoItemBody,
        )
        items = mutableListOf()
        mFastAdapter.setItems(items)
        queryInitData()

        // These four views are the ones initClick branches on by id.
        addClick(mBinding.cancelButton)
        addClick(mBinding.saveButton)
        addClick(mBinding.platformButton)
        addClick(mBinding.titleLayout.rightTv)

        mBinding.recyclerView.adapter = mFastAdapter

        getDoctorRotatingAlbumListDialog = mutableListOf()

        // Both dialogs are built once with this fragment as their callback target; neither is
        // shown here.
        dialog = CreateAddDialog(this, requireActivity())
        dialogCreateDialog = CreateDialog(this, requireActivity())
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

    /**
     * Requests one page of 20 templates with the current filters and pageNum; the path passed as
     * the key is what onSuccess matches to route the reply.
     */
    override fun queryInitData() {
        mPresenter.get(
            HttpUtils.getDoctorInformedConsentFormTemplate(endDate, shareState, templateName, startDate, pageNum, 20),
            "business/doctorUser/getDoctorInformedConsentFormTemplate",
        )
    }

    override fun onSuccess(
        json: CJSON,
        code: String,
    ) {
        // Routing depends only on the request key, not on anything in the response body.
        when (code) {
            "business/doctorUser/getDoctorInformedConsentFormTemplate" -> {
                val result: GetDoctorInformedConsentFormTemplate =
                    CJSON.getResults(json as JSONObject, GetDoctorInformedConsentFormTemplate::class.java)
                val mList = result.records
                // Page 1 is a fresh load, so the old list is dropped; an empty first page shows
                // the empty layout and stops the spinner without touching the adapter. Example:
                // page 1 returns 20 rows, so items holds 20; page 2 then returns 5, giving 25.
                if (pageNum == 1) {
                    items = mutableListOf()
                    if (mList.size == 0) {
                        mStatusLayoutManager.showEmptyLayout()
                        mBinding.springView.onFinishFreshAndLoadDelay()
                        return
                    }
                }
                items.addAll(mList)
                // setItems is called again because page 1 may have swapped items for a new list
                // object that the adapter does not yet hold.
                mFastAdapter.setItems(items)
                mFastAdapter.notifyDataSetChanged()
                mStatusLayoutManager.showSuccessLayout()
                mBinding.springView.onFinishFreshAndLoadDelay()
                return
            }
            "business/doctorUser/getAdminInformedConsentFormTemplate" -> {
                // Handled exactly like the doctor template reply, filling the same list under the
                // same paging rules.
                val result: GetDoctorInformedConsentFormTemplate =
                    CJSON.getResults(
                        json as JSONObject,
                        GetDoctorInformedConsentFormTemplate::class.java,
                    )
                val mList = result.records
                if (pageNum == 1) {
                    items = mutableListOf()
                    if (mList.size == 0) {
                        mStatusLayoutManager.showEmptyLayout()
                        mBinding.springView.onFinishFreshAndLoadDelay()
                        return
                    }
                }
                items.addAll(mList)
                mFastAdapter.setItems(items)
                mFastAdapter.notifyDataSetChanged()
                mStatusLayoutManager.showSuccessLayout()
                mBinding.springView.onFinishFreshAndLoadDelay()
                return
            }
            "business/doctorUser/getMyDoctorOrgInfo" -> {
                // Any non-null result counts as membership of an organization; the string itself
                // is only logged.
                val info: String? = CJSON.getResultStr(json.toString())
                ViseLog.d("================$info")
                // The platform button opens the screen without a membership check, while the
                // organization button needs a non-null result or shows a toast. Inside apply,
                // putString reads clickTyoe before it is cleared, so the bundle keeps the type
                // while the field is reset.
                if (clickTyoe == "platform") {
                    JGPushUtils.startNewActivity(StartNewActivityBean(500162,
                        Bundle().apply {
                            putString("type", clickTyoe)
                            clickTyoe = ""
                        }))
                } else {
                    if (info == null) {
                        ToastUtil.show("未加入机构，请先加入机构")
                    } else {
                        JGPushUtils.startNewActivity(StartNewActivityBean(500162, Bundle().apply {
                            putString("type", clickTyoe)
                            clickTyoe = ""
                        }))
                    }
                }
                return
            }
            "business/doctorUser/getDoctorRotatingAlbumList" -> {
                val dataDic =
                    CJSON.getResultsArray(json as JSONObject, GetDoctorRotatingAlbumList::class.java)
                // A null result adds nothing; otherwise entries are appended without removing
                // duplicates, so repeated replies accumulate.
                dataDic?.let { getDoctorRotatingAlbumListDialog.addAll(it) }
            }
            "business/doctorUser/videoJoinRotatingAlbum" -> {
            }

            "business/doctor/getChairSideCommunicationClassifyTree" -> {
                CJSON.getResultsArray(json as JSONObject?, YiPangClassifyType::class.java)
            }
            else -> {
                // Share endpoints carry the template id in the path, so they are matched with
                // contains. The reply updates the row saved in mOperatePosition (0 shared, 1 not
                // shared) and then clears it to -1.
                when {
                    code.contains("business/doctorUser/doctorInformedConsentFormTemplateBatchShare/") -> {
                        items[mOperatePosition].shareState = 0
                        mFastAdapter.notifyDataSetChanged()
                        mOperatePosition = -1
                    }
                    code.contains("business/doctorUser/doctorInformedConsentFormTemplateBatchCancelShare/") -> {
                        items[mOperatePosition].shareState = 1
                        mFastAdapter.notifyDataSetChanged()
                        mOperatePosition = -1
                    }
                }
            }
        }
    }

    /**
     * Any failed request shows its message and stops the refresh or load indicator; the list stays
     * as it was.
     */
    override fun onError(
        msg: String,
        code: String,
    ) {
        ToastUtil.show(msg)
        mBinding.springView.onFinishFreshAndLoadDelay()
    }

    /**
     * Only type 0, an album picked in CreateAddDialog, sends a request, using the id taken from
     * typeName's tag; other types do nothing beyond the super call.
     */
    override fun sureInterface(
        name: String,
        id: String,
        type: Int,
    ) {
        super.sureInterface(name, id, type)
        when (type) {
            0 -> {
                mPresenter.post(
                    HttpUtils.videoJoinRotatingAlbum(id, ""),
                    "business/doctorUser/videoJoinRotatingAlbum",
                )
            }
        }
    }

    private var dialog: CreateAddDialog? = null
    private var dialogCreateDialog: CreateDialog? = null

    override fun cancelInterface() {
        super.cancelInterface()
        ViseLog.d("dialog ================cancelInterface")
    }

    var oneClassifyId = ""
    var twoClassifyId = ""
    var threeClassifyId = ""
    var videoTitle = ""

    /**
     * The type must be stored before the request, because navigation happens later in the
     * getMyDoctorOrgInfo branch of onSuccess, which reads clickTyoe.
     */
    fun getInfo(type: String) {
        clickTyoe = type
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getMyDoctorOrgInfo") // 获取所属机构信息
    }

    override fun initClick(v: View?) {
        super.initClick(v)
        when (v?.id) {
            mBinding.cancelButton.id -> {
                getInfo("organization")
            }

            mBinding.platformButton.id -> {
                getInfo("platform")
            }

            mBinding.saveButton.id -> {
                JGPushUtils.startNewActivity(StartNewActivityBean(500163))
            }

            // Confirming the filter dialog sets pageNum to 1 before querying, so the result
            // replaces the list instead of being appended; the dialog's signState becomes
            // shareState.
            mBinding.titleLayout.rightTv.id -> {
                BookUserScreeningDialog(requireActivity()).setListener(object : BookUserScreeningDialog.listener {
                    override fun affirm(endDate: String, signState: String, templateName: String, startDate: String) {
                        pageNum = 1
                        this@SettingBooksPhotosUsersFragment.startDate = startDate
                        shareState = signState
                        this@SettingBooksPhotosUsersFragment.endDate = endDate
                        this@SettingBooksPhotosUsersFragment.templateName = templateName
                        queryInitData()
                    }
                }).show()
            }
        }
    }

    /**
     * 点击item
     * type 1 共享/取消共享 2、3 打开对应页面
     */
    private fun onClickItem(
        position: Int,
        item: GetDoctorInformedConsentFormTemplate.RecordsBean,
        type: Int,
    ): Int {
        // Per the comment above, type 1 toggles sharing and types 2 and 3 open other screens.
        when (type) {
            1 -> {
                // The position is stored before the dialog opens and read when the share reply
                // arrives, so a second toggle before that reply overwrites it.
                mOperatePosition = position
                // shareState 0 means shared, so the user is asked to cancel sharing; any other
                // value asks to share. Nothing is sent unless the user confirms.
                if (item.shareState == 0) {
                    // 0 已共享
                    LogoutDialog(requireContext(), "操作确认", "确定取消共享该模版吗？").setListener(object : LogoutDialog.listener {
                        override fun affirm() {
                            mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/doctorInformedConsentFormTemplateBatchCancelShare/${item.id}")
                        }
                    }).show()
                } else {
                    LogoutDialog(requireContext(), "操作确认", "确定共享该模版吗？").setListener(object : LogoutDialog.listener {
                        override fun affirm() {
                            mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/doctorInformedConsentFormTemplateBatchShare/${item.id}")
                        }
                    }).show()
                }
            }
            // Type 2 passes the id as an Int, and type 3 passes it as a String.
            2 -> {
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(500163, Bundle().apply {
                        putInt("id", item.id)
                    }),
                )
            }
            3 -> {
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(500166, Bundle().apply {
                        putString("id", item.id.toString())
                    }),
                )
            }
        }

        // The return value is -2 for every type.
        return -2
    }

    /**
     * -1 means no share toggle is waiting for its reply.
     */
    private var mOperatePosition = -1

    /**
     * Every String event posted on the bus reaches this method, but only the refresh string
     * reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payEvent(event: String) {
        if (event == "refresh_setting_books_model_list") {
            pageNum = 1
            queryInitData()
        }
    }

    /**
     * Pairs with the register call in initUI, so EventBus no longer holds this fragment after it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each return to the screen reloads from page 1, so changes made in the screens launched from
     * here appear in the list.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        queryInitData()
    }

    /**
     * Lets the user pick an album from a collapsible list and returns its name and id through
     * sureInterface with type 0.
     */
    class CreateAddDialog(
        private var dialogInterface: DialogInterface,
        context: Context,
    ) : BaseDialogs<DialogAddVideoListBinding>(context) {
        private var clickPosition = MutableStateFlow(-1)
        var adapter = MultiTypeAdapter()
        private val onItemClick = { item: GetDoctorRotatingAlbumList, position: Int, type: Int ->
            onClickItem(position, item, type)
        }
        /**
         * initView replaces this with an empty list, so data passed to setData before initView
         * runs is lost.
         */
        lateinit var items: List<Any>

        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.apply {
                items = mutableListOf()

                // The list stays hidden until typeName is tapped, and nothing here hides it again.
                recyclerView.visibility = View.GONE

                typeName.setOnClickListener {
                    mBinding?.recyclerView?.visibility = View.VISIBLE
                }
                negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                // Text and tag are read as strings; if no album was picked, the tag is null and
                // Kotlin's toString on null gives "null".
                positiveButton.setOnClickListener {
                    dialogInterface.sureInterface(mBinding?.typeName?.text.toString(), mBinding?.typeName?.tag.toString(), 0)
                    dismiss()
                }
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                adapter.register(
                    GetDoctorRotatingAlbumList::class.java,
                    GetDoctorRotatingAlbumListItemBody(
                        onItemClick,
                    ),
                )
                adapter.setItems(items)
            }
        }

        fun setData(item: List<Any>) {
            items = item
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        }

        /**
         * Copies the album name to typeName's text and its id to the tag, which the positive
         * button reads; position and type are not used, and it returns 0.
         */
        private fun onClickItem(
            position: Int,
            item: GetDoctorRotatingAlbumList,
            type: Int,
        ): Int {
                mBinding?.typeName?.text = item.rotationAlbumName
                mBinding?.typeName?.tag = item.id

            return 0
        }
    }

    /**
     * A share or no-share choice with a name field, reporting through sureInterface with type 2.
     */
    private class CreateDialog(
        private var dialogInterface: DialogInterface,
        context: Context,
    ) : BaseDialogs<DialogCreateVideoListBinding>(context) {

        lateinit var items: List<Any>

        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.apply {
                items = mutableListOf()
                // Opens with share selected and the name field visible.
                shareBtn.isSelected = true
                noShareBtn.isSelected = false
                name.visibility = View.VISIBLE

                negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                positiveButton.setOnClickListener {
                    // With no-share selected the dialog just closes, with no callback. With share
                    // selected, an empty name shows a toast and keeps the dialog open; otherwise
                    // the name is sent with an empty id.
                    if (mBinding?.noShareBtn?.isSelected == true) {
                        dismiss()
                    } else {
                        val name = mBinding?.name?.text.toString()
                        if (TextUtils.isEmpty(name)) {
                            ToastUtil.show("请输入专辑名称")
                            return@setOnClickListener
                        }
                        dismiss()
                        dialogInterface.sureInterface(mBinding?.name?.text.toString(), "", 2)
                    }
                }
                // The two buttons act as an exclusive pair, and the name field is shown only while
                // share is selected.
                shareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = true
                    mBinding?.noShareBtn?.isSelected = false
                    name.visibility = View.VISIBLE
                }
                noShareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = false
                    mBinding?.noShareBtn?.isSelected = true
                    name.visibility = View.GONE
                }
            }
        }

        private fun setData() {
        }
    }
}
