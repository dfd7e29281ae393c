/*
 * Shows a right-side panel dialog in which the user picks one first-level classification and any
 * of its second-level children from a three-column grid. resetData builds the flat item list in
 * mData from data and the incoming screenData. resetTwoOlogy appends the children of one parent
 * and tracks them in mAddData, so they can be removed when another parent is clicked. The
 * adapter's click callback drives these rebuilds. One button writes the adapter's selections back
 * into screenData and hands it to dialogInterface, and the other rebuilds the default list.
 */
package com.ralmeno.infinity.app.ui.widgets

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.ScreenData
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.ui.widgets.choiceview.RecyclerViewUtil
import com.ralmeno.infinity.app.ui.widgets.choiceview.adapter.ChoiceAdapter
import com.ralmeno.infinity.app.ui.widgets.choiceview.bean.GridItemBean
import com.ralmeno.infinity.app.util.interfaces.DialogCaseListInterface
import com.ralmeno.infinity.module.R
import com.zz.martin.app.AppConfig
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.utils.DisplayUtils

/**
 * screenData is both the source of the initial selection and the object that is filled in and
 * passed to sureDialog.
 */
class SelectionCaseTreeDialog(
    private val dialogInterface: DialogCaseListInterface,
    val data: List<YiPangClassifyType>,
    val type: Int = 0,
    val screenData: ScreenData
) : DialogFragment(), ChoiceAdapter.ClickListener {
    /**
     * Grid layout by index: 0 is the first header, 1 is the first-level 全部, 2 through data.size+1
     * hold one item per data entry, then come the second header, the second-level 全部 and the
     * current children.
     */
    private var mData: MutableList<GridItemBean> = mutableListOf()
    private lateinit var mAdapter: ChoiceAdapter
    private lateinit var recycler_grid: RecyclerView

    private var selectedPositions: MutableSet<Int> = HashSet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Joins the set with commas in its iteration order, so {3, 7} gives "3,7" or "7,3", and an
     * empty set gives an empty string.
     */
    fun getSelectedPositions():String {
        val string = TextUtils.join(",", selectedPositions.toSet())
        return string
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 在该方法中是界面的初始化，返回对应的View，此处是为该Fragment填充一个布局文件。
        val rootView: View = inflater.inflate(R.layout.dialog_yipang_screen_fragement, container, false)
        // Must be assigned before initData, which attaches the adapter and layout manager to this
        // view.
        recycler_grid = rootView.findViewById(R.id.recycler_view)
        rootView.findViewById<TextView>(R.id.btn_back).setOnClickListener {
            // mAdapter is created by initData before the view is returned, so it exists when a
            // click arrives; twoOlogy only looks among the current children in mAddData.
            screenData.oneOlogy = mAdapter.getSingleSelect()
            screenData.twoOlogy = mAdapter.getMultiSelectIds(mAddData)
            dialogInterface.sureDialog(screenData)
        }
        rootView.findViewById<TextView>(R.id.btn_get).setOnClickListener {
            // Rebuilds the default list with both 全部 items selected and no children.
            backData()
        }
        initData()
        return rootView
    }

    private var mAddData: MutableList<GridItemBean> = mutableListOf()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here because the dialog's window exists by now; it becomes a 300 dp wide,
        // full-height transparent panel pinned to the right edge.
        initWindow()
    }

    private fun initWindow() {
        val window: Window? = dialog?.window

        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.attributes?.width = DisplayUtils.dp2px(300f)
        window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.gravity = Gravity.RIGHT

        val params: WindowManager.LayoutParams? = window?.attributes
        params?.alpha = 1.0f
    }

    fun setData(data: List<YiPangClassifyType>,type: Int = 0 ) {
    }

    fun initData(type: Int = 0, position: Int = -1) {


        resetData(screenData)
        mAdapter = ChoiceAdapter(object : ChoiceAdapter.ClickListener {
            override fun itemInterface(position: Int, isChoose: Boolean) {
                super.itemInterface(position, isChoose)

                // Positions index mData, so 1 is the first-level 全部 item and clicking it resets
                // the list.
                if (position == 1) {//返回
                    backData()
                    mAdapter.notifyDataSetChanged()
                    return
                }
                // 一级科目的点击
                ViseLog.d("第一层选择 id " + position)
                if (position == 0 ) {//全部
                    return
                }
                // Ignores clicks past the first-level items: with three entries, position 4 passes
                // (3 ≤ 3) and maps to data[2] through position - 2, while position 5, the second
                // header, gives 4 > 3 and returns.
                if (position-1 > data.size) {
                    return
                }
                // Old children must be removed before resetTwoOlogy clears and refills mAddData,
                // since afterwards nothing refers to them and they would stay in the grid.
                mData.removeAll(mAddData)
                resetTwoOlogy(position - 2,null)

                mAdapter.setMData(mData)

                mAdapter.notifyDataSetChanged()
            }
        })
        mAdapter.initData(mData)

        RecyclerViewUtil.initGrid(context, recycler_grid, mAdapter, 3)

        val layoutManager = (recycler_grid.layoutManager as GridLayoutManager)
        // Headers (view type 1) span all three columns so each level starts on its own row, while
        // other items take one cell.
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mAdapter.getItemViewType(position) == 1) {
                    3
                } else {
                    1
                }
            }
        })
    }

    private fun resetData(screenData: ScreenData) {
        mData.clear()

        mData.add(GridItemBean(1, "一级学科", false))

        AppConfig.getAllIconsCaseDisciplinesUrl()

        mData.add(
            GridItemBean(
                2,
                "0",
                "全部",
                "",
                0,
                screenData.oneOlogy.isNullOrEmpty() || screenData.oneOlogy == "0",true,false
            )
        )

        // Records the data index whose id, as a string, equals screenData.oneOlogy, so "12"
        // matches id 12; -1 means no match.
        var selectIndex=-1;
        for (index in 0 until data.size) {
            if(screenData.oneOlogy == data.get(index).id.toString())selectIndex=index
            mData.add(
                GridItemBean(
                    2,
                    index.toString(),
                    data.get(index).classifyName,
                    "",
                    data.get(index).id,
                    screenData.oneOlogy == data.get(index).id.toString()
                )
            )
        }
        mData.add(GridItemBean(1, "二级学科", true))

        mData.add(
            GridItemBean(
                2,
                "0",
                "全部",
                "",
                0,
                screenData.twoOlogy.isNullOrEmpty() || screenData.twoOlogy == "0",true,true
            )
        )

        // Restores the children chosen earlier from the comma-separated twoOlogy, so "4,9" selects
        // the children with ids 4 and 9; with no oneOlogy match, no children are added.
        if(selectIndex>=0)resetTwoOlogy(selectIndex,screenData.twoOlogy?.split(","))
    }

    fun getMData(): MutableList<GridItemBean> {
        return mData
    }

    fun setMData(mData: MutableList<GridItemBean>) {
        this.mData = mData
    }

    fun getMAddData(): MutableList<GridItemBean> {
        return mAddData
    }

    fun setMAddData(mAddData: MutableList<GridItemBean>) {
        this.mAddData = mAddData
    }


    /**
     * position is a data index, not a grid position. When no ids are given, the last item in mData
     * is selected, which at both call sites is the second-level 全部.
     */
    private fun resetTwoOlogy(position: Int,selectIds: List<String>?) {
        mAddData.clear()

        if(selectIds.isNullOrEmpty()){
            mData.last().setChoice(true)
        }

        for (index in 0 until data.get(position).children.size) {

            mAddData.add(
                GridItemBean(
                    2,
                    index.toString(),
                    data.get(position).children.get(index).classifyName,
                    "",
                    data.get(position).children.get(index).id,
                    selectIds?.contains(data.get(position).children.get(index).id.toString())?:false,
                    false,true
                )
            )
        }
        // Children go after the second-level 全部, which lets the click handler drop them with
        // removeAll before adding new ones.
        mData.addAll(mAddData)
    }


    override fun itemInterface(position: Int, isChoose: Boolean) {
        super.itemInterface(position, isChoose)
        if (isChoose) {
            mData.add(GridItemBean(2, "二级学科",  true))

            var subList = data.get(position).children ?: return
            for (index in 0 until subList.size) {
            }
        }
        mAdapter.setMData(mData)
        mAdapter.notifyDataSetChanged()
    }

    fun getData(view: View) {
        mAdapter.getMultiChoiceItem(1)
        mAdapter.getChoiceItem(2)
        mAdapter.getMultiChoiceItem(3)
    }


    fun backData() {
        // Builds from a new ScreenData instead of screenData, so the selection stored in
        // screenData stays as it was until the other button writes it.
        resetData(ScreenData())

        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
    }

}
