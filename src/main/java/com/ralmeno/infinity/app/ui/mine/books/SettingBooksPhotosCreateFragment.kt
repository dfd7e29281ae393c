/*
 * Builds a screen that creates a new informed-consent template or edits an existing one, then
 * posts it to the create or update endpoint. initUI reads the "id" argument to choose the mode,
 * requests the classification tree and, in edit mode, the template detail. onSuccess routes every
 * response by the same endpoint string that was passed to mPresenter.get or post. It fills the
 * form, the classification tree in data and the attached video list in videoItems. That video list
 * is shared with ContentUtils.selectedPositionsList: it is copied in on fragment results, trimmed
 * on item clicks and reset in onDestroy. The two nested dialogs report back through the
 * DialogInterface callbacks this fragment implements.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmeno.infinity.app.bean.GetDoctorInformedConsentFormTemplate
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.app.bean.GetInformedConsentFormPage
import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.case_.PhotosVideoListItemBody
import com.ralmeno.infinity.app.ui.view.GetDoctorRotatingAlbumListItemBody
import com.ralmeno.infinity.app.ui.widgets.SelectionClassifyOneDialog
import com.ralmeno.infinity.app.util.ContentUtils
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.databinding.ActivitySettingGetBooksCreateBinding
import com.ralmeno.infinity.module.databinding.DialogAddVideoListBinding
import com.ralmeno.infinity.module.databinding.DialogCreateVideoListBinding
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseMvpFragment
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

class SettingBooksPhotosCreateFragment :
    BaseMvpFragment<ActivitySettingGetBooksCreateBinding, FastPresenter, FastModel>(),
    FastContract.IView, DialogInterface {

    /**
     * Template id from the arguments. 0 means create mode, and any other value is sent as the
     * template id for the detail query and the update call.
     */
    private var id = 0
    private lateinit var items: MutableList<Any>
    /**
     * Collects album records from getDoctorRotatingAlbumList responses. Each response is appended
     * and the list is never cleared.
     */
    private lateinit var getDoctorRotatingAlbumListDialog: MutableList<Any>
    /**
     * Stringified id of the chosen classification that is sent on save. It stays empty if no
     * classification is picked and no template detail is loaded.
     */
    private var classifyId = ""
    private var content = ""
    private var notificationStatement = ""
    private var videoIds = ""
    private var dialog: CreateAddDialog? = null
    private var dialogCreateDialog: CreateDialog? = null
    /**
     * These three fields hold the chosen position at each classification level. The four-argument
     * sureInterface sets the two lower levels to "-1".
     */
    var oneClassifyId = ""
    var twoClassifyId = ""
    var threeClassifyId = ""
    lateinit var type: List<YiPangClassifyType>
    /**
     * Classification tree from getChairSideCommunicationClassifyTree. The classification dialog
     * and the three-argument sureInterface both address nodes in it by position.
     */
    var data = mutableListOf<YiPangClassifyType>()
    /**
     * 0 when the share button is selected and 1 when the no-share button is selected. It is sent
     * unchanged with create and update.
     */
    private var shareState = 0
    private var templateName = ""
    private var informedName = ""
    /**
     * Backing list of videoAdapter and the source of the video ids sent on save. It is filled from
     * the template detail and from fragment results.
     */
    private lateinit var videoItems: MutableList<GetVideosListBean>
    var videoTitle = ""
    companion object {
        /**
         * The bundle may carry an Int "id" that switches the screen to edit mode. A null bundle
         * gives create mode.
         */
        fun newInstance(bundle: Bundle? = null) = SettingBooksPhotosCreateFragment().apply {
            this.arguments = bundle
        }
    }


    override fun cancelInterface() {
        super.cancelInterface()
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        // A missing "id" key, or no arguments at all (the create button sends none), reads as 0
        // and puts the screen in create mode; any other value edits that template.
        id = arguments?.getInt("id") ?: 0
        ViseLog.d("创建知情书模版id====================== $id")
        if (id == 0) {
            mBinding.titleLayout.titleTv.text = "创建知情书模板"
        } else {
            mBinding.titleLayout.titleTv.text = "编辑知情书模板"
            mBinding.saveButton.text="确定编辑"
        }
        initBack(mBinding.titleLayout.backIv)
        initBack(mBinding.cancelButton)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // mFastAdapter is attached to recyclerView here, but the later assignment to videoAdapter
        // replaces it, so the screen lists videos.
        mFastAdapter.register(
            GetInformedConsentFormPage.RecordsBean::class.java,
            mSelectionVideoItemBody
        )
        items = arrayListOf()
        mFastAdapter.setItems(items)
        queryInitData()

        addClick(mBinding.saveButton)
        addClick(mBinding.edit4)
        addClick(mBinding.addVideoLayout)
        addClick(mBinding.newShareBtn)
        addClick(mBinding.newNoShareBtn)
        mBinding.recyclerView.adapter = mFastAdapter
        getDoctorRotatingAlbumListDialog = arrayListOf()
        dialog = CreateAddDialog(this, requireContext())
        dialogCreateDialog = CreateDialog(this, requireContext())
        // The response is handled in onSuccess and stored in data. If edit4 is tapped before it
        // arrives, the dialog receives the initial empty list.
        mPresenter.get(
            HttpUtils.getChairSideCommunicationClassifyTree("1"),
            "business/doctor/getChairSideCommunicationClassifyTree"
        )
        // videoItems must be initialised before the detail request below, because the detail
        // branch of onSuccess adds to it and would throw on an uninitialised lateinit.
        videoItems = arrayListOf()
        videoAdapter.items=videoItems
        videoAdapter.register(GetVideosListBean::class.java, PhotosVideoListItemBody(onVideoItemClick))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter=videoAdapter
        if (id != 0) {
            getInformedConsentFormTemplateDetail()
        }
    }

    private fun getInformedConsentFormTemplateDetail() {
        // The endpoint path doubles as the routing key that onSuccess matches on.
        mPresenter.get(
            FastHttpUtils.paramsFoeGet("informedConsentFormTemplateId", id),
            "business/doctorUser/getInformedConsentFormTemplateDetail"
        )
    }

    private val mSelectionVideoItemBody: SettingBooksPhotosItemBody by lazy {
        SettingBooksPhotosItemBody(onItemClick)
    }

    protected override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The selection list is static shared state, so it is reset here; otherwise the next
        // screen would start with this screen's picks.
        ContentUtils.selectedPositionsList= mutableListOf()
    }

    override fun onSuccess(json: CJSON, code: String) {
        // Each branch handles one request key. An unmatched key is ignored.
        when (code) {
            "business/doctorUser/getInformedConsentFormPage" -> {
                ViseLog.d("知情书管理======")
                val records = CJSON.getResults(json, GetInformedConsentFormPage::class.java).records
                items = arrayListOf()
                // With no records, the method returns before the adapter receives the new empty
                // list.
                if (records.size == 0) {
                    return
                }
                ViseLog.d("知情书管理======" + records.size)
                items!!.addAll(records)
                mFastAdapter.setItems(items)
                mFastAdapter.notifyDataSetChanged()
            }

            "business/doctor/getChairSideCommunicationClassifyTree" -> {
                val results7 = CJSON.getResultsArray(json, YiPangClassifyType::class.java)
                // data is replaced rather than appended to, so a repeated tree response does not
                // duplicate nodes.
                data = arrayListOf()
                data.addAll(results7)
            }

            "business/doctorUser/getDoctorRotatingAlbumList" -> {
                val str = CJSON.getResultsArray(json, GetDoctorRotatingAlbumList::class.java)
                if (str != null) {
                    getDoctorRotatingAlbumListDialog!!.addAll(str)
                }
            }

            "business/doctorUser/getInformedConsentFormTemplateDetail" -> {
                val results =
                    CJSON.getResults(json, GetDoctorInformedConsentFormTemplate.RecordsBean::class.java)

                mBinding.edit1.setText(results.templateName)
                mBinding.edit2.setText(results.informedName)
                mBinding.edit3.fromHtml(results.content)
                // A shareState of 0 selects the share button and 1 selects the no-share button.
                // Any other value selects neither button but is still stored.
                mBinding.newShareBtn.isSelected = results.shareState == 0
                mBinding.newNoShareBtn.isSelected = results.shareState == 1
                shareState = results.shareState
                classifyId = results.classifyId.toString()

                if (results.classifyInfo != null) {
                    mBinding.edit4.setText(results.classifyInfo.classifyName)
                }
                val videoList = results.videoList
                // The detail videos are appended to videoItems. Only initUI requests the detail,
                // and it does so once.
                if (videoList != null && videoList.isNotEmpty()) {
                    videoItems.addAll(videoList)
                    videoAdapter.notifyDataSetChanged()
                }
            }

            "business/doctorUser/createDoctorInformedConsentFormTemplate" -> {
                // Subscribers listening for this string refresh their template lists. On a pad
                // with a previous fragment the screen pops itself; otherwise the activity handles
                // back.
                EventBus.getDefault().post("refresh_setting_books_model_list")
                if (BaseApp.isPad() && getPreFragment() != null) {
                    pop()
                } else {
                    mActivity.onBackPressed()
                }
            }

            "business/doctorUser/videoJoinRotatingAlbum" -> {
            }

            "business/doctorUser/updateDoctorInformedConsentFormTemplate" -> {
                EventBus.getDefault().post("refresh_setting_books_model_list")
                // The update branch uses the same refresh event and the same navigation as create.
                if (BaseApp.isPad() && getPreFragment() != null) {
                    pop()
                } else {
                    mActivity.onBackPressed()
                }
            }
        }
    }

    override fun sureInterface(id1: String, id2: String, id3: String, name: String) {
        // This overload uses id1 directly as the classification id and shows name in edit4. It
        // records no lower levels.
        super.sureInterface(id1, id2, id3, name)
        oneClassifyId = id1
        twoClassifyId = "-1"
        threeClassifyId = "-1"
        mBinding.edit4.setText(name)
        classifyId = id1
        ViseLog.d("选择学科==== name==$name id===$id1 type===")


    }

    // name、id、type 依次为一、二、三级分类的下标
    override fun sureInterface(name: String, id: String, type: Int) {
        super.sureInterface(name, id, type)
        oneClassifyId = name
        twoClassifyId = id
        threeClassifyId = type.toString()
        //有三级
        if (type != 0) {
            mBinding.edit4.setText(data[name.toInt()].children[id.toInt()].children[type].classifyName)
            classifyId = data[name.toInt()].children[id.toInt()].children[type].id.toString()
        }
        else {
            //无三级
            if (id != "0") {
                mBinding.edit4.setText(data[name.toInt()].children[id.toInt()].classifyName)
                classifyId = data[name.toInt()].children[id.toInt()].id.toString()
            } else {
                mBinding.edit4.setText(data[name.toInt()].classifyName)
                classifyId = data[name.toInt()].id.toString()
            }
        }
        ViseLog.d("选择学科==== name==$name id===$id type===$type")
    }

    override fun cancelInterface(type: Int) {
        super.cancelInterface(type)
        ViseLog.d("dialog ================cancelInterface")
    }

    protected override fun initClick(view: View?) {
        super.initClick(view)
        when (view?.id) {
            mBinding.saveButton.id -> {
                // The template name, informed name and HTML content are required. If any is empty,
                // a toast is shown and nothing is sent.
                templateName = mBinding.edit1.text.toString()
                informedName = mBinding.edit2.text.toString()
                content = mBinding.edit3.html
                // notificationStatement is always sent empty from this screen.
                notificationStatement = ""

                if (TextUtils.isEmpty(templateName) || TextUtils.isEmpty(informedName) || TextUtils.isEmpty(
                        content
                    )
                ) {
                    ToastUtil.show("请输入必须填写的内容")
                    return
                }

                // The HashSet drops duplicate video ids, and toIntArray keeps no particular order.
                val videoIdsList = HashSet<Int>()
                for (item in videoItems) {
                    val element = item.id
                    videoIdsList.add(element)
                }
                // Only a positive id updates an existing template. An id of 0, or a negative id,
                // creates a new one.
                if (id != 0 && id >= 0) {
                    mPresenter.post(
                        HttpUtils.updateDoctorInformedConsentFormTemplate(
                            id.toString(),
                            classifyId,
                            content,
                            notificationStatement,
                            videoIdsList.toIntArray(),
                            templateName,
                            shareState,
                            informedName
                        ), "business/doctorUser/updateDoctorInformedConsentFormTemplate"
                    )
                } else {
                    mPresenter.post(
                        HttpUtils.createDoctorInformedConsentFormTemplate(
                            classifyId,
                            content,
                            notificationStatement,
                            videoIdsList.toIntArray(),
                            templateName,
                            shareState,
                            informedName
                        ), "business/doctorUser/createDoctorInformedConsentFormTemplate"
                    )
                }

            }

            mBinding.edit4.id -> {
                // The dialog is handed the data list as it stands at the time of the tap.
                SelectionClassifyOneDialog(data, this, requireContext()).show()
            }

            mBinding.newShareBtn.id -> {
                mBinding.newShareBtn.isSelected = true
                mBinding.newNoShareBtn.isSelected = false
                shareState = 0
            }

            mBinding.newNoShareBtn.id -> {
                mBinding.newShareBtn.isSelected = false
                mBinding.newNoShareBtn.isSelected = true
                shareState = 1
            }

            mBinding.addVideoLayout.id -> {

                // The ids already attached are passed on so the picker can show them as selected.
                val values = videoItems.map { it.id }
                val bundle = bundleOf(
                    Pair("type", 10),
                    Pair("requestCode", 510165),
                    Pair("selectedIds", values)
                )
                val startNewActivityBean = StartNewActivityBean(
                    8888888,
                    bundle
                )
                // The request is passed on as a StartNewActivityBean wrapping the bundle. The
                // picked items come back through ContentUtils.selectedPositionsList and
                // onFragmentResult.
                JGPushUtils.startNewActivity(startNewActivityBean)
            }
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // requestCode and resultCode are not checked. Any result copies in the shared selection.
        super.onFragmentResult(requestCode, resultCode, data)

        // An empty shared selection leaves the current videos as they are, so this path cannot
        // clear the list.
        if (ContentUtils.selectedPositionsList.size > 0) {
            videoItems!!.clear()
            videoItems!!.addAll(ContentUtils.selectedPositionsList)
            mBinding.recyclerView.adapter = videoAdapter
            videoAdapter!!.notifyDataSetChanged()
        }
    }

    fun queryInitData() {
    }

    private val onItemClick: (GetInformedConsentFormPage.RecordsBean, Int, Int) -> Int =
        { item, i, type ->
            onClickItem(i, item, type)
        }

    private fun onClickItem(
        position: Int,
        item: GetInformedConsentFormPage.RecordsBean,
        type: Int
    ): Int {
        return -2
    }




    /**
     * The album list stays hidden until typeName is tapped. Tapping an album writes its name into
     * typeName and its id into the tag. The positive button then passes the text, the tag as a
     * string and type 0 to the three-argument sureInterface.
     */
    class CreateAddDialog(
        private val dialogInterface: DialogInterface,
        context: Context
    ) :
        BaseDialogs<DialogAddVideoListBinding>(context) {
        lateinit var items: List<Any>
        private val clickPosition = MutableStateFlow(-1)
        var adapter: MultiTypeAdapter = MultiTypeAdapter()

        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.run {
                items = arrayListOf()
                recyclerView.visibility = View.GONE
                typeName.setOnClickListener {
                    mBinding?.recyclerView?.visibility = View.VISIBLE
                }
                negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface(2)
                }
                positiveButton.setOnClickListener {
                    dialogInterface.sureInterface(
                        mBinding?.typeName?.text.toString(),
                        mBinding?.typeName?.tag.toString(),
                        0
                    )
                    dismiss()
                }
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                adapter.register(
                    GetDoctorRotatingAlbumList::class.java,
                    GetDoctorRotatingAlbumListItemBody(onItemClick)
                )
                adapter.items = items
            }
        }

        fun setData(temp: List<Any>) {
            // The given list replaces the current one and the adapter is redrawn.
            this.items = temp
            this.adapter.items = items
            adapter.notifyDataSetChanged()
        }

        private val onItemClick: (GetDoctorRotatingAlbumList, Int, Int) -> Int =
            { item, index, type ->
                onClickItem(index, item, type)
            }

        private fun onClickItem(
            index: Int,
            getDoctorRotatingAlbumList: GetDoctorRotatingAlbumList,
            type: Int
        ): Int {
            mBinding?.typeName?.setText(getDoctorRotatingAlbumList.rotationAlbumName)
            // The tag is how the positive button later reads back the chosen album id.
            mBinding?.typeName?.tag = getDoctorRotatingAlbumList.id
            return 0
        }
    }

    /**
     * The dialog opens with sharing selected and the name field visible. With no-share selected,
     * the positive button only dismisses. With sharing selected, it needs a non-empty name and
     * then calls sureInterface(name, "", 2).
     */
    private class CreateDialog(
        private val dialogInterface: DialogInterface,
        context: Context
    ) :
        BaseDialogs<DialogCreateVideoListBinding>(context) {
        lateinit var items: List<Any>

        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.run {
                items = arrayListOf()
                mBinding?.shareBtn?.isSelected = true
                mBinding?.noShareBtn?.isSelected = false
                mBinding?.name?.visibility = View.VISIBLE
                negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface(2)
                }
                positiveButton.setOnClickListener {
                    // share is true when the no-share option is selected.
                    val share = mBinding?.noShareBtn?.isSelected == true
                    //取消分享
                    if (share) {
                        dismiss()
                    } else {
                        val type = mBinding?.name?.text.toString()
                        if (TextUtils.isEmpty(type)) {
                            ToastUtil.show("请输入专辑名称")
                            return@setOnClickListener
                        }
                        dismiss()
                        dialogInterface.sureInterface(type, "", 2)

                    }
                }
                shareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = true
                    mBinding?.noShareBtn?.isSelected = false
                    mBinding?.name?.visibility = View.VISIBLE
                }
                // Choosing no-share hides the name field, because that path asks for no name.
                noShareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = false
                    mBinding?.noShareBtn?.isSelected = true
                    mBinding?.name?.visibility = View.GONE
                }
            }
        }
    }

    override fun onError(msg: String, code: String) {
    }

    private var mFastAdapter = MultiTypeAdapter()
    private var clickPosition = MutableStateFlow("-1")

    private var videoAdapter = MultiTypeAdapter()
    /**
     * A click on a video row removes that video from the list.
     */
    private val onVideoItemClick: (GetVideosListBean, Int, Int) -> Int =
        { item, i, type ->
            onClickItem(i, item, type)
        }

    private fun onClickItem(position: Int, item: GetVideosListBean, type: Int): Int {
        // The video is also removed from the shared selection list. Otherwise a later fragment
        // result would copy the removed video back in.
        videoItems!!.remove(item)
        videoAdapter!!.notifyDataSetChanged()

        ContentUtils.selectedPositionsList!!.remove(item)
        return -2
    }

}
