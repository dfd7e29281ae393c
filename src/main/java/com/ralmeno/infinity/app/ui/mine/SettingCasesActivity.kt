/*
 * Shows the doctor's own illness cases as a paged grid fragment with a batch-management mode, and
 * hosts two album dialogs that report back through DialogInterface. Each request goes through
 * mPresenter with an endpoint path as its code, and onSuccess routes each reply by that code: case
 * pages feed setDataAll, album lists feed a separate list, and any other reply restarts from page
 * 1. Selection state lives in two MutableStateFlow values shared with the item binder, so changing
 * them and calling notifyDataSetChanged redraws the cards. CreateAddDialog sends an album choice
 * as type 0, which sureInterface turns into a join request; CreateDialog sends type 2, which this
 * class passes only to super.
 */
package com.ralmeno.infinity.app.ui.mine

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.GetDoctorRotatingAlbumList
import com.ralmeno.infinity.app.bean.GetMyDoctorIllnessCasePageBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.GetDoctorRotatingAlbumListItemBody
import com.ralmeno.infinity.app.ui.view.MineCaseCloudDbItemBody
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingCasesBinding
import com.ralmeno.infinity.module.databinding.DialogAddVideoListBinding
import com.ralmeno.infinity.module.databinding.DialogCreateVideoListBinding
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.CollectionUtils
import com.zz.martin.utils.ToastUtil
import com.zz.martin.widgets.BaseDialogs
import kotlinx.coroutines.flow.MutableStateFlow
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Implements FastContract.IView to receive presenter replies in onSuccess, and DialogInterface so
 * the two nested dialogs can call sureInterface and cancelInterface on it.
 */
class SettingCasesActivity: BaseRecycleMvpFragment<ActivitySettingCasesBinding, FastPresenter, FastModel, Boolean>(), FastContract.IView,
    DialogInterface {


    /**
     * Backing list for mFastAdapter, created in initUI; setDataAll replaces it on page 1, so the
     * adapter is reassigned each time this reference changes.
     */
    private lateinit var items: MutableList<Any> //适配器数据

    var videoTitle = "" //视频一级标题
    var oneClassifyId = "" //视频一级标题id
    var twoClassifyId = "" //视频二级标题id
    var threeClassifyId = ""//视频三级标题id

    /**
     * Filled from getDoctorRotatingAlbumList replies; addAll appends, so repeated replies
     * accumulate rather than replace earlier entries.
     */
    private lateinit var getDoctorRotatingAlbumListDialog:MutableList<Any> //适配器数据

    /**
     * Shared with the item binder; set to true when batch management starts, after which the
     * adapter is refreshed so the cards can redraw.
     */
    private var isEdit = MutableStateFlow(false)
    /**
     * Must be lazy: clickPosition and onItemClick are declared later, and Kotlin runs property
     * initializers in declaration order, so an eager initializer here would read them before they
     * are set. The first access is in initUI, when both are ready.
     */
    private val mSelectionVideoItemBody by lazy { MineCaseCloudDbItemBody( isEdit,clickPosition,onItemClick) }

    private lateinit var dialog: CreateAddDialog
    private lateinit var dialogCreateDialog: CreateDialog
    /**
     * Select-all flag shared with the item binder: "0" after the all button selects everything,
     * "-1" at the start and after deselecting.
     */
    private var clickPosition =  MutableStateFlow("-1")

    override fun cancelInterface() {
        super.cancelInterface()
    }


    companion object{
        fun newInstance(): SettingCasesActivity {
            val fragment = SettingCasesActivity()
            return fragment
        }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar(){
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
        }
        mBinding.titleLayout.titleTv.text = "我的病例"
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.rightTv.text = "批量管理"
        mBinding.titleLayout.rightIv.setBackgroundResource(R.mipmap.batch_tools_icon)
        addClick(mBinding.titleLayout.rightTv)
        addClick(mBinding.titleLayout.rightIv)

        mBinding.createLayout.visibility = View.GONE
        // Two grid columns when ChiXiangAppDelegate.isAPP() is true, three otherwise.
        if(ChiXiangAppDelegate.isAPP()){
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        }else{
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        }
        // Only RecordsBean rows are registered, so the lists passed to setDataAll must hold that
        // type for the adapter to bind them.
        mFastAdapter.register(GetMyDoctorIllnessCasePageBean.RecordsBean::class.java, mSelectionVideoItemBody)
        items = ArrayList()
        mFastAdapter.items = items

        queryInitData()
        addClick(mBinding.allLayout)
        addClick(mBinding.delLayout)
        // Sends the same case-page request as queryInitData, using the current pageNum.
        getChairSideCommunicationClassifyTree()
        getDoctorRotatingAlbumListDialog = ArrayList()
        // Both dialogs receive this fragment as their DialogInterface, so their button presses
        // arrive in sureInterface and cancelInterface below.
        dialog = CreateAddDialog( this,requireContext())
        dialogCreateDialog = CreateDialog(this,requireContext())
        mStatusLayoutManager.setDefaultEmptyImage(R.mipmap.no_process)

    }
  override  fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter? {
        return MultiTypeAdapter()
    }

    override fun initRecycleView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getBindView(): SpringView {
        return mBinding.springView
    }

    //请求数据
    override fun queryInitData() {
        // Asks for page pageNum with 20 records; the endpoint path also serves as the code that
        // onSuccess matches.
        mPresenter.get(HttpUtils.getPageAndSizeData(pageNum, 20), "business/doctorUser/getMyDoctorIllnessCasePage")
    }

    /**
     * Example: a batch delete reply carries the delete path plus the selection as its code,
     * matches neither branch, and so sets pageNum to 1 and reloads the first page.
     */
    override fun onSuccess(json: CJSON, code: String) {
        if(code == "business/doctorUser/getMyDoctorIllnessCasePage"){
            val list = CJSON.getResults<GetMyDoctorIllnessCasePageBean>(
                json as JSONObject?,
                GetMyDoctorIllnessCasePageBean::class.java
            ).records
            setDataAll(list)
        }else if(code == "business/doctorUser/getDoctorRotatingAlbumList"){
            val data = CJSON.getResultsArray<GetDoctorRotatingAlbumList>(
                json as JSONObject?,
                GetDoctorRotatingAlbumList::class.java
            )
            if(data!=null){
                // A null array is skipped; otherwise the entries are appended to the dialog list.
                getDoctorRotatingAlbumListDialog.addAll(data)
            }
        }else{
            pageNum = 1
            queryInitData()
        }
    }

    //创建和添加的接口实现
    override fun sureInterface(
        name: String,
        id: String,
        type: Int
    ) {
        super.sureInterface(name, id, type)
        // Only type 0, which CreateAddDialog sends with the chosen album id, makes a request here;
        // the join call gets that id and an empty second argument. Type 2 from CreateDialog goes
        // no further than super.
        if(type == 0){
            mPresenter.post(HttpUtils.videoJoinRotatingAlbum(id, ""),
                "business/doctorUser/videoJoinRotatingAlbum")
        }
    }

    //取消实现
    override fun cancelInterface(type: Int) {
        super.cancelInterface(type)

    }


    override fun initClick(view: View?) {
        super.initClick(view)
        when(view?.id){
            // Either title button enters batch management: both buttons are hidden, the action bar
            // is shown, isEdit is set and the grid is redrawn.
            mBinding.titleLayout.rightTv.id,mBinding.titleLayout.rightIv.id->{
                mBinding.titleLayout.rightTv.visibility = View.GONE
                mBinding.titleLayout.rightIv.visibility = View.GONE
                mBinding.createLayout.visibility = View.VISIBLE
                isEdit.value = true
                mFastAdapter.notifyDataSetChanged()
            }
            mBinding.delLayout.id->{
                // With nothing selected, only a toast is shown and no request is sent.
                if(mSelectionVideoItemBody.getSelectedPositions().isEmpty()){
                    ToastUtil.show("请添加视频")
                    return
                }
                // The value from getSelectedPositions is appended as text to the delete path; the
                // reply reaches the last branch of onSuccess and reloads page 1.
                mPresenter.post(
                    FastHttpUtils.paramsFoeGet(),
                    "business/doctorUser/illnessCaseBatchDel/"+mSelectionVideoItemBody.getSelectedPositions())
            }
            mBinding.allLayout.id->{
                // Toggles between "0" and "-1"; the button label switches to the opposite action
                // each time.
                if(clickPosition.value == "0"){
                    clickPosition.value = "-1"
                    mFastAdapter.notifyDataSetChanged()
                    mBinding.allLayout.text = "全选"
                }else{
                    clickPosition.value = "0"
                    mFastAdapter.notifyDataSetChanged()
                    mBinding.allLayout.text = "取消全选"
                }

            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Every return to the fragment restarts from the first page, which setDataAll then treats
        // as a full replacement.
        pageNum = 1
        queryInitData()
    }

    private fun getDoctorRotatingAlbumList() {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            "business/doctorUser/getDoctorRotatingAlbumList"
        )
    }

    private fun getChairSideCommunicationClassifyTree() {
        mPresenter.get(HttpUtils.getPageAndSizeData(pageNum, 20),
            "business/doctorUser/getMyDoctorIllnessCasePage")
    }

    private val onItemClick = { item: GetMyDoctorIllnessCasePageBean.RecordsBean, position: Int, type: Int ->
        onClickItem(position, item, type)
    }

    /**
     * Ignores its arguments, starts a screen through JGPushUtils with a fixed
     * StartNewActivityBean, and returns -2 to the binder.
     */
    private fun onClickItem(position: Int, item: GetMyDoctorIllnessCasePageBean.RecordsBean, type: Int): Int {
        JGPushUtils.startNewActivity(StartNewActivityBean(500113))

        return -2
    }

    /**
     * Page 1 replaces items with a new list, and later pages append to it. For example, with 20
     * cards shown and pageNum 2 returning 20 records, items grows to 40. An empty page 1 clears
     * the grid, while an empty later page only shows the no-more toast. Every path then refreshes
     * the adapter, shows the success layout and finishes the SpringView refresh or load.
     */
    private fun setDataAll(list: ArrayList<*>) {
        if (!CollectionUtils.isNullOrEmpty(list)) {
            if (this.pageNum == 1) {
                this.items = ArrayList()
                this.items.addAll(list)
                this.mFastAdapter.items = this.items
            } else {
                this.items.addAll(list)
                this.mFastAdapter.items = this.items
            }
        } else if (this.pageNum == 1) {
            this.items = ArrayList()
            this.mFastAdapter.items = this.items
        } else {
            showToast("没有更多了")
        }
        this.mFastAdapter.notifyDataSetChanged()
        mStatusLayoutManager.showSuccessLayout()
        mBinding.springView.onFinishFreshAndLoadDelay()
    }
    //创建新视频专辑
    private class CreateDialog(private var dialogInterface: DialogInterface,context: Context) :BaseDialogs<DialogCreateVideoListBinding>(context){
        lateinit var items: MutableList<Any>
        private fun setData() {

        }
        /**
         * The share button shows the name field and the no-share button hides it. Confirming with
         * no-share selected only closes the dialog. Otherwise an empty name shows a toast and
         * keeps the dialog open, and a non-empty name closes it and calls sureInterface(name, "",
         * 2).
         */
        override fun initView(savedInstanceState: Bundle?) {
            mBinding?.run {
                items = ArrayList()
                // Starts with share selected and the name field visible, the same state that
                // shareBtn's handler sets.
                mBinding?.shareBtn?.isSelected = true
                mBinding?.noShareBtn?.isSelected = false
                mBinding?.name?.visibility = View.VISIBLE

                negativeButton.setOnClickListener {
                    this@CreateDialog.dismiss()
                    dialogInterface.cancelInterface()
                }
                positiveButton.setOnClickListener {
                    if(mBinding?.noShareBtn?.isSelected==true){
                        this@CreateDialog.dismiss()
                        return@setOnClickListener
                    }
                    var content = mBinding?.name?.text.toString()
                    if(TextUtils.isEmpty(content)){
                        ToastUtil.show("请输入专辑名称")
                        return@setOnClickListener
                    }
                    this@CreateDialog.dismiss()
                    dialogInterface.sureInterface(content,"",2)
                }
                shareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = true
                    mBinding?.noShareBtn?.isSelected = false
                    mBinding?.name?.visibility = View.VISIBLE
                }

                noShareBtn.setOnClickListener {
                    mBinding?.shareBtn?.isSelected = false
                    mBinding?.noShareBtn?.isSelected = true
                    mBinding?.name?.visibility = View.GONE
                }


            }
        }


    }

    /**
     * Lets the user pick an album from a list that stays hidden until typeName is tapped. Picking
     * a row writes its name into typeName's text and its id into the tag, and confirming passes
     * both to sureInterface with type 0.
     */
    class CreateAddDialog(private var dialogInterface: DialogInterface, context: Context) :
        BaseDialogs<DialogAddVideoListBinding>(context) {

        lateinit var items: MutableList<Any> //适配器数据
        var adapter: MultiTypeAdapter = MultiTypeAdapter()
        private val onItemClick = { item: GetDoctorRotatingAlbumList, position: Int, type: Int ->
            onClickItem(position, item, type)
        }


        override fun initView(savedInstanceState: Bundle?) {

            mBinding?.run {
                // initView sets items to a new empty list and hands it to the adapter, so a list
                // given to setData before this runs is replaced.
                items = ArrayList()

                recyclerView.visibility = View.GONE
                typeName.setOnClickListener {
                    mBinding?.recyclerView?.visibility = View.VISIBLE
                }
                negativeButton.setOnClickListener {
                    dismiss()
                    dialogInterface.cancelInterface()

                }
                positiveButton.setOnClickListener {
                    // Sends whatever typeName currently shows, with its tag converted to text as
                    // the id, and then closes the dialog.
                    dialogInterface.sureInterface(mBinding?.typeName?.text.toString(),mBinding?.typeName?.tag.toString(),0)
                    dismiss()
                }

                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                adapter.register(GetDoctorRotatingAlbumList::class.java, GetDoctorRotatingAlbumListItemBody(onItemClick))
                adapter.items = items

            }
        }
        /**
         * Swaps in the given list by reference and redraws the album rows.
         */
        fun setData(item: MutableList<Any>) {
            items = item
            adapter.items = items
            adapter.notifyDataSetChanged()
        }


        /**
         * Only updates typeName's text and tag; the list stays open, and 0 is returned to the
         * binder.
         */
        private fun onClickItem(position: Int, item: GetDoctorRotatingAlbumList, type: Int): Int {
            mBinding?.typeName?.text = item.rotationAlbumName
            mBinding?.typeName?.tag = item.id
            return 0
        }
    }
}
