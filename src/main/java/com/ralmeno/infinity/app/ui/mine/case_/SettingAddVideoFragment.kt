/*
 * Presents a grid of platform videos that the user can search, filter by classification and
 * multi-select, then hands the chosen selection back to whoever opened it. initUI wires the list,
 * the search box and a Compose filter panel, then fires three requests through the presenter.
 * onSuccess routes each response by the request path string used as its tag. The video list lives
 * in items and is pushed into mFastAdapter, whose change observer forwards full refreshes to
 * mSelectionVideoItemBody, which owns the selection state. Tapping save reads that selection and
 * returns it as either an activity result or a fragment result, depending on mIsActivity.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.ui.view.GetDoctorRotatingAlbumListItemBody
import com.ralmeno.infinity.app.ui.view.SelectionVideoItemBody
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.ContentUtils
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityAddVideoFragmentBinding
import com.ralmeno.infinity.module.databinding.DialogAddVideoListBinding
import com.ralmeno.infinity.module.databinding.DialogCreateVideoListBinding
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.ext.toColor
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.ToastUtil
import com.zz.martin.widgets.AnyPopDialog
import com.zz.martin.widgets.AnyPopDialogProperties
import com.zz.martin.widgets.BaseDialogs
import com.zz.martin.widgets.DirectionState
import me.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Acts both as the presenter's view for network callbacks and as the DialogInterface that the two
 * nested dialogs report back to.
 */
class SettingAddVideoFragment :
    BaseRecycleMvpFragment<ActivityAddVideoFragmentBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView,
    DialogInterface {
    /**
     * Read from the "type" argument in initUI. It stays 0 when no arguments were supplied, which
     * selects the creation titles.
     */
    private var mType = 0
    private var dialog: CreateAddDialog? = null
    private var dialogCreateDialog: CreateDialog? = null
    /**
     * These three ids and videoTitle are passed unchanged into every list request from
     * queryInitData. videoTitle is set from the search box; the public ids can be changed by other
     * code before a reload.
     */
    var oneClassifyId = ""
    var threeClassifyId = ""
    var twoClassifyId = ""

    var videoTitle = ""

    /**
     * When true, saving finishes the hosting activity with a result instead of posting a fragment
     * result; newInstance sets it.
     */
    var mIsActivity: Boolean? = false

    /**
     * Order matters here: mType and the preselected ids are read before the adapter is registered,
     * and items must exist before queryInitData because onSuccess appends to it on pages after the
     * first.
     */
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        arguments?.let { mType = it.getInt("type") }
        // Type 10 sets the shared isEdit flow to true, which SelectionVideoItemBody received at
        // construction. Every other value keeps edit mode off and relabels the title and save
        // button.
        if (mType != 10) {
            mBinding.titleLayout.titleTv.text = "创建视频知情书"
            mBinding.saveButton.text = "确认发布"
        } else {
            isEdit.value = true
            mBinding.titleLayout.titleTv.text = "添加视频"
        }
        mBinding.titleLayout.rightIv.setImageResource(R.mipmap.shaicha_icon)
        mBinding.titleLayout.rightIv.setOnClickListener {
            showFilterDialog = true
        }
        initBack(mBinding.titleLayout.backIv)
        initBack(mBinding.cancelButton)
        addClick(mBinding.saveButton)
        // Column count follows the platform check: 2 columns when ChiXiangAppDelegate.isAPP() is
        // true, otherwise 3.
        if (ChiXiangAppDelegate.isAPP()) {
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        } else {
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        }
        // Both lists are optional. When isAddBooksVideo is set and originVideoIdList is present,
        // the item body gets the original ids and the preselected ids separately; otherwise it
        // gets only the preselected ids. Nothing is preselected when selectedIds is missing.
        val selectedIds = arguments?.getIntegerArrayList("selectedIds")
        val originVideoIdList = arguments?.getIntegerArrayList("originVideoIdList")
        if (selectedIds != null) {
            if (arguments?.getBoolean("isAddBooksVideo") == true && originVideoIdList != null) {
                mSelectionVideoItemBody.setSelectedItems(originVideoIdList.toSet(), selectedIds.toSet())
            } else {
                mSelectionVideoItemBody.setSelectedItems(selectedIds.toSet())
            }

        }
        mFastAdapter.register(GetVideosListBean::class.java, mSelectionVideoItemBody)
        // Only onChanged is overridden, so the item body hears about full refreshes such as
        // notifyDataSetChanged but not range inserts or removals. onSuccess and onClickItem both
        // refresh with notifyDataSetChanged.
        mFastAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                mSelectionVideoItemBody.notifyDataChanged(mFastAdapter.items)
            }
        })
        // Seeds an empty list so that the adapter and the lateinit items are ready before any
        // response arrives.
        items = mutableListOf()
        mFastAdapter.setItems(items)
        // Three requests start here: the first video page, the classification tree for the filter
        // panel and the album list. Each is matched by its tag in onSuccess.
        queryInitData()
        getChairSideCommunicationClassifyTree()
        getDoctorRotatingAlbumList()
        getDoctorRotatingAlbumListDialog = mutableListOf<Any>()
        dialog = CreateAddDialog(dialogInterface = this, requireContext())
        dialogCreateDialog = CreateDialog(dialogInterface = this, requireContext())
        // A key press delivers both a down and an up event, so acting only on ACTION_UP runs the
        // search once per press. pageNum is reset to 1 so that onSuccess replaces the old list
        // instead of appending to it, and returning false leaves the key event unconsumed.
        mBinding.searchEdit.setOnKeyListener(View.OnKeyListener { view, keyCode, event -> //监听键盘事件
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP
            ) { //松开按键时  执行代码
                hideKeyboard()
                videoTitle = mBinding.searchEdit.text.toString()
                pageNum = 1
                queryInitData()
            }
            false
        })
        // This always hosts FilterDialog, which draws nothing until showFilterDialog becomes true.
        // Because that flag is Compose state, the title-bar icon click reopens the panel without
        // further wiring.
        mBinding.composeView.setContent {
            MaterialTheme {
                FilterDialog()
            }
        }
    }

    /**
     * Slide-in panel from the right, 306dp wide and full height, with imePadding keeping its
     * content above the keyboard. onDismissRequest clears showFilterDialog so the next icon tap
     * can show the panel again.
     */
    @Composable
    internal fun FilterDialog() {
        if (showFilterDialog) {
            AnyPopDialog(
                modifier = Modifier
                    .width(306.dp)
                    .fillMaxHeight()
                    .imePadding()
                    .background(
                        "#FFE5FBFF".toColor()
                    )
                ,
                onDismissRequest = { showFilterDialog = false },
                properties = AnyPopDialogProperties(direction = DirectionState.RIGHT)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The grid takes weight 1f, so it fills the space above the button row and
                    // scrolls within it, which keeps the buttons at the bottom. Its cells come
                    // from FilterDialogGridContent, which receives the fragment itself.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentPadding = PaddingValues(16.dp, 40.dp, 16.dp, 0.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        content = FilterDialogGridContent(this@SettingAddVideoFragment),
                    )
                    Row(
                        modifier = Modifier
                            .padding(16.dp, 16.dp, 16.dp, 60.dp)
                            .fillMaxWidth()
                        ,
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Reset clears both levels; confirm closes the panel and reloads the list.
                        Button(
                            onClick = FilterDialogClearAction(this@SettingAddVideoFragment),
                            modifier = Modifier
                                .weight(1f)
                                .height(42.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = "#FFC7D8E0".toColor(),
                                contentColor = "#FFFFFFFF".toColor()
                            ),
                            shape = RoundedCornerShape(50),
                        ) {
                            Text(text = "重置", fontSize = 16.sp)
                        }
                        CXHorizontalSpacer(20.dp)
                        Button(
                            onClick = FilterDialogConfirmAction(this@SettingAddVideoFragment),
                            modifier = Modifier
                                .weight(1f)
                                .height(42.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = "#FF48C9DF".toColor(),
                                contentColor = "#FFFFFFFF".toColor()
                            ),
                            shape = RoundedCornerShape(50),
                        ) {
                            Text(text = "确定", fontSize = 16.sp)
                        }
                    }
                }
            }
        }
    }

    /**
     * Chip for a filter option. clip comes before background and clickable, so both the fill and
     * the touch ripple follow the 4dp rounded corners. Selected chips use the accent colour of the
     * confirm button; unselected chips use the grey of the reset button.
     */
    @Composable
    internal fun FilterSelectedButton(text: String, selected: Boolean, onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(4.dp))
                .background((if (selected) "#FF48C9DF" else "#FFC7D8E0").toColor())
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(text, color = "#FFFFFFFF".toColor(), fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }

    companion object {
        /**
         * Only mIsActivity is set; no arguments bundle is attached, so a fragment built here gets
         * type 0 and no preselected ids unless arguments are added afterwards.
         */
        fun newInstance(isActivity: Boolean? = false): SettingAddVideoFragment {
            val fragment = SettingAddVideoFragment()
            fragment.mIsActivity = isActivity
            return fragment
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
     * Shared by reference with SelectionVideoItemBody, so the value set in initUI is what the body
     * observes.
     */
    private var isEdit: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Lazy, so it is built on first use in initUI, when arguments are attached and clickPosition,
     * declared further down, is already initialized. isAddBooksVideo is passed as null when there
     * are no arguments.
     */
    private val mSelectionVideoItemBody by lazy {
        SelectionVideoItemBody(
            isEdit,
            clickPosition, arguments?.getBoolean("isAddBooksVideo")
        )
    }
    /**
     * Collects album rows from getDoctorRotatingAlbumList responses; it is assigned in initUI.
     */
    private lateinit var getDoctorRotatingAlbumListDialog: MutableList<Any>
    /**
     * Requests the current page with a page size of 999, so up to 999 videos arrive in one
     * response. The last argument is the tag that onSuccess switches on.
     */
    override fun queryInitData() {
        mPresenter.get(
            HttpUtils.videoRotationGetPlatformVideoPage(
                oneClassifyId,
                threeClassifyId,
                twoClassifyId,
                videoTitle,
                pageNum,
                999
            ),
            "business/doctorUser/getInformedConsentFormNeedVideoList"
        )
    }

    /**
     * Dispatches on the tag given to mPresenter; an unknown tag matches no branch and is ignored.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctorUser/getInformedConsentFormNeedVideoList" -> {
                val cjson = CJSON.getResultsArray(json, GetVideosListBean::class.java)
                // On page 1 the list is replaced. An empty first page shows the empty layout, ends
                // the refresh animation and returns before the adapter is touched.
                if (pageNum == 1) {
                    items = mutableListOf()
                    if (cjson.size == 0) {
                        mStatusLayoutManager.showEmptyLayout()
                        mBinding.springView.onFinishFreshAndLoadDelay()
                        return
                    }
                }
                // Later pages append: for example, page 2 with 5 rows after 999 rows on page 1
                // gives 1004 items. notifyDataSetChanged then triggers the observer, so the
                // selection body sees the whole list.
                items.addAll(cjson)
                mFastAdapter.setItems(items)
                mFastAdapter.notifyDataSetChanged()
                mStatusLayoutManager.showSuccessLayout()
                mBinding.springView.onFinishFreshAndLoadDelay()

            }
            "business/doctorUser/videoJoinRotatingAlbum" -> {

            }
            "business/doctorUser/getDoctorRotatingAlbumList" -> {
                // Rows are appended to whatever the list already holds rather than replacing it.
                val cjson = CJSON.getResultsArray(json, GetDoctorRotatingAlbumList::class.java)
                cjson?.let { getDoctorRotatingAlbumListDialog.addAll(it) }
            }
            "business/doctor/getChairSideCommunicationClassifyTree" -> {
                // Assigning Compose state lets an open filter panel recompose with the new
                // top-level classes.
                val jsonArray = CJSON.getResultsArray(json, YiPangClassifyType::class.java)
                templateOneTypes = jsonArray
            }
        }
    }

    private lateinit var items: MutableList<Any>
    private val onItemClick = { item: GetVideosListBean, position: Int, type: Int ->
        onClickItem(position, item, type)
    }


    /**
     * Only type 0, from CreateAddDialog, triggers a request: it joins the chosen album using the
     * id read from the dialog's tag. Type 2, from CreateDialog, reaches here too, but only the
     * super call runs for it.
     */
    override fun sureInterface(name: String, id: String, type: Int) {
        super.sureInterface(name, id, type)
        if (type == 0) {
            mPresenter.post(
                HttpUtils.videoJoinRotatingAlbum(
                    id, ""
                ),
                "business/doctorUser/videoJoinRotatingAlbum"
            )
        }
    }

    override fun cancelInterface() {
        super.cancelInterface()
        ViseLog.d("dialog ================cancelInterface")
    }

    /**
     * The save button does nothing until at least one video is selected.
     */
    override fun initClick(v: View?) {
        super.initClick(v)
        if (v?.id == mBinding.saveButton.id && mSelectionVideoItemBody.getSelectedPositionsList().size > 0) {
            val resultBundle = bundleOf(
                "selectedVideos" to mSelectionVideoItemBody.getSelectedPositionsList()
            )
            // The selection is also stored in ContentUtils.selectedPositionsList, so code that
            // does not receive the bundle can still read it.
            ContentUtils.selectedPositionsList = mSelectionVideoItemBody.getSelectedPositionsList()
            // In activity mode, the bundle goes out as intent extras with RESULT_OK and the
            // activity finishes. In fragment mode, the bundle is posted as a fragment result, then
            // the fragment is popped on pads with a previous fragment, or closed through
            // onBackPressed otherwise.
            if (mIsActivity == true) {
                val intent = Intent()
                intent.putExtras(resultBundle)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            } else {
                setFragmentResult(Activity.RESULT_OK, resultBundle)
                if (BaseApp.isPad() && preFragment != null) {
                    pop()
                } else {
                    mActivity.onBackPressed()
                }
            }
        }
    }

    /**
     * Album picker dialog. The album list stays hidden until the name field is tapped. Picking a
     * row writes its name into that field and its id into the field's tag, and confirm reports
     * both to DialogInterface with type 0 before dismissing.
     */
    class CreateAddDialog(
        private var dialogInterface: DialogInterface,
        context: Context
    ) : BaseDialogs<DialogAddVideoListBinding>(context) {
        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.let { binding ->
                items = mutableListOf()
                binding.recyclerView.visibility = View.GONE
                binding.typeName.setOnClickListener {
                    mBinding?.recyclerView?.visibility = View.VISIBLE
                }
                binding.negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                // tag.toString() turns a missing tag into the text null, so confirming without
                // picking an album sends that string as the id.
                binding.positiveButton.setOnClickListener {
                    dialogInterface.sureInterface(
                        mBinding?.typeName?.text.toString(),
                        mBinding?.typeName?.tag.toString(),
                        0
                    )
                    dismiss()
                }
                binding.recyclerView.layoutManager = LinearLayoutManager(this@CreateAddDialog.context)
                binding.recyclerView.adapter = adapter
                adapter.register(
                    GetDoctorRotatingAlbumList::class.java, GetDoctorRotatingAlbumListItemBody(onItemClick)
                )
                adapter.items = items
            }
        }

        /**
         * Replaces both the dialog's list and the adapter's list, then refreshes the whole list.
         */
        fun setData(item: MutableList<Any>) {
            items = item
            adapter.items = item
            adapter.notifyDataSetChanged()
        }

        var adapter = MultiTypeAdapter()
        lateinit var items: MutableList<Any>
        private val onItemClick = { item: GetDoctorRotatingAlbumList, position: Int, type: Int ->
            onClickItem(position, item, type)
        }

        /**
         * Returns 0 for every click; only the name field's text and tag change.
         */
        private fun onClickItem(
            position: Int,
            item: GetDoctorRotatingAlbumList,
            type: Int
        ): Int {
            mBinding?.typeName?.text = item.rotationAlbumName
            mBinding?.typeName?.tag = item.id
            return 0
        }
    }

    /**
     * Album creation dialog. Share mode is the default and shows the name field; no-share mode
     * hides it. Confirm in no-share mode just closes the dialog, while share mode requires a
     * non-empty name and reports it with an empty id and type 2.
     */
    private class CreateDialog(
        private var dialogInterface: DialogInterface,
        context: Context
    ) : BaseDialogs<DialogCreateVideoListBinding>(context) {
        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.let { binding ->
                items = mutableListOf()
                mBinding?.shareBtn?.isSelected = true
                mBinding?.noShareBtn?.isSelected = false
                mBinding?.name?.visibility = View.VISIBLE
                binding.negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                // The mode is read from noShareBtn's selected flag, which the two mode buttons
                // keep mutually exclusive.
                binding.positiveButton.setOnClickListener {
                    var isNoShare = false
                    mBinding?.let {
                        isNoShare = it.noShareBtn.isSelected
                    }
                    if (isNoShare) {
                        dismiss()
                    } else {
                        var name = mBinding?.name?.text.toString()
                        // An empty name shows a toast and returns early, leaving the dialog open
                        // for another try.
                        if (name.isNullOrEmpty()) {
                            ToastUtil.show("请输入专辑名称")
                            return@setOnClickListener
                        }
                        dismiss()
                        dialogInterface.sureInterface(
                            name = name,
                            id = "",
                            2
                        )

                    }
                }
                binding.shareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = true
                    mBinding?.noShareBtn?.isSelected = false
                    mBinding?.name?.visibility = View.VISIBLE
                }
                binding.noShareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = false
                    mBinding?.noShareBtn?.isSelected = true
                    mBinding?.name?.visibility = View.GONE
                }
            }
        }

        private fun setData() {
        }

        lateinit var items: MutableList<Any>
    }

    /**
     * Starts at "2" and is handed to SelectionVideoItemBody; nothing else in this class changes
     * it.
     */
    private var clickPosition: MutableStateFlow<String> = MutableStateFlow("2")

    /**
     * Parameterless GET tagged with the album-list path; the returned rows land in
     * getDoctorRotatingAlbumListDialog.
     */
    private fun getDoctorRotatingAlbumList() {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            "business/doctorUser/getDoctorRotatingAlbumList"
        )
    }

    /**
     * Fetches the classification tree whose top level becomes templateOneTypes; the "2" argument
     * is passed through as given.
     */
    private fun getChairSideCommunicationClassifyTree() {
        mPresenter.get(
            HttpUtils.getChairSideCommunicationClassifyTree("2"),
            "business/doctor/getChairSideCommunicationClassifyTree"
        )
    }

    /**
     * Compose state, so setting it from the View click listener recomposes composeView and shows
     * the panel.
     */
    internal var showFilterDialog by mutableStateOf(false)

    /**
     * Toggles a video's seletion between 0 and its id: for example, id 57 becomes 57 on the first
     * tap and 0 on the next. Only deselection calls notifyDataSetChanged, and the method returns
     * -2 in both cases.
     */
    private fun onClickItem(position: Int, item: GetVideosListBean, type: Int): Int {
        if (item.seletion == 0) {
            item.seletion = item.id
        } else {
            item.seletion = 0
            mFastAdapter.notifyDataSetChanged()
        }
        return -2
    }

    /**
     * templateOneTypes is filled from the tree response. templateTwoTypes starts empty, and
     * nothing in this class fills it.
     */
    internal var templateOneTypes: List<YiPangClassifyType> by mutableStateOf(emptyList())
    internal var templateTwoTypes: List<YiPangClassifyType> by mutableStateOf(emptyList())

    /**
     * The current picks for the two levels, held as Compose state so that composables reading them
     * recompose when they change; both start unset.
     */
    internal var selectedTemplateOneType: YiPangClassifyType? by mutableStateOf(null)
    internal var selectedTemplateTwoType: YiPangClassifyType? by mutableStateOf(null)

}
