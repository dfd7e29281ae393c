/*
 * Lets the user choose which videos of one informed consent form are visible, then saves that
 * choice to the server. On each resume, the form's rows are fetched using the id from the
 * arguments and merged into dataList. The MultiTypeAdapter shows dataList directly or through a
 * search filter, and originVideoList keeps the rows the server returned. Adding videos opens a
 * picker screen whose result comes back to onFragmentResult under request code 510165 and is
 * appended as deletable rows. The item body calls onItemClick to remove a row, and Save posts each
 * row's visibility split into server rows and new rows, leaving the screen on success.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.GetInformedConsentFormDetailsBean
import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.ralmeno.infinity.app.bean.ShowVideoBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.databinding.ActivitySettingGetBooksAddVideoBinding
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
import kotlinx.coroutines.flow.MutableStateFlow
import me.drakeet.multitype.MultiTypeAdapter

class SettingBooksPhotosAddVideoFragment : BaseMvpFragment<ActivitySettingGetBooksAddVideoBinding, FastPresenter, FastModel>(),
    FastContract.IView, DialogInterface {
    companion object {
        fun newInstance(): SettingBooksPhotosAddVideoFragment {
            return SettingBooksPhotosAddVideoFragment()
        }
    }

    var oneClassifyId = ""
    var twoClassifyId = ""
    var threeClassifyId = ""
    var videoTitle = ""
    var mFastAdapter = MultiTypeAdapter()
    /**
     * Shared with the item body and starts at "-1"; this fragment only creates it and hands it
     * over.
     */
    private val clickPosition: MutableStateFlow<String> = MutableStateFlow("-1")
    /**
     * Lazy because onItemClick is declared further down, so an eager initializer here would run
     * before that property is set. The first access is the register call in initUI.
     */
    private val mSelectionVideoItemBody by lazy {
        SettingBooksPhotosAddVideoItemBody(
            clickPosition,
            onItemClick
        )
    }

    private var originVideoList: MutableList<GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean> = mutableListOf()
    /**
     * Assigned in initUI and then handed to the adapter as the same list object, so later edits
     * show up once notified. initUI must run before onResume reaches setDataAll.
     */
    private lateinit var dataList: MutableList<GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean>

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    private var showVideoList = mutableListOf<ShowVideoBean>()
    private var newVideoList = mutableListOf<ShowVideoBean>()

    private var id = ""

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        mBinding.titleLayout.titleTv.text = "配置可见视频"
        initBack(mBinding.titleLayout.backIv)
        // A missing "id" argument becomes the text "null" through toString, and that text is sent
        // as the form id.
        id = arguments?.getString("id").toString()
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        mFastAdapter.register(
            GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean::class.java,
            mSelectionVideoItemBody
        )
        dataList = mutableListOf()
        mFastAdapter.items = dataList
        mBinding.recyclerView.setAdapter(mFastAdapter)
        addClick(mBinding.cancelButton)
        addClick(mBinding.saveButton)
        addClick(mBinding.addNewVideo)

        // Only ENTER on key-up runs the search and consumes the event. ENTER key-down and all
        // other keys return false, so normal typing still works.
        mBinding.searchEdit.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                onSearch()
                true
            } else {
                false
            }
        }
    }

    private fun onSearch() {
        hideKeyboard()
        // 获取 EditText 中的文本
        val query = mBinding.searchEdit.text.toString()
        // 在适配器中的数据集中时行模糊查找，并更新列表
        val list = if (TextUtils.isEmpty(query)) dataList else dataList.filter { it.videoRecord?.videoTitle?.contains(query) == true } as MutableList<GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean>
        mFastAdapter.items = list
        mFastAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume. setDataAll then replaces originVideoList and keeps rows
        // added locally through onFragmentResult.
        getData()
    }

    private fun getData() {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet("informedConsentFormId", id),
            "business/doctorUser/getInformedConsentFormDetail"
        )
    }

    private fun setDataAll(result: ArrayList<GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean>) {
        // Server rows are marked not deletable, which also puts them in showVideoList on save.
        result.forEach {
            it.isCanDelete = false
        }
        // This is computed before the clear below, which would otherwise lose local picks.
        // Example: local rows 7 and 9 plus server ids 3 and 7 give addedRows [9], so the list
        // becomes [3, 7, 9], with 7 now the server copy.
        val addedRows = dataList.filter { row -> row.isCanDelete && result.none { it.videoId == row.videoId } }
        dataList.clear()
        originVideoList.clear()
        dataList.addAll(result)
        originVideoList.addAll(result)
        dataList.addAll(addedRows)
        // Pointing the adapter back at dataList drops any active search filter.
        mFastAdapter.items = dataList
        mFastAdapter.notifyDataSetChanged()
    }

    override fun onSuccess(json: CJSON, code: String) {
        if (code == "business/doctorUser/getInformedConsentFormDetail") {
            val bean: GetInformedConsentFormDetailsBean =
                CJSON.getResults(json as JSONObject, GetInformedConsentFormDetailsBean::class.java)
            val listResult = bean.informedConsentFormToVideos!!
            setDataAll(listResult)
        } else if (code == "business/doctorUser/configureVisibleVideos") {
            // On a tablet with a previous fragment the screen pops; otherwise the activity's back
            // handling runs, the same as Cancel.
            if (BaseApp.isPad() && preFragment != null) {
                pop()
            } else {
                mActivity.onBackPressed()
            }
        }
    }

    override fun onError(msg: String, code: String) {
        ToastUtil.show(msg)
    }

    /**
     * The id parameter shadows the form id field, so the request uses the dialog's id. onSuccess
     * has no branch for this request code.
     */
    override fun sureInterface(name: String, id: String, type: Int) {
        super.sureInterface(name, id, type)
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

    override fun initClick(view: View?) {
        super.initClick(view)
        when (view?.id) {
            mBinding.cancelButton.id -> {
                if (BaseApp.isPad() && preFragment != null) {
                    pop()
                } else {
                    mActivity.onBackPressed()
                }
            }

            mBinding.addNewVideo.id -> {
                // Rows marked "0" count as chosen, so the picker is told which ids to preselect
                // and which ones came from the server.
                val selectedVideos = dataList.filter { it.isVisible == "0" } // 拿到已经选择的视频id数组
                val videoIds = selectedVideos.map { it.videoId }
                val originVideoIdList = originVideoList.map { it.videoId }
                val bundle = bundleOf(
                    "type" to 10,
                    "requestCode" to 510165,
                    "selectedIds" to videoIds,
                    "originVideoIdList" to originVideoIdList,
                    "isAddBooksVideo" to true,
                )
                // The picker's answer returns through onFragmentResult, matched by the requestCode
                // 510165 placed in this bundle.
                JGPushUtils.startNewActivity(StartNewActivityBean(8888888, bundle))
            }

            // Rows with isCanDelete true were added in this session and go to newVideoList; rows
            // loaded from the server go to showVideoList. Each row is sent as "0" if it is marked
            // "0", which the item body's tap keeps up to date even for rows never bound, otherwise "1".
            mBinding.saveButton.id -> {
                // Both lists are fields reused on every tap, so they are emptied first to avoid
                // sending rows twice.
                showVideoList.clear()
                newVideoList.clear()
                for (item in dataList) {
                    // Rows without a videoRecord are skipped and left out of both lists.
                    if (item?.videoRecord == null) {
                        continue
                    }
                    val bean = ShowVideoBean()
                    // The id comes from videoRecord rather than videoId. A null record id is sent
                    // as 0.
                    bean.videoId = item?.videoRecord?.id ?: 0
                    bean.isVisible = "1"
                    if (item.isVisible == "0") {
                        bean.isVisible = "0"
                    }
                    if (item.isCanDelete) {
                        newVideoList.add(bean)
                    } else {
                        showVideoList.add(bean)
                    }
                }
                mPresenter.post(
                    HttpUtils.configureVisibleVideos(id, showVideoList, newVideoList),
                    "business/doctorUser/configureVisibleVideos"
                )
            }
        }
    }

    private fun transVideoBean(bean: GetVideosListBean): GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean {
        val newinformedConsentFormToVideosBean = GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean()
        newinformedConsentFormToVideosBean.videoId = bean.id
        newinformedConsentFormToVideosBean.id = bean.id
        // New picks start as "0", so they count as chosen and are sent as "0" on save.
        newinformedConsentFormToVideosBean.isVisible = "0"
        val originVideoIdListNewNotNotIncluded = originVideoList.map { it.videoId }
        // At its only call site, ids already in dataList are skipped first. That means this check
        // sees only ids missing from the originals, so the flag comes out true.
        newinformedConsentFormToVideosBean.isCanDelete = !originVideoIdListNewNotNotIncluded.contains(bean.id)
        val videoNewRecord = GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean.VideoRecordBean()
        videoNewRecord.videoTitle = bean.videoTitle
        videoNewRecord.id = bean.id
        newinformedConsentFormToVideosBean.videoRecord = videoNewRecord
        return newinformedConsentFormToVideosBean
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (510165 == requestCode && resultCode == Activity.RESULT_OK) {
            // A missing or differently typed extra yields null, which leaves only the original
            // rows.
            val selectedVideos = data?.getSerializable("selectedVideos") as? MutableList<GetVideosListBean>
            dataList.clear()
            // The list is rebuilt from the originals, so earlier picks are replaced by this
            // selection. Server rows removed by a tap come back, with their visibility state kept
            // on the same objects.
            dataList.addAll(originVideoList)
            if (!selectedVideos.isNullOrEmpty()) {
                selectedVideos.forEach {
                    // Matching by videoId keeps an original row, or a video picked twice, from
                    // being added again.
                    val dataListNet = dataList.firstOrNull { item -> item.videoId == it.id }
                    if (dataListNet == null) {
                        val newinformedConsentFormToVideosBean = transVideoBean(it)
                        dataList.add(newinformedConsentFormToVideosBean)
                    }
                }
            }
            // With no picks, dataList is still reset to the originals.
            mFastAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Passed to the item body. The type argument is not read here, and the returned 0 is the value
     * the body gets back.
     */
    private val onItemClick: (GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean, Int, Int) -> Int = { item, position, type ->
        onClickItem(position, item, type)
    }

    private fun onClickItem(position: Int, item: GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean, type: Int): Int {
        // The position indexes the adapter's list; the row is removed from dataList by identity
        // and from a filtered list by position.
        dataList.remove(item)
        // When unfiltered, the adapter list and dataList are the same object, so removing by
        // position as well would delete a second row.
        if (mFastAdapter.items !== dataList) {
            (mFastAdapter.items as MutableList<Any?>).removeAt(position)
        }
        // Only the removed position is refreshed, which keeps the list's other rows as they are.
        mFastAdapter.notifyItemRemoved(position)
        return 0
    }
}
