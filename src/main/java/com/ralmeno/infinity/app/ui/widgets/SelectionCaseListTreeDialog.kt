/*
 * Shows a right-aligned filter panel with three grids (disciplines, brands and zones) and passes
 * the chosen filters back through the dialog callback. Each grid shows a flat GridItemBean list
 * that a reset method builds from the data passed in, marking the ids already held in the
 * ScreenData as chosen. Tapping a first-level discipline or brand removes the children shown so
 * far and appends the children of the tapped node. Confirm copies each adapter's selection into
 * the ScreenData, and reset rebuilds all three lists from an empty ScreenData.
 */
package com.ralmeno.infinity.app.ui.widgets

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetIllnessCaseLibraryBrandTreeBean
import com.ralmeno.infinity.app.bean.GetIllnessCaseLibraryZoneListBean
import com.ralmeno.infinity.app.bean.GetIllnessCaseOlogyTreeBean
import com.ralmeno.infinity.app.bean.ScreenData
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.ui.widgets.choiceview.RecyclerViewUtil
import com.ralmeno.infinity.app.ui.widgets.choiceview.adapter.ChoiceAdapter
import com.ralmeno.infinity.app.ui.widgets.choiceview.bean.GridItemBean
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.interfaces.DialogCaseListInterface
import com.ralmeno.infinity.module.R
import com.zz.martin.app.AppConfig
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.utils.DisplayUtils

/**
 * The three source lists are read again on every rebuild, and screenData both seeds the first
 * selections and receives the confirmed ones; when it is null nothing is preselected and null is
 * handed to sureDialog.
 */
class SelectionCaseListTreeDialog(
    private val dialogInterface: DialogCaseListInterface,
    var getListLibraryZone: MutableList<GetIllnessCaseLibraryZoneListBean>,
    var getListLibraryBrandTree: MutableList<GetIllnessCaseLibraryBrandTreeBean>,
    var getListOlogyTree: MutableList<GetIllnessCaseOlogyTreeBean>,
    val type: Int = 0,
    val screenData: ScreenData?,
) : DialogFragment(), ChoiceAdapter.ClickListener {
    /**
     * Adapters for the discipline, brand and zone grids; they are assigned in the init methods run
     * from onCreateView, which the click handlers and confirm button rely on.
     */
    private lateinit var mAdapter: ChoiceAdapter
    private lateinit var mAdapterTwo: ChoiceAdapter
    private lateinit var mAdapterThree: ChoiceAdapter

    // 标识符当前选中的项
    private var selectedPositions = HashSet<Int>()
    private var selectedPositionsTwo = HashSet<Int>()

    override fun itemInterface(position: Int, isChoose: Boolean) {
        super.itemInterface(position, isChoose)
    }

    /**
     * Joins the set as comma-separated text, e.g. {2, 5} gives "2,5" or "5,2", since HashSet order
     * is not fixed.
     */
    fun getSelectedPositions(): String {
        return TextUtils.join(",", selectedPositions.toSet())
    }

    private fun getSelectedPositionsTwo(): String {
        return TextUtils.join(",", selectedPositionsTwo.toSet())
    }

    private lateinit var recycler_grid: RecyclerView
    private lateinit var recycler_two: RecyclerView
    private lateinit var recycler_three: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View =
            inflater.inflate(R.layout.dialog_case_list_screen_fragement, container, false)
        // The three grids must be found before the init calls below, because each init attaches
        // its adapter and reads the grid's layout manager.
        recycler_grid = view.findViewById(R.id.recycler_view)
        recycler_two = view.findViewById(R.id.recycler_view_two)
        recycler_three = view.findViewById(R.id.recycler_view_three)
        //确定
        view.findViewById<TextView>(R.id.btn_back).setOnClickListener {
            // Safe calls leave the ScreenData untouched when it is null; the second-level ids are
            // taken only from the children currently appended.
            screenData?.oneOlogy = mAdapter.getSingleSelect()
            screenData?.twoOlogy = mAdapter.getMultiSelectIds(mAddData)
            screenData?.oneBrand = mAdapterTwo.getSingleSelect()
            screenData?.twoBrand = mAdapterTwo.getMultiSelectIds(mAddDataTwo)
            screenData?.zoneId = mAdapterThree.getSingleSelect()

            dialogInterface.sureDialog(screenData)
        }
        //重置所有数据
        view.findViewById<TextView>(R.id.btn_get).setOnClickListener {
            backData()
        }
        // Each init builds its list from screenData before creating its adapter, so preselected
        // items show on first display.
        initOneData()
        initTwoData()
        initThreeData()
        return view
    }

    /**
     * Discipline grid rows: header, "all", one row per first-level node, header, second-level
     * "all", then the appended children.
     */
    var mData: MutableList<GridItemBean> = arrayListOf()
    /**
     * Children currently appended to mData, kept so a later tap can remove exactly these before
     * adding a new node's children.
     */
    var mAddData: MutableList<GridItemBean> = arrayListOf()
    var mDataThree: MutableList<GridItemBean> = arrayListOf()
    /**
     * Brand grid rows, laid out like mData; mAddDataTwo plays the role of mAddData.
     */
    var mDataTwo: MutableList<GridItemBean> = arrayListOf()
    var mAddDataTwo: MutableList<GridItemBean> = arrayListOf()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Window attributes are set here, once the dialog and its window exist.
        initWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initWindow() {
        val dialog = dialog
        val window = dialog?.window
        // Fully transparent background so only the inflated layout is visible.
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The panel is 300dp wide when isAPP() is true and 400dp otherwise, fills the height and
        // is anchored to the right edge.
        if (ChiXiangAppDelegate.isAPP()) {
            window?.attributes?.width =
                DisplayUtils.dp2px(300F)
        } else {
            window?.attributes?.width =
                DisplayUtils.dp2px(400F)
        }
        window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.gravity = Gravity.RIGHT
        val params = window?.attributes
        params?.alpha = 1.0f
    }

    private fun initOneData(type: Int = 0, position: Int = -1) {
        // 一级 二级 显示
        resetOneData(screenData)

        // Positions follow the mData layout: 0 is the header, 1 the first-level "all" row, 2
        // onward the first-level nodes.
        mAdapter = ChoiceAdapter(object : ChoiceAdapter.ClickListener {
            override fun itemInterface(position: Int, isChoose: Boolean) {
                super.itemInterface(position, isChoose)
                ViseLog.d("第一层选择 id $position")
                // Choosing first-level "all" rebuilds the list with nothing selected, which also
                // drops any appended children.
                if (position == 1) {
                    resetOneData(ScreenData())
                    mAdapter.clear()
                    mAdapter.notifyDataSetChanged()
                    return
                }
                if (position == 0) {
                    return
                }
                // Returns for taps past the first-level rows; with 3 nodes at positions 2 to 4,
                // the second header at 5 gives 5 - 1 = 4 > 3 and stops here.
                if (position - 1 > getListOlogyTree.size) {
                    return
                }
                // The old children must go first, otherwise switching nodes would stack both
                // children sets under the second header.
                mData.removeAll(mAddData)
                // Subtracting 2 skips the header and "all" rows, so position 2 maps to tree index
                // 0; null selection marks second-level "all" as chosen.
                resetTwoOlogy(position - 2, null)
                mAdapter.setMData(mData)
                mAdapter.notifyDataSetChanged()
            }
        })
        mAdapter.initData(mData)
        RecyclerViewUtil.initGrid(context, recycler_grid, mAdapter, 3)
        val lm = recycler_grid.layoutManager as GridLayoutManager
        // 标题项占满一整行
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Rows of view type 1 are headers and span all three columns; every other row
                // takes one column.
                return if (mAdapter.getItemViewType(position) == 1)
                    3
                else
                    1
            }
        }
    }

    /**
     * With an empty ScreenData no first-level id matches, so every "all" row is chosen and no
     * second-level children are appended.
     */
    private fun resetData() {
        resetOneData(ScreenData())
        mAdapter.clear()
        mAdapter.notifyDataSetChanged()
        resetTwoData(ScreenData())
        mAdapterTwo.clear()
        mAdapterTwo.notifyDataSetChanged()
        resetThree(ScreenData())
        mAdapterThree.notifyDataSetChanged()
        mAdapterThree.clear()
    }

    /**
     * For 3 nodes whose oneOlogy matches node 1, the rows are header 0, "all" 1 (not chosen),
     * nodes 2 to 4, header 5, "all" 6, then node 1's children from 7.
     */
    private fun resetOneData(screenData: ScreenData?) {
        mData.clear()
        mData.add(GridItemBean(1, "一级学科", false))
        mData.add(
            GridItemBean(
                0, "0", "全部",
                AppConfig.getAllIconsCaseDisciplinesUrl(), 0,
                screenData?.oneOlogy.isNullOrEmpty() || screenData?.oneOlogy == "0", true, false
            )
        )
        // Remembers which node matches the saved first-level id, so its children can be appended
        // after the list is built.
        var index = -1
        for (i in 0 until getListOlogyTree.size) {
            if (screenData?.oneOlogy == getListOlogyTree[i].id.toString()) {
                index = i
            }
            mData.add(
                GridItemBean(
                    0, "$i", getListOlogyTree[i].ologyName, getListOlogyTree[i].icon,
                    getListOlogyTree[i].id,
                    screenData?.oneOlogy == getListOlogyTree[i].id.toString(),
                    false, false
                )
            )
        }
        // The trailing flag is true on second-level rows and false on first-level ones.
        mData.add(GridItemBean(1, "二级学科", true))
        mData.add(
            GridItemBean(
                2, "0", "全部", "", 0,
                screenData?.twoOlogy.isNullOrEmpty(), true, true
            )
        )
        // Children are appended only when a saved first-level id matched; otherwise the second
        // level shows just "all".
        if (index >= 0) {
            val selectIds = screenData?.twoOlogy?.split(",")
            resetTwoOlogy(index, selectIds)
        }
    }

    /**
     * Must run while the second-level "all" row is the last row of mData, since that row is what
     * gets marked when no ids are given.
     */
    private fun resetTwoOlogy(position: Int, selectIds: List<String>?) {
        mAddData.clear()
        if (selectIds.isNullOrEmpty()) {
            mData.last().setChoice(true)
        }
        // A child is chosen when its id appears in the comma-split saved ids; with null ids none
        // are chosen.
        for (i in 0 until getListOlogyTree[position].children.size) {
            val bean = getListOlogyTree[position].children[i]
            mAddData.add(
                GridItemBean(
                    2, "$i", bean.ologyName, "", bean.id,
                    selectIds?.contains(bean.id.toString()) ?: false,
                    false, true
                )
            )
        }
        mData.addAll(mAddData)
    }

    /**
     * Same layout as resetOneData, but first-level brand rows use view type 2 and carry no icon.
     */
    private fun resetTwoData(screenData: ScreenData?) {
        mDataTwo.clear()
        mDataTwo.add(
            GridItemBean(
                1, "一级品牌", false
            )
        )
        mDataTwo.add(
            GridItemBean(
                2, "0", "全部", "", 0,
                screenData?.oneBrand.isNullOrEmpty() || screenData?.oneBrand == "0", true, false
            )
        )
        var index = -1
        for (i in 0 until getListLibraryBrandTree.size) {
            if (screenData?.oneBrand == getListLibraryBrandTree[i].id.toString()) {
                index = i
            }
            mDataTwo.add(
                GridItemBean(
                    2, "$i", getListLibraryBrandTree[i].brandName, "",
                    getListLibraryBrandTree[i].id,
                    screenData?.oneBrand == getListLibraryBrandTree[i].id.toString(),
                    false, false
                )
            )
        }
        mDataTwo.add(
            GridItemBean(
                1, "二级品牌", true
            )
        )
        mDataTwo.add(
            GridItemBean(
                2, "0", "全部", "", 0,
                screenData?.twoBrand.isNullOrEmpty() || screenData?.twoBrand == "0", true, true
            )
        )
        if (index >= 0) {
            val selectIds = screenData?.twoBrand?.split(",")
            resetTwoBrandData(index, selectIds)
        }
    }

    /**
     * Brand counterpart of resetTwoOlogy; mDataTwo's last row must be the second-level "all" row
     * when this runs.
     */
    private fun resetTwoBrandData(position: Int, selectIds: List<String>?) {
        mAddDataTwo.clear()
        if (selectIds.isNullOrEmpty()) {
            mDataTwo.last().setChoice(true)
        }
        for (i in 0 until getListLibraryBrandTree[position].children.size) {
            val bean = getListLibraryBrandTree[position].children[i]
            mAddDataTwo.add(
                GridItemBean(
                    2, "$i", bean.brandName, "", bean.id,
                    selectIds?.contains(bean.id.toString()) ?: false,
                    false, true
                )
            )
        }

        mDataTwo.addAll(mAddDataTwo)
    }

    /**
     * Zones have one level only, so there is no index tracking and nothing is appended later.
     */
    private fun resetThree(screenData: ScreenData?) {
        mDataThree.clear()
        mDataThree.add(
            GridItemBean(
                1, "专区", false
            )
        )
        mDataThree.add(
            GridItemBean(
                2, "0", "全部", "", 0,
                screenData?.zoneId.isNullOrEmpty() || screenData?.zoneId == "0", true, false
            )
        )

        for (i in 0 until getListLibraryZone.size) {
            mDataThree.add(
                GridItemBean(
                    2, "$i", getListLibraryZone[i].zoneName, "", getListLibraryZone[i].id,
                    screenData?.zoneId == getListLibraryZone[i].id.toString(),
                )
            )
        }
    }

    private fun initTwoData(type: Int = 0, position: Int = -1) {
        // 一级 二级 显示
        resetTwoData(screenData)
        // Same position rules as the discipline grid: 1 resets, 0 is ignored, and 2 onward picks a
        // first-level brand.
        mAdapterTwo = ChoiceAdapter(object : ChoiceAdapter.ClickListener {
            override fun itemInterface(position: Int, isChoose: Boolean) {
                super.itemInterface(position, isChoose)
                if (position == 1) {
                    resetTwoData(ScreenData())
                    mAdapterTwo.clear()
                    mAdapterTwo.notifyDataSetChanged()
                    return
                }
                if (position == 0) {
                    return
                }
                // With 4 brands at positions 2 to 5, the second header at 6 gives 6 - 1 = 5 > 4
                // and returns.
                if (position - 1 > getListLibraryBrandTree.size) {
                    return
                }
                mDataTwo.removeAll(mAddDataTwo)
                // Maps the tapped position to its tree index by subtracting the header and "all"
                // rows.
                resetTwoBrandData(position - 2, null)
                mAdapterTwo.setMData(mDataTwo)
                mAdapterTwo.notifyDataSetChanged()
            }
        })
        mAdapterTwo.initData(mDataTwo)

        RecyclerViewUtil.initGrid(context, recycler_two, mAdapterTwo, 3)
        val lm = recycler_two.layoutManager as GridLayoutManager
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mAdapterTwo.getItemViewType(position) == 1)
                    3
                else
                    1
            }
        }
    }

    private fun initThreeData(type: Int = 0, position: Int = -1) {
        resetThree(screenData)
        // Created without a listener, so a tap changes only the adapter's own selection and
        // appends nothing.
        mAdapterThree = ChoiceAdapter()

        // 一级 二级 显示
        mAdapterThree.initData(mDataThree)

        RecyclerViewUtil.initGrid(context, recycler_three, mAdapterThree, 3)
        val lm = recycler_three.layoutManager as GridLayoutManager
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mAdapterThree.getItemViewType(position) == 1)
                    3
                else
                    1
            }
        }
    }

    fun getData(view: View) {
        mAdapter.getMultiChoiceItem(1)
        mAdapter.getChoiceItem(2)
        mAdapter.getMultiChoiceItem(3)
    }

    /**
     * 重置选中的数据
     */
    private fun backData() {
        // Rebuilds all three grids so every "all" row is chosen; screenData is not changed until
        // confirm is pressed.
        resetData()
    }

    fun setData(data: MutableList<YiPangClassifyType>, type: Int = 0) {
    }


}
