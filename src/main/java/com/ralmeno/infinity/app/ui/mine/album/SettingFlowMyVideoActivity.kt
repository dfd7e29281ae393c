/*
 * Runs a screen where the user browses a paged grid of platform videos, filters them by
 * classification or title, and picks videos to play on rotation or to add to a rotating album.
 * initUI loads the first page, the classification tree and the user's album list. Each request is
 * sent through mPresenter with a path string, and onSuccess uses that same string to pick how to
 * handle the response. The action buttons first need at least one selected video. They then open
 * one of the two nested dialogs, which report back through sureInterface with a numeric type that
 * decides whether to post a request or open the play screen.
 */
package com.ralmeno.infinity.app.ui.mine.album

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.BaseResult
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.ralmeno.infinity.app.bean.GetVideosListsBean
import com.ralmeno.infinity.app.bean.ScreenData
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.GetDoctorRotatingAlbumListItemBody
import com.ralmeno.infinity.app.ui.view.SelectionVideoItemBody
import com.ralmeno.infinity.app.ui.widgets.SelectionCaseTreeDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogCaseListInterface
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingFlowMyVideoBinding
import com.ralmeno.infinity.module.databinding.DialogAddVideoListBinding
import com.ralmeno.infinity.module.databinding.DialogCreateVideoListBinding
import com.google.gson.Gson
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

/**
 * The fragment also implements DialogInterface so that both nested dialogs can call back into it.
 * It implements DialogCaseListInterface so that SelectionCaseTreeDialog can deliver the chosen
 * filter through sureDialog.
 */
class SettingFlowMyVideoActivity : BaseRecycleMvpFragment<ActivitySettingFlowMyVideoBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView, DialogCaseListInterface, DialogInterface {

    /**
     * Assigned only when the filter button is tapped; sureDialog and the type-99 branch dismiss
     * it, so they rely on the filter having been opened first.
     */
    private lateinit var firstDialog: SelectionCaseTreeDialog
    lateinit var type: List<YiPangClassifyType>

    /**
     * Starts as true and is handed to SelectionVideoItemBody; this class never changes it.
     */
    private var isEdit: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Lazy so that it is built after isEdit and clickPosition exist. The same instance is
     * registered with the adapter and queried for the current selection by every action button.
     */
    private val mSelectionVideoItemBody: SelectionVideoItemBody by lazy {
        SelectionVideoItemBody(isEdit,clickPosition)
    }
    private lateinit var dialog: CreateAddDialog
    /**
     * Shared with SelectionVideoItemBody: "0" is set by select-all and "-1" by clearing it. The
     * adapter is redrawn after each change so the body renders the new value.
     */
    private var clickPosition: MutableStateFlow<String> = MutableStateFlow("-1")
    var oneClassifyId : String =""
    var threeClassifyId : String =""
    var twoClassifyId : String =""
    var videoTitle : String =""
    /**
     * Created once and passed to each new SelectionCaseTreeDialog, so every dialog opening starts
     * from the same object.
     */
    private val screenData: ScreenData by lazy {
        ScreenData()
    }

    private var dialogCreateDialog: CreateDialog? = null
    /**
     * Filled by the album-list response and handed to CreateAddDialog when the add button is used;
     * the code only ever appends to it.
     */
    private lateinit var getDoctorRotatingAlbumListDialog : MutableList<Any>
    /**
     * Backing list for the adapter; the first page of a query replaces it and later pages append
     * to it.
     */
    private lateinit var items: MutableList<Any>
    private val onItemClick: (item: GetVideosListBean, pos: Int, type: Int) -> Int =
        { item, pos, type -> onClickItem(pos, item, type) }


    companion object {
        fun newInstance(): SettingFlowMyVideoActivity {
            return SettingFlowMyVideoActivity()
        }
    }

    /**
     * Order matters here: the adapter is registered and given its list before queryInitData fires.
     * The album list and its holder are set up here too, and the holder must exist before the
     * album response can be added to it.
     */
    override fun initUI(view: View, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        //标题
        mBinding.titleLayout.titleTv.text = "电视轮播体验"
        initBack(mBinding.titleLayout.backIv)

        //筛选
        mBinding.titleLayout.rightTv.setBackgroundResource(R.mipmap.shaicha_icon)
        addClick(mBinding.titleLayout.rightTv)

        //recyclerView
        if (ChiXiangAppDelegate.isAPP()) {
            // Two columns when ChiXiangAppDelegate.isAPP() is true, three otherwise.
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        } else {
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        }
        mFastAdapter.register(GetVideosListBean::class.java, mSelectionVideoItemBody)
        items = ArrayList()
        mFastAdapter.items = items
        // Loads page pageNum with the current filter fields, which are still at their initial
        // values.
        queryInitData()
        addClick(mBinding.allBtn)
        addClick(mBinding.cancelShareBtn)

        addClick(mBinding.delBtn)
        addClick(mBinding.saveBtn)
        getChairSideCommunicationClassifyTree()

        getDoctorRotatingAlbumList()

        getDoctorRotatingAlbumListDialog = ArrayList()
        // Built once and reused; each press of the add button shows it again and refreshes its
        // list.
        dialog = CreateAddDialog(this, requireContext())
        // A search fires only on the key-up of Enter, so a single press sends one request. The
        // typed text becomes videoTitle and paging restarts at 1.
        mBinding.searchEdit.setOnKeyListener { value, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                hideKeyboard()
                videoTitle=mBinding.searchEdit.text.toString()
                pageNum = 1
                queryInitData()
            }
            // Returning false leaves the key event unconsumed, so the edit text still handles it
            // normally.
            false
        }
    }

    override fun initClick(view: View?) {
        super.initClick(view)
        when (view?.id) {
            mBinding.titleLayout.rightTv.id -> {
                // Reads type, which is only assigned when the classify-tree response arrives;
                // until then the tree is requested again and the filter stays closed.
                if (!::type.isInitialized) {
                    getChairSideCommunicationClassifyTree()
                    return
                }
                firstDialog = SelectionCaseTreeDialog(this,type, 0,screenData)
                firstDialog.showNow(childFragmentManager, "firstDialog")
            }
            mBinding.allBtn.id -> {
                // Toggles select-all: any value other than "0" switches it on, and "0" switches it
                // off. The button label changes to match.
                if (clickPosition.value!="0"){
                    clickPosition.value="0"
                    mFastAdapter.notifyDataSetChanged()
                    mBinding.allBtn.setText("取消全选")
                }else{
                    clickPosition.value="-1"
                    mFastAdapter.notifyDataSetChanged()
                    mBinding.allBtn.setText("全选")
                }
            }
            mBinding.cancelShareBtn.id->{
               if(mSelectionVideoItemBody.getSelectedPositions().isEmpty()){
                  ToastUtil.show("请添加视频")
                   return
               }

                // Only asks how many albums exist; the dialog opens when the
                // getDoctorRotatingAlbumCount response arrives in onSuccess.
                mPresenter.get(
                    HashMap(),
                    "business/doctorUser/getDoctorRotatingAlbumCount")

            }
            mBinding.delBtn.id->{

                if(mSelectionVideoItemBody.getSelectedPositions().isEmpty()){
                    ToastUtil.show("请添加视频")
                    return
                }
                // The album list is pushed after show(), replacing the dialog's adapter items with
                // whatever albums have loaded so far.
                dialog.show()
                dialog.setData(getDoctorRotatingAlbumListDialog)

            }
            mBinding.saveBtn.id->{
                JGPushUtils.startNewActivity(StartNewActivityBean(500223))
            }
        }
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
     * Sends the filter and title fields together with pageNum. The response key is the same path,
     * and onSuccess uses it to decide between replacing and appending the grid.
     */
    override fun queryInitData() {
        mPresenter.get(
            HttpUtils.videoRotationGetPlatformVideoPage(
                oneClassifyId,
                threeClassifyId,
                twoClassifyId,
                videoTitle,
                pageNum),
            "business/doctorUser/videoRotationGetPlatformVideoPage")

    }

    /**
     * Dispatches on the request path given to mPresenter. A response with a path not listed here
     * is ignored.
     */
    override fun onSuccess(json: CJSON, code: String) {

        when (code) {
            "business/doctor/getChairSideCommunicationClassifyTree" -> {
                type = mutableListOf()
                // Once this assignment runs, the filter button can open the tree dialog instead of
                // requesting the tree again.
                type = CJSON.getResultsArray(
                    json as JSONObject?,
                    YiPangClassifyType::class.java
                )
            }
            "business/doctorUser/videoRotationGetPlatformVideoPage" -> {
                val datas = CJSON.getResults(
                    json as JSONObject,
                    GetVideosListsBean::class.java
                )
                val record: List<GetVideosListBean> = datas.records
                // On page 1 the list is replaced. If page 1 is empty, the empty layout is shown
                // and the method returns without touching the adapter. For example, page 1 with 3
                // records gives 3 items, and page 2 with 3 more gives 6.
                if (pageNum == 1) {
                    items = ArrayList()
                    if (record.size == 0) {
                        mStatusLayoutManager.showEmptyLayout()
                        mBinding.springView.onFinishFreshAndLoadDelay()
                        return
                    }
                }

                items.addAll(record)
                mFastAdapter.items = items
                mFastAdapter.notifyDataSetChanged()
                mStatusLayoutManager.showSuccessLayout()
                // Stops the pull-to-refresh or load-more animation after each page is handled.
                mBinding.springView.onFinishFreshAndLoadDelay()
            }
            "business/doctorUser/getDoctorRotatingAlbumList" -> {
                val datas = CJSON.getResultsArray(json as JSONObject, GetDoctorRotatingAlbumList::class.java)
                if (datas != null) {
                    // Appends the albums, so every later add dialog shows the list as it stood
                    // when this response arrived.
                    getDoctorRotatingAlbumListDialog.addAll(datas)
                }
            }
            "business/doctorUser/videoJoinRotatingAlbum"->{

            }
            "business/doctorUser/createDoctorRotatingAlbumCount"->{
                // Runs after an album has been created. It checks the selection again before
                // opening the play screen with the selected videos.
                if(mSelectionVideoItemBody.getSelectedPositions().isEmpty()){
                    ToastUtil.show("请添加视频")
                    return
                }
                ViseLog.d("选择视频的列表===="+mSelectionVideoItemBody.getSelectedPositionsList())

                // The selected list is copied into a new mutable list and cast to ArrayList for
                // the play screen.
                SettingFlowMyVideoPlayActivity.newInstance(requireContext(),mSelectionVideoItemBody.getSelectedPositionsList().toMutableList() as ArrayList<GetVideosListBean>)
            }
            "business/doctorUser/getDoctorRotatingAlbumCount" -> {
                println("-==========$json")
                val gson = Gson()
                val result = gson.fromJson(json.toString(), BaseResult::class.java)
                // The count is read from data as a number and falls back to 0.0 when it is missing
                // or not numeric. For example, "10" gives 10.0, which makes CreateDialog show its
                // limit message.
                val count = result?.data?.toDoubleOrNull() ?: 0.0
                showStartPlay(count)

            }

        }
    }

    /**
     * A new CreateDialog is built on each call, so it always reflects the latest count.
     */
    private fun showStartPlay(count: Double) {
        dialogCreateDialog = CreateDialog(count,this, requireContext())
        dialogCreateDialog?.show()
    }


    /**
     * Only the first two classification levels are taken from the dialog, with null becoming an
     * empty string. The grid then reloads from page 1 and the tree dialog closes.
     */
    override fun sureDialog(screenData: ScreenData?) {
        oneClassifyId = screenData?.oneOlogy ?: ""
        twoClassifyId = screenData?.twoOlogy?: ""
        pageNum = 1
        queryInitData()
        firstDialog.dismiss()
    }

    // 0: 加入已有专辑, 2: 新建专辑, 99: 分类筛选, 其他: 直接播放所选视频
    override fun sureInterface(name: String, id: String, type: Int) {

        // The ids of the selected videos are gathered into a set. Each branch below, including the
        // filter branch 99, runs only when at least one video is selected.
        val ids: HashSet<Int> = hashSetOf()
        mSelectionVideoItemBody.getSelectedPositionsList().forEach {
            ids.add(it.id)
        }
        if (ids.size == 0) {
            ToastUtil.show("请先选择视频")
            return
        }

         when (type) {
            // Sent by CreateDialog when its no-share option is chosen; the selected videos open in
            // the play screen straight away.
            3 -> {
                SettingFlowMyVideoPlayActivity.newInstance(requireContext(),mSelectionVideoItemBody.getSelectedPositionsList().toMutableList() as ArrayList<GetVideosListBean>)
            }
            2 -> {
                // Creates an album with the given name from the selected videos. On success,
                // onSuccess opens the play screen.
                mPresenter.post(
                    HttpUtils.createDoctorRotatingAlbumCount(mSelectionVideoItemBody.getSelectedPositions(), name),
                     "business/doctorUser/createDoctorRotatingAlbumCount")
            }
            0 -> {
                    // Here id is the album id that CreateAddDialog stored in its tag; the selected
                    // videos are posted to be added to that album.
                    mPresenter.post(
                   HttpUtils.videoJoinRotatingAlbum(
                       id,
                       mSelectionVideoItemBody.getSelectedPositions()),
                        "business/doctorUser/videoJoinRotatingAlbum")

            }
            99 -> {
                // In this branch, name and id carry the first and second classification ids, not
                // an album name.
                oneClassifyId = name
                twoClassifyId = id
                pageNum = 1
                queryInitData()
                firstDialog.dismiss()
            }
            else -> {
                    SettingFlowMyVideoPlayActivity.newInstance(requireContext(),mSelectionVideoItemBody.getSelectedPositionsList().toMutableList() as ArrayList<GetVideosListBean>)
            }
        }
    }

    override fun cancelInterface(type: Int) {
        // Calls DialogInterface's default implementation first, then logs the cancel.
        super<DialogInterface>.cancelInterface(type)
        ViseLog.d("dialog ================cancelInterface")
    }



    /**
     * Lets the user pick one existing album and confirm. It reports back with type 0, passing the
     * album's display name and the id kept in typeName's tag.
     */
    class CreateAddDialog(
        private val dialogInterface: DialogInterface,
        context: Context
    ): BaseDialogs<DialogAddVideoListBinding>(context) {
        lateinit var items: List<Any>
        private var clickPosition: MutableStateFlow<Int> = MutableStateFlow(-1)
        /**
         * Created with the dialog, so setData can swap its items whether or not initView has run.
         */
        var adapter: MultiTypeAdapter = MultiTypeAdapter()
        private val onItemClick: (item: GetDoctorRotatingAlbumList, pos: Int, type: Int) -> Int =
            { item, pos, type -> onClickItem(pos, item, type) }
        override fun initView(savedInstanceState: Bundle?) {

            mBinding?.apply {
                items = mutableListOf()
                // The album list stays hidden until the name field is tapped; picking an album
                // hides it again.
                recyclerView.visibility=View.GONE
                typeName.setOnClickListener {
                    recyclerView.visibility=View.VISIBLE

                }

                negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                positiveButton.setOnClickListener {
                     val name = typeName.text.toString()
                    val tag: Any? = typeName.tag
                    // If no album was picked from the list, tag is null and nothing is sent.
                    if (tag == null) {
                        ToastUtil.show("请选择专辑")
                        return@setOnClickListener
                    }
                    // The tag holds the album id set in onClickItem, so only an album picked from
                    // the list can be confirmed.
                    dialogInterface.sureInterface(name,tag.toString(),0)
                    dismiss()
                }
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                adapter.register(GetDoctorRotatingAlbumList::class.java, GetDoctorRotatingAlbumListItemBody(onItemClick))
                adapter.items = items

            }
        }

        /**
         * Replaces the adapter's items with the given list and redraws it.
         */
        fun setData(item: List<Any>){
            items=item
            adapter.items=items
            adapter.notifyDataSetChanged()
        }
        /**
         * Shows the picked album's name, keeps its id in the tag for the confirm button, and
         * collapses the list. The return value is fixed at 0.
         */
        private fun onClickItem(position: Int, item: GetDoctorRotatingAlbumList, type: Int): Int {
            mBinding?.typeName?.setText(item.rotationAlbumName)
            mBinding?.typeName?.tag= item.id
            mBinding?.recyclerView?.visibility=View.GONE
            return 0
        }

    }


    /**
     * Shown after the album count arrives, with two choices: create a named album (type 2) or skip
     * sharing and just play (type 3).
     */
    private class CreateDialog(
        val count: Double,
        private val dialogInterface: DialogInterface,
        context: Context
    ): BaseDialogs<DialogCreateVideoListBinding>(context) {
        lateinit var items: List<Any>

        override fun initView(savedInstanceState: Bundle?) {

            mBinding?.apply {
                items = mutableListOf()
                shareBtn.setSelected(true)
                noShareBtn.setSelected(false)
                mBinding?.name?.visibility=View.VISIBLE
                // At 10 or more albums, the share option is disabled and the no-share option is
                // forced on, with the name input and its labels hidden. Confirming then can only
                // play the videos.
                if (count >= 10) {
                    errorTip.visibility = View.VISIBLE
                    errorTip.text = "最多可创建10个专辑，已达上限"
                    shareBtn.isEnabled = false
                    noShareBtn.setSelected(true)
                    shareBtn.setSelected(false)
                    mBinding?.name?.visibility=View.GONE
                    mBinding?.text1?.visibility=View.GONE
                    mBinding?.text2?.visibility=View.GONE

                } else {
                    errorTip.visibility = View.GONE
                }


                negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                positiveButton.setOnClickListener {
                     // The no-share option being selected decides the path: type 3 needs no name,
                     // while type 2 requires a non-empty name first.
                     val type = mBinding?.noShareBtn?.isSelected?:false
                     if (type){
                         dismiss()
                         dialogInterface.sureInterface("","",3)
                     }else{
                         val name = mBinding?.name?.text.toString()
                         if (TextUtils.isEmpty(name)) {
                             ToastUtil.show("请输入专辑名称")
                             return@setOnClickListener
                         }
                         dismiss()
                         dialogInterface.sureInterface(name,"",2)
                     }

                }
                // Selecting share shows the name input and its two labels again.
                shareBtn.setOnClickListener {
                    mBinding?.shareBtn?.setSelected(true)
                    mBinding?.noShareBtn?.setSelected(false)
                    mBinding?.name?.visibility=View.VISIBLE
                    mBinding?.text1?.visibility=View.VISIBLE
                    mBinding?.text2?.visibility=View.VISIBLE
                }

                // Selecting no-share hides the name input and its two labels.
                noShareBtn.setOnClickListener {
                    mBinding?.shareBtn?.setSelected(false)
                    mBinding?.noShareBtn?.setSelected(true)
                    mBinding?.name?.visibility=View.GONE
                    mBinding?.text2?.visibility=View.GONE
                    mBinding?.text1?.visibility=View.GONE
                }

            }
        }
        private fun setData(){}
    }



    /**
     * The album list is requested once, from initUI; the response fills
     * getDoctorRotatingAlbumListDialog.
     */
    private fun getDoctorRotatingAlbumList() {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            "business/doctorUser/getDoctorRotatingAlbumList"
        )
    }


    /**
     * Toggles a video's selection by setting seletion to the video's id, or back to 0 when it is
     * already set. The adapter is redrawn only when a video is deselected. The return value is
     * always -2.
     */
    private fun onClickItem(position: Int, item: GetVideosListBean, type: Int): Int {
        if(item.seletion==0){
            item.seletion=item.id
        }else{
            item.seletion=0
            mFastAdapter.notifyDataSetChanged()
        }
        return -2
    }

    private fun getChairSideCommunicationClassifyTree() {
        // The classification tree response is stored in type, which the filter button needs before
        // it can open.
        mPresenter.get(
            HttpUtils.getChairSideCommunicationClassifyTree("1"),
            "business/doctor/getChairSideCommunicationClassifyTree"
        )
    }

    /**
     * Wraps each number in quotes inside a JSON-style array; for example, [1, 2] becomes
     * ["1","2"].
     */
    fun List<Int>.toJson():String{
        return "[\"" + this.joinToString("\",\"") + "\"]"
    }

}
