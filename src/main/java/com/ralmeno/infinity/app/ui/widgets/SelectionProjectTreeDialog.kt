/*
 * Shows a right-hand side panel with a three-column grid for picking one first-level discipline
 * and any of its second-level children, starting from the choices already held in the given
 * ScreenData. The grid is one flat list: a header, an "all" cell, one cell per first-level entry,
 * a second header, a second "all" cell, then the children of the chosen entry. Tapping a
 * first-level cell swaps the children block in that list. The confirm button writes both choices
 * back into ScreenData and hands it to the callback; the reset button rebuilds the list with
 * nothing chosen.
 */
package com.ralmeno.infinity.app.ui.widgets

import android.graphics.Color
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
import com.ralmeno.infinity.app.bean.GetProjectTree
import com.ralmeno.infinity.app.bean.GetVersionBean
import com.ralmeno.infinity.app.bean.ScreenData
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.ui.widgets.choiceview.RecyclerViewUtil
import com.ralmeno.infinity.app.ui.widgets.choiceview.adapter.ChoiceAdapter
import com.ralmeno.infinity.app.ui.widgets.choiceview.bean.GridItemBean
import com.ralmeno.infinity.app.util.interfaces.DialogCaseListInterface
import com.ralmeno.infinity.module.R
import com.google.gson.Gson
import com.zz.martin.app.AppConfig
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.utils.DisplayUtils

class SelectionProjectTreeDialog(
    private var dialogInterface: DialogCaseListInterface,
    val data: List<GetProjectTree>,
    val screenData: ScreenData?
) : DialogFragment() {
    private lateinit var mAdapter: ChoiceAdapter
    private lateinit var recycler_grid: RecyclerView
    /**
     * Full grid list that the adapter shows; rebuilt by resetData and spliced by the click
     * listener.
     */
    var mData: MutableList<GridItemBean> = mutableListOf()
    /**
     * Second-level child cells currently appended to mData, kept apart so they can be removed as a
     * block and read back on confirm.
     */
    var mAddData: MutableList<GridItemBean> = mutableListOf()
    private var selectedPositions: Set<Int> = HashSet()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Joins the set with commas in set iteration order, so {3, 5} may give "3,5".
     */
    fun getSelectedPositions(): String {
        return TextUtils.join(",", selectedPositions.toSet())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_yipang_screen_fragement, container, false)
        recycler_grid = view.findViewById(R.id.recycler_view)
        // Stores the adapter's single choice as oneOlogy and the chosen ids among mAddData as
        // twoOlogy, then passes the same ScreenData object, or null, to the callback.
        view.findViewById<TextView>(R.id.btn_back).setOnClickListener {
            screenData?.oneOlogy = mAdapter.getSingleSelect()
            screenData?.twoOlogy = mAdapter.getMultiSelectIds(mAddData)
            dialogInterface.sureDialog(screenData)
        }
        view.findViewById<TextView>(R.id.btn_get).setOnClickListener {
            backData()
        }
        // Must run here so mAdapter and recycler_grid are set before any click or window setup
        // uses them.
        initData()
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog exists, so its window can take a transparent background, a 300dp
        // width, full height and right gravity.
        initWindow()
    }

    private fun initWindow() {
        val window: Window? = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.attributes?.width = DisplayUtils.dp2px(300f)
        window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.gravity = Gravity.RIGHT
        window?.attributes?.alpha = 1f
    }

    fun initData() {
        // mData has to be filled before the adapter is given it below.
        resetData(screenData)
        mAdapter = ChoiceAdapter(object : ChoiceAdapter.ClickListener {
            override fun itemInterface(position: Int, isChoose: Boolean) {
                super.itemInterface(position, isChoose)
                // Position 1 is the first-level "all" cell, so it resets the whole grid.
                if (position == 1) {
                    backData()
                    mAdapter!!.notifyDataSetChanged()
                    return
                }
                ViseLog.d("第一层选择 id $position")
                if (position == 0) return
                // Position 2 maps to data[0]; with 4 entries, positions 2 to 5 pass, while 6, the
                // second header, and the child cells after it return here.
                if (position - 1 > data.size) return
                // Old children must leave mData before resetTwoOlogy clears mAddData, or they
                // would stay in the grid.
                mData.removeAll(mAddData)
                resetTwoOlogy(position - 2, null)
                mAdapter!!.mData = mData
                mAdapter!!.notifyDataSetChanged()
            }
        })
        mAdapter!!.initData(mData)
        RecyclerViewUtil.initGrid(context, recycler_grid, mAdapter, 3)

        val layoutManager = recycler_grid!!.layoutManager as GridLayoutManager
        // Items of view type 1 fill all 3 columns as a full-width row; every other cell takes one
        // column.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mAdapter!!.getItemViewType(position) == 1) 3 else 1
            }
        }
    }

    private fun resetData(screenData: ScreenData?) {
        mData.clear()
        mData.add(GridItemBean(1, "一级学科", false))
        val currentVersion: String = AppConfig.getVersionBean()
        var iconUrl: String? = AppConfig.getAllIconsCaseDisciplinesUrl()
        // Prefer the icon URL from the stored version info when present
        if (currentVersion.isNotEmpty()) {
            val bean = Gson().fromJson(
                currentVersion,
                GetVersionBean::class.java
            )
            iconUrl = bean.allIcons3dProductDisciplines
        }

        // The "all" cell counts as chosen when no first-level id is stored or it is "0".
        val select: Boolean = (screenData?.oneOlogy.isNullOrEmpty() || screenData?.oneOlogy=="0")
        mData.add(
            GridItemBean(
                0,
                "0",
                "全部",
                iconUrl,
                0,
                select,
                true,
                false
            )
        )


        var mNeedShowPosition = -1

        data.forEachIndexed { index, bean ->
            var selected: Boolean = screenData?.oneOlogy==bean.id.toString()
            if (selected) mNeedShowPosition = index
            mData.add(
                GridItemBean(
                    0,
                    index.toString(),
                    bean.disciplinesName,
                    bean.icon,
                    bean.id,
                    selected
                )
            )
        }
        mData.add(GridItemBean(1, "二级学科", true))
        val selected: Boolean = (screenData?.twoOlogy.isNullOrEmpty() || screenData?.twoOlogy=="0")
        mData.add(
            GridItemBean(
                2,
                "0",
                "全部",
                "",
                0,
                selected,
                true,
                true
            )
        )

        if (mNeedShowPosition >= 0) {
            // A stored value such as "12,15" becomes ["12", "15"], and only children with those
            // ids start out chosen.
            val selectIds: List<String>? = screenData?.twoOlogy?.split(",")
            resetTwoOlogy(mNeedShowPosition, selectIds)
        }
    }

    private fun resetTwoOlogy(position: Int, selectIds: List<String>?) {
        mAddData.clear()
        if (selectIds.isNullOrEmpty()) {
            // With no ids given, the last cell, the second-level "all" entry at this point, is
            // marked chosen.
            mData.last().isChoice = true
        }

        data[position].children.forEachIndexed { index, bean ->
            var selected: Boolean = selectIds?.contains(bean.id.toString()) ?: false
            mAddData.add(
                GridItemBean(
                    2,
                    index.toString(),
                    bean.disciplinesName,
                    "",
                    bean.id,
                    selected,
                    false,
                    true
                )
            )

        }
        mData.addAll(mAddData)
    }

    fun getData(view: View) {
        mAdapter!!.getMultiChoiceItem(1)
        mAdapter!!.getChoiceItem(2)
        mAdapter!!.getMultiChoiceItem(3)
    }

    fun backData() {
        // A fresh ScreenData holds no choices, so both "all" cells come back chosen and no
        // children are listed.
        resetData(ScreenData())
        mAdapter!!.clear()
        mAdapter!!.notifyDataSetChanged()
    }

    fun setData(
        data: List<YiPangClassifyType>,
        type: Int = 0
    ) {
    }
}
