/*
 * Side-panel filter dialog for a book list that offers a grid of classify choices, three mutually
 * exclusive state buttons and four text fields. The width comes from ChiXiangAppDelegate.isAPP and
 * the full screen height in onCreate. initView wires the buttons and then builds the grid. On
 * btnBack the chosen classify id, the field texts and signState go to the listener set through
 * setListener, and the dialog then closes.
 */
package com.ralmeno.infinity.app.ui.widgets

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.ui.widgets.choiceview.RecyclerViewUtil
import com.ralmeno.infinity.app.ui.widgets.choiceview.adapter.ChoiceAdapter
import com.ralmeno.infinity.app.ui.widgets.choiceview.bean.GridItemBean
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.module.databinding.DialogBookListScreeningBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.widgets.BaseDialogs

class BookListScreeningDialog : BaseDialogs<DialogBookListScreeningBinding> {

    private var titleStr: String? = null
    private var messageStr: String? = null
    var title: TextView? = null
    var message: TextView? = null
    var phone: String? = null

    private var mListener: listener? = null
    /**
     * Stays empty with the title/message constructor, so the grid then holds only the two fixed
     * entries.
     */
    private var data: List<YiPangClassifyType> = ArrayList()
    private lateinit var mAdapter: ChoiceAdapter

    /**
     * Filled only by initData, which appends without clearing, so a second call would repeat every
     * entry.
     */
    private val mData: MutableList<GridItemBean> = ArrayList()

    /**
     * "" after allShareBtn, "1" after newNoShareBtn, "0" after newShareBtn, and "" before any
     * choice; passed unchanged to affirm.
     */
    var signState = ""

    constructor(context: Context, title: String, message: String) : super(context) {
        titleStr = title
        messageStr = message
    }

    constructor(context: Context, data: List<YiPangClassifyType>) : super(context) {
        this.data = data
    }

    /**
     * On a 1080 px wide screen the panel is 864 px wide when isAPP is true and 540 px otherwise;
     * END gravity keeps it against the end edge.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        val d = AppUtils.getContext().resources.displayMetrics
        if (ChiXiangAppDelegate.isAPP())
            lp.width = (d.widthPixels * 0.8).toInt()
        else
            lp.width = (d.widthPixels * 0.5).toInt() //宽度
        lp.height = d.heightPixels // 高度
        dialogWindow.getAttributes().gravity = Gravity.END
        dialogWindow.setAttributes(lp)

    }

    override fun initView(savedInstanceState: Bundle?) {

        // The listener is called only if one was set, but the dialog closes either way.
        mBinding?.btnBack?.setOnClickListener {
            if (mListener != null) {
                mBinding?.apply {
                    // The entry built with 0 becomes "". With no choice, dataId is null, toString
                    // gives "null", and the check below turns that into "".
                    val classifyId =
                        if (mAdapter.getChoiceItem(1)?.dataId == 0) "" else mAdapter.getChoiceItem(1)?.dataId.toString()
                    // Arguments are positional: edit1 fills informedName, edit3 patientName, edit2
                    // patientPhone and edit4 caseNumber.
                    mListener?.affirm(
                        if (classifyId != "null") classifyId else "",
                        edit1.text.toString(),
                        edit3.text.toString(),
                        edit2.text.toString(),
                        edit4.text.toString(),
                        signState,
                    )
                }
            }
            dismiss()
        }

        mBinding?.btnGet?.setOnClickListener {
            dismiss()
        }

        // The three buttons behave as one radio group: each click selects itself, deselects the
        // other two and sets signState.
        mBinding?.allShareBtn?.setOnClickListener {
            mBinding?.allShareBtn?.isSelected = true
            signState = ""
            mBinding?.newNoShareBtn?.isSelected = false
            mBinding?.newShareBtn?.isSelected = false
        }
        mBinding?.newNoShareBtn?.setOnClickListener {
            mBinding?.allShareBtn?.isSelected = false
            mBinding?.newNoShareBtn?.isSelected = true
            signState = "1"
            mBinding?.newShareBtn?.isSelected = false
        }
        mBinding?.newShareBtn?.setOnClickListener {
            mBinding?.newShareBtn?.isSelected = true
            signState = "0"
            mBinding?.newNoShareBtn?.isSelected = false
            mBinding?.allShareBtn?.isSelected = false
        }

        // This must run inside initView because mAdapter is lateinit and the btnBack handler reads
        // it.
        initData()
    }

    fun initData() {

        mAdapter = ChoiceAdapter()
        mData.add(GridItemBean(1, "模板学科分类", false))
        // This entry carries 0 where the loop passes each classify id, which is how btnBack tells
        // it apart.
        mData.add(GridItemBean("1", "全部", "", 0))
        for (i in data.indices) {
            mData.add(GridItemBean(i.toString(), data[i].classifyName, "", data[i].id.toInt()))
        }
        mAdapter.initData(mData)
        RecyclerViewUtil.initGrid(
            context,
            mBinding?.recyclerView,
            mAdapter,
            3
        )

        (mBinding?.recyclerView?.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (mAdapter.getItemViewType(position) == 0) {
                        1
                    } else {
                        3
                    }
                }
            }
    }


    /**
     * Returns the dialog so the call can be chained after construction.
     */
    fun setListener(mListener: listener) : BookListScreeningDialog {
        this.mListener = mListener
        return this
    }

    /**
     * Every parameter defaults to "", and the dialog always passes all six positionally.
     */
    interface listener {
        fun affirm(
            classifyId: String = "",
            informedName: String = "",
            patientName: String = "",
            patientPhone: String = "",
            caseNumber: String = "",
            signState: String = "",
        )
    }

}
