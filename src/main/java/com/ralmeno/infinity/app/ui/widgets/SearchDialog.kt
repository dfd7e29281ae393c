/*
 * Shows a right-side dialog panel that lists classification entries in a selectable grid and
 * reports the chosen entry through a DialogInterface. onCreateView inflates the layout, wires two
 * buttons and calls initData. initData turns the passed list into GridItemBean rows under one
 * header, hands them to ChoiceAdapter and sets up the grid. onActivityCreated then sizes and
 * places the dialog window. Choice state lives in ChoiceAdapter, which both buttons read or reset.
 */
package com.ralmeno.infinity.app.ui.widgets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.ui.widgets.choiceview.RecyclerViewUtil
import com.ralmeno.infinity.app.ui.widgets.choiceview.adapter.ChoiceAdapter
import com.ralmeno.infinity.app.ui.widgets.choiceview.bean.GridItemBean
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.R
import com.zz.martin.utils.DisplayUtils

class SearchDialog(private var dialogInterface: DialogInterface, val data: List<YiPangClassifyType>, val type: Int = 0) : DialogFragment()  {

    private  lateinit var mAdapter: ChoiceAdapter

    /**
     * Header first, then one bean per entry of data, so data index n sits at position n + 1.
     */
    private var mData: MutableList<GridItemBean> = mutableListOf()

    private lateinit var recycler_grid: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view=inflater.inflate(R.layout.dialog_yipang_screen_fragement,container,false)
        //RecyclerView
        recycler_grid =  view.findViewById(R.id.recycler_view)
        // Passes the chosen item's dataId as text and its id to sureInterface, with 0 as the third
        // argument.
        view.findViewById<TextView>(R.id.btn_back).setOnClickListener {
            val item=mAdapter.getChoiceItem(1) ?: return@setOnClickListener
            // Expects a choice in group 1; with none, the tap is ignored.
            dialogInterface.sureInterface(item?.dataId.toString(), item?.id!!,0 )
        }
        // Resets the adapter's choices; nothing here dismisses the dialog.
        view.findViewById<TextView>(R.id.btn_get).setOnClickListener {
            backData()
        }

        // initData configures recycler_grid, so it must run after the lookup above.
        initData()
        return view
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initWindow reads the window from dialog, so it runs here, after the view exists.
        initWindow()
    }

    private fun initWindow(){
        val window =dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The panel is 300dp wide when isAPP is true and 400dp otherwise; it fills the height and
        // sits at the right edge.
        if (ChiXiangAppDelegate.isAPP()){
            window?.attributes?.width=DisplayUtils.dp2px(300f)
        }else{
            window?.attributes?.width=DisplayUtils.dp2px(400f)
        }
        window?.attributes?.height=WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.gravity=Gravity.RIGHT
        window?.attributes?.run {
            alpha=1f
        }
    }

    fun initData() {
        mAdapter = ChoiceAdapter()
        when (type) {
            0 -> {
                mData.add(GridItemBean(1, "学科", false))
                data.indices.forEach {
                    // The first argument is the list index as text; id is forced non-null and
                    // converted to Int.
                    mData.add(GridItemBean(it.toString(), data[it].classifyName,data[it].iconStaticDiagram, data[it].id!!.toInt()))
                }
            }

        }

        mAdapter.initData(mData)

        // The optional "pos" argument preselects a row; e.g. pos 2 with two data entries gives
        // mData size 3, so the second entry is marked. A missing argument gives -1 and marks
        // nothing.
        val i = arguments?.getInt("pos") ?: -1
        if (i != -1 && mData.size >i) {
            mData[i].isChoice = true

        }

        RecyclerViewUtil. initGrid(context,recycler_grid,mAdapter,if (ChiXiangAppDelegate.isAPP()) 3 else 4)
        (recycler_grid.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // View type 0 takes one cell; any other type spans the whole row, matching the column
            // count chosen above.
            override fun getSpanSize(position: Int): Int {
                return if (mAdapter.getItemViewType(position) == 0)
                    1 else if (ChiXiangAppDelegate.isAPP()) 3 else 4
            }
        }
    }

    fun getData(view: View) {
        mAdapter.getMultiChoiceItem(1)
        mAdapter.getChoiceItem(2)
        mAdapter.getMultiChoiceItem(3)
    }



    fun backData() {
        mAdapter.resetChoice()
    }

    fun setData(data: MutableList<YiPangClassifyType>,type:Int=0) {

    }


}
