/*
 * Shows the rotating album list from the getDoctorRotatingAlbumList endpoint in a pull-to-refresh
 * RecyclerView, fetched by a GET through the fast presenter and answered in onSuccess. Any other
 * successful request, such as a delete or rename, reloads that list. The title's right text
 * switches a manage mode whose isEdit flow is shared with the item body, along with the
 * clickPosition flow driven by the select-all button. Rows are redrawn by notifyDataSetChanged
 * after each change. Row taps return through onItemClick: type 2 opens the private rename dialog,
 * which answers through sureInterface, and other types start a new activity with the album id.
 */
package com.ralmeno.infinity.app.ui.mine.album

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.SettingFlowMyVideoAlbumItemBody
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.databinding.ActivitySettingFlowMyVideoAblumBinding
import com.ralmeno.infinity.module.databinding.DialogRenameVideoBinding
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.ToastUtil
import com.zz.martin.widgets.BaseDialogs
import kotlinx.coroutines.flow.MutableStateFlow
import me.drakeet.multitype.MultiTypeAdapter

class SettingFlowMyVideoAlbumFragment :
    BaseRecycleMvpFragment<ActivitySettingFlowMyVideoAblumBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView, DialogInterface {
    companion object {
        fun newInstance(): SettingFlowMyVideoAlbumFragment {
            return SettingFlowMyVideoAlbumFragment()
        }
    }

    var videoTitle = ""
    private lateinit var items: MutableList<Any>
    var oneClassifyId = ""
    var twoClassifyId = ""
    var threeClassifyId = ""
    /**
     * Lazy because Kotlin runs property initializers in declaration order, and clickPosition,
     * isEdit and onItemClick are declared below. An eager initializer would pass them as null; the
     * first access is in initUI, after construction.
     */
    private val mSelectionVideoItemBody: SettingFlowMyVideoAlbumItemBody by lazy {
        SettingFlowMyVideoAlbumItemBody(clickPosition, isEdit,onItemClick)
    }
    /**
     * Handed to the item body. The select-all button switches it between "0" and its starting
     * value "-1".
     */
    private var clickPosition = MutableStateFlow("-1")
    /**
     * True only while manage mode is on. Reset to false at the end of initUI and when leaving
     * manage mode.
     */
    private var isEdit = MutableStateFlow(false)
    /**
     * Bridges the item body's (item, position, type) callback to onClickItem, which takes position
     * first.
     */
    private val onItemClick: (GetDoctorRotatingAlbumList, Int, Int) -> Int = { result, position, type ->
        onClickItem(position, result, type)
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        mBinding.titleLayout.titleTv.text = "电视轮播体验"
        mBinding.titleLayout.rightTv.text = "管理"
        initBack(mBinding.titleLayout.backIv)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Registered before any items are set, so every GetDoctorRotatingAlbumList row binds
        // through the same item body instance.
        mFastAdapter.register(GetDoctorRotatingAlbumList::class.java, mSelectionVideoItemBody)
        items = ArrayList()
        mFastAdapter.setItems(items)
        queryInitData()
        addClick(mBinding.allBtn)
        addClick(mBinding.delBtn)
        addClick(mBinding.titleLayout.rightTv)
        getDoctorRotatingAlbumListDialog = ArrayList()
        // One dialog is built here and reused for every rename, with its text and id refilled by
        // setData.
        dialog = CreateDialog(this as DialogInterface, requireContext())
        mBinding.titleLayout.rightTv.text = "管理"
        isEdit.value = false
        mBinding.allBtn.visibility = View.GONE
        mBinding.delBtn.visibility = View.GONE
    }
    private var getDoctorRotatingAlbumListDialog: List<Any>? = null
    //初始化presenter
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
     * Called on start and again from onSuccess after any other endpoint succeeds, so the list
     * reflects deletes and renames.
     */
    override fun queryInitData() {
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getDoctorRotatingAlbumList")
    }

    /**
     * 回调  客户端根据需求对相应的URL进行处理
     */
    override fun onSuccess(json: CJSON, code: String) {
        if (code == "business/doctorUser/getDoctorRotatingAlbumList") {

            val data = CJSON.getResultsArray(json, GetDoctorRotatingAlbumList::class.java)
            // Page 1 replaces the list, and later pages append. For example, page 1 with 3 albums
            // gives 3 items, and then page 2 with 2 albums gives 5.
            if (pageNum == 1) {
                items =ArrayList()
                // An empty first page shows the empty layout and stops the refresh animation,
                // returning before the adapter is given the new list.
                if (data.isEmpty()) {//空视图
                    mStatusLayoutManager.showEmptyLayout()
                    mBinding.springView.onFinishFreshAndLoadDelay()
                    return
                }
            }
            items.addAll(data)
            mFastAdapter.setItems(items)
            mFastAdapter.notifyDataSetChanged()
            mStatusLayoutManager.showSuccessLayout()
            mBinding.springView.onFinishFreshAndLoadDelay()
        }else{
            queryInitData()
        }
    }

    override fun initClick(view: View?) {
        super.initClick(view)
        when (view?.id) {
            mBinding.delBtn.id -> {
                // The selection comes from the item body. When nothing is selected, a toast is
                // shown instead of a request.
                if (mSelectionVideoItemBody.getSelectedPositions().isEmpty()) {
                    ToastUtil.show("请添加视频")
                } else {
                    // The selection's string form is appended to the URL path. The success
                    // callback then falls into the reload branch of onSuccess.
                    mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/delDoctorRotatingAlbumCount/${mSelectionVideoItemBody.getSelectedPositions()}")
                }
            }

            mBinding.allBtn.id -> {
                // Any value other than "0" counts as not all selected, so the first press sets "0"
                // and the button text changes to its cancel form.
                if (clickPosition.value != "0") {
                    clickPosition.value = "0"
                    mBinding.allBtn.text = "取消全选"
                } else {
                    clickPosition.value = "-1"
                    mBinding.allBtn.text = "全选"
                }
                mFastAdapter.notifyDataSetChanged()
            }

            mBinding.titleLayout.rightTv.id -> {
                // The right text itself holds the mode: "管理" means browsing and "关闭" means
                // editing. Both the buttons' visibility and isEdit follow it.
                if (mBinding.titleLayout.rightTv.text == "管理") {
                    mBinding.titleLayout.rightTv.text = "关闭"
                    isEdit.value = true
                    mBinding.allBtn.visibility = View.VISIBLE
                    mBinding.delBtn.visibility = View.VISIBLE
                } else {
                    mBinding.titleLayout.rightTv.text = "管理"
                    isEdit.value = false
                    mBinding.allBtn.visibility = View.GONE
                    mBinding.delBtn.visibility = View.GONE
                }
                mFastAdapter.notifyDataSetChanged()
            }

            else -> {
            }
        }
    }



    /**
     * Returns -2 for every tap. setData runs after show(), and its ?. calls do nothing while the
     * dialog's mBinding is null.
     */
    private fun onClickItem(position: Int, item: GetDoctorRotatingAlbumList, type: Int): Int {
        if (type == 2) {
            dialog.show()
            dialog.setData(item.rotationAlbumName,item.id )
        } else {
            val bundle = Bundle()
            bundle.putInt("id", item.id)
            JGPushUtils.startNewActivity(StartNewActivityBean(500224, bundle))
        }
        return -2
    }
    private lateinit var dialog: CreateDialog
    /**
     * Only type 0, the value the dialog's positive button sends, triggers the rename request. The
     * id arrives as the text form of the name view's tag.
     */
    override fun sureInterface(name: String, id: String, type: Int) {
        super.sureInterface(name, id, type)
        if (type==0){
            mPresenter.post(HttpUtils.updateDoctorRotatingAlbumCount(id,name),"business/doctorUser/updateDoctorRotatingAlbumCount")
        }
    }

    /**
     * Reports its buttons through the DialogInterface passed in, which is this fragment. Negative
     * dismisses and calls cancelInterface, and positive dismisses and calls sureInterface.
     */
    private class CreateDialog(private val dialogInterface:DialogInterface, context: Context) :
        BaseDialogs<DialogRenameVideoBinding>(context) {
        lateinit var items: MutableList<Any>

        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.apply {
                negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()
                }
                positiveButton.setOnClickListener {
                    //此处获取数据
                    val name = name.text.toString()
                    // An empty name shows a toast and keeps the dialog open, so sureInterface
                    // never receives blank input.
                    if (TextUtils.isEmpty(name)){
                        ToastUtil.show("请输入专辑名称")
                        return@setOnClickListener
                    }
                    dismiss()
                   // The tag holds the Int id stored by setData, so toString yields its decimal
                   // text. If setData was never called, the tag is null and the text is "null".
                   dialogInterface.sureInterface(name,mBinding?.name?.tag.toString(),0)
                }
            }
        }

        /**
         * Fills the edit box with the current album name and keeps the album id on the view's tag
         * until confirm.
         */
        fun setData(text:String,id:Int){
            mBinding?.name?.setText(text)
            mBinding?.name?.tag=id
        }
    }


}
