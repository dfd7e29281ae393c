/*
 * Shows a dialog that loads the videos attached to an informed consent form, lists them in a
 * single column, filters them by title and saves which ones are visible. initUI builds the adapter
 * and dataList, then asks the presenter for the form detail. The reply comes back through
 * onSuccess, keyed by the endpoint string, and fills dataList through setDataAll. dataList is both
 * the adapter's source and what the save builds from. originVideoList keeps a copy of the last
 * loaded list for the add-video screen, and a successful save dismisses the dialog.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.GetInformedConsentFormDetailsBean
import com.ralmeno.infinity.app.bean.GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean
import com.ralmeno.infinity.app.bean.ShowVideoBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.databinding.ActivitySettingGetBooksAddVideoDialogBinding
import com.zz.martin.base.dialog.BaseDialogMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.CollectionUtils
import com.zz.martin.utils.DisplayUtils
import kotlinx.coroutines.flow.MutableStateFlow
import me.drakeet.multitype.MultiTypeAdapter
import me.yokeyword.fragmentation.SupportFragment

class SettingBooksPhotosAddVideoDialogFragment :
    BaseDialogMvpFragment<ActivitySettingGetBooksAddVideoDialogBinding, FastPresenter, FastModel>(),
    FastContract.IView, DialogInterface {


    protected var mFastAdapter: MultiTypeAdapter? = null
    var oneClassifyId = ""
    var twoClassifyId = ""
    var threeClassifyId = ""
    var videoTitle = ""
    /**
     * Refilled only when a non-empty list loads, and passed on as originVideoIdList when opening
     * the add-video screen.
     */
    private val originVideoList: MutableList<InformedConsentFormToVideosBean> = mutableListOf()

    /**
     * Selection state shared with the item body, starting at "-1".
     */
    private val clickPosition: MutableStateFlow<String> = MutableStateFlow("-1")


    /**
     * Lazy, so it is built when initUI first registers it, after construction has already set
     * onItemClick.
     */
    private val mSelectionVideoItemBody: SettingBooksPhotosAddVideoItemBody by lazy {
        SettingBooksPhotosAddVideoItemBody(
            clickPosition,
            onItemClick
        )
    }
    /**
     * Assigned in initUI before getData runs, and read by search, save and the add-video bundle.
     */
    private lateinit var dataList: MutableList<InformedConsentFormToVideosBean>

    private var showVideoList: MutableList<ShowVideoBean> = ArrayList()
    private var newVideoList: MutableList<ShowVideoBean> = ArrayList()

    /**
     * Forwards item clicks to onClickItem and hands its Int result back to the item body.
     */
    private val onItemClick: (InformedConsentFormToVideosBean, Int, Int) -> Int =
        { item, position, type ->
            onClickItem(position, item, type)
        }


    /**
     * Replaced in initUI. With no arguments or no "id" key it becomes the text "null", because
     * toString on a null reference yields "null".
     */
    private var mId = "5"

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        mFastAdapter = MultiTypeAdapter()
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }

        mId = arguments?.getString("id").toString()
        // A span count of 1 gives one item per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 1)
        mFastAdapter?.register(
            InformedConsentFormToVideosBean::class.java,
            mSelectionVideoItemBody
        )
        dataList = mutableListOf()
        mBinding.recyclerView.adapter = mFastAdapter
        // The adapter holds the same list object, so later changes to dataList show after a
        // notify.
        mFastAdapter?.items = dataList
        getData()

        addClick(mBinding.cancelButton)
        addClick(mBinding.saveButton)
        addClick(mBinding.addNewVideo)
        addClick(mBinding.srarchButton)

        // Reacts only on key-up, so one Enter press searches once. Returning false lets the field
        // handle every other key.
        mBinding.searchEdit.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                onSearch()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * The match is a case-sensitive substring test, so the query "knee" matches "Left knee" but
     * not "Knee". Rows with no record or title never match a non-empty query. filter returns a new
     * list, so dataList itself stays whole.
     */
    private fun onSearch() {
        hideKeyboard()
        val info = mBinding.searchEdit.text.toString()
        val items = if (TextUtils.isEmpty(info)) {
            dataList
        } else {
            dataList.filter { it.videoRecord?.videoTitle?.contains(info) == true }
        }
        mFastAdapter?.items = items
        mFastAdapter?.notifyDataSetChanged()
    }


    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    private fun getData() {
        // The endpoint string doubles as the code that onSuccess checks.
        mPresenter.get(
            FastHttpUtils.paramsFoeGet("informedConsentFormId", mId),
            "business/doctorUser/getInformedConsentFormDetail"
        )
    }

    /**
     * A null or empty list keeps the previous data but still notifies. A load also resets the
     * adapter to the full dataList, which drops any active search filter.
     */
    private fun setDataAll(item: ArrayList<InformedConsentFormToVideosBean>) {
        if (!CollectionUtils.isNullOrEmpty(item)) {
            originVideoList.clear()
            dataList.clear()
            dataList.addAll(item)
            mFastAdapter?.items = dataList
            originVideoList.addAll(dataList)
        }
        mFastAdapter?.notifyDataSetChanged()
    }

    override fun onSuccess(json: CJSON, code: String) {
        if (code == "business/doctorUser/getInformedConsentFormDetail") {
            val bean = CJSON.getResults(
                json as JSONObject,
                GetInformedConsentFormDetailsBean::class.java
            )
            val videoList = bean.informedConsentFormToVideos
            // Throws NullPointerException if the reply has no video list.
            setDataAll(videoList!!)
        } else if (code == "business/doctorUser/configureVisibleVideos") {
            dismiss()
        }
    }

    override fun back() {
    }

    override fun isVisiable(): Boolean {
        return true
    }

    override fun onError(msg: String, code: String) {

    }

    override fun startNewActivity(clz: Class<*>) {
    }

    override fun startNewActivity(clz: Class<*>, bundle: Bundle?) {
    }

    override fun startNewActivityForResult(clz: Class<*>, bundle: Bundle?, requestCode: Int) {
    }

    override fun startNewFragment(supportFragment: SupportFragment) {
    }

    override fun startNewFragmentForResult(supportFragment: SupportFragment, requestCode: Int) {
    }

    override fun startNewFragmentWithPop(supportFragment: SupportFragment) {
    }

    override fun popToFragment(
        targetFragmentClass: Class<*>?,
        includeTargetFragment: Boolean
    ) {
    }

    override fun setOnFragmentResult(resultCode: Int, data: Bundle?) {

    }

    override fun hideKeyboard() {
        AppUtils.hideSoftInput(mBinding.searchEdit)
    }

    /**
     * Only type 0 triggers a request. Its endpoint code has no branch in onSuccess, so its reply
     * causes no further action here.
     */
    override fun sureInterface(name: String, id: String, type: Int) {
        super<DialogInterface>.sureInterface(name, id, type)
        when (type) {
            0 -> {
                mPresenter.post(
                    HttpUtils.videoJoinRotatingAlbum(id, ""),
                    "business/doctorUser/videoJoinRotatingAlbum"
                )
            }
        }
    }

    override fun cancelInterface() {
        super<DialogInterface>.cancelInterface()
        ViseLog.d("dialog ================cancelInterface")
    }

    override fun initClick(view: View?) {
        super.initClick(view)
        when (view?.id) {
            mBinding.cancelButton.id -> {
                dismiss()
            }

            mBinding.srarchButton.id -> {
                onSearch()
            }

            mBinding.addNewVideo.id -> {
                // selectedIds holds the videoIds of rows whose isVisible is "0". With rows marked
                // "0", "1" and "0", two ids are sent.
                val bundle = bundleOf(
                    "type" to 10,
                    "requestCode" to 510165,
                    "selectedIds" to dataList.filter { it.isVisible == "0" }
                        .map { it.videoId },
                    "originVideoIdList" to originVideoList.map { it.videoId },
                    "isAddBooksVideo" to true
                )
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(
                        8888888,
                        bundle
                    )
                )
            }

            mBinding.saveButton.id -> {
                //在这里修改可视状态
                // Always built from the full dataList, never from a search-filtered view, so a
                // search does not drop items from the save.
                showVideoList = mutableListOf()
                // Skips items without a video record
                for (item in dataList) {
                    if (item.videoRecord == null) {
                        continue
                    }
                    val bean = ShowVideoBean()
                    // videoRecord is non-null here, so 0 is used only when its id is null.
                    bean.videoId = item.videoRecord?.id ?: 0
                    bean.isVisible = "1"
                    // A row marked "0", bound or not, is sent visible ("0"); everything else is
                    // sent as "1".
                    if (item.isVisible == "0") {
                        bean.isVisible = "0"
                    }
                    showVideoList.add(bean)
                }
                // The post uses the form id from the arguments. Its success reply reaches the
                // dismiss branch in onSuccess.
                mPresenter.post(
                    HttpUtils.configureVisibleVideos(mId, showVideoList, newVideoList),
                    "business/doctorUser/configureVisibleVideos"
                )
            }
        }
    }

    companion object {
        /**
         * Stores id under "id", the key that initUI reads.
         */
        fun newInstance(
            id: String,
        ): SettingBooksPhotosAddVideoDialogFragment {
            val f = SettingBooksPhotosAddVideoDialogFragment()
            val args = Bundle()
            args.putString("id", id)
            f.arguments = args
            return f
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume as a fixed 700 by 500 dp window, converted to pixels.
        dialog?.window?.setLayout(
            DisplayUtils.dp2px(700.toFloat()),
            DisplayUtils.dp2px(500.toFloat())
        );
    }

    /**
     * Ignores its arguments and always returns -2 to the item body.
     */
    private fun onClickItem(
        position: Int,
        item: InformedConsentFormToVideosBean,
        type: Int,
    ): Int {
        return -2
    }
}
