/*
 * Shows a single wheel of first-level classification names and reports the chosen one through
 * dialogInterface. The second and third wheels are hidden. The wheel's selection callback stores
 * the index in onePosition, and the save button turns that index into an id and name before
 * dismissing. Cancel dismisses without reporting anything.
 */
package com.ralmeno.infinity.app.ui.widgets

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.databinding.DialogSelectionClassifyTreeBinding
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.zz.martin.widgets.BaseDialogs

class SelectionClassifyOneDialog(val datas: List<YiPangClassifyType>, private val dialogInterface: DialogInterface, context: Context) :
    BaseDialogs<DialogSelectionClassifyTreeBinding>(context) {
    private var onePosition = 0
    private var twoPosition = 0
    private var threePosition = 0
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.wheelViewTwo?.visibility = View.GONE
        mBinding?.wheelViewThree?.visibility = View.GONE


        val strings = mutableListOf<String>()
        for (item in datas) {
            strings.add(item.classifyName)
        }

        mBinding?.wheelViewOne?.setData(strings)
        mBinding?.wheelViewOne?.setCyclicEnabled(false)
        mBinding?.wheelViewOne?.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {

            }

            override fun onWheelSelected(view: WheelView?, position: Int) {
                // onePosition starts at 0, so saving without scrolling reports the first entry.
                onePosition = position
                twoPosition = 0
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }
        })
        mBinding?.cancelButton?.setOnClickListener {
            dismiss()
        }

        mBinding?.saveBtn?.setOnClickListener {
            val classifyNameOne =
                if (datas.size > onePosition) datas.get(onePosition).classifyName else ""
            // An index out of range, such as 0 with an empty datas, yields id -1 and an empty
            // name.
            val idOne = if (datas.size > onePosition) datas.get(onePosition).id else -1

            val oneOlogy =
                if (!TextUtils.isEmpty(classifyNameOne))  classifyNameOne  else ""

            val idstr=""+idOne
            // The two lower levels are sent as "-1" because only the first wheel is shown.
            dialogInterface.sureInterface(idstr,"-1","-1" , oneOlogy)
            dismiss()
        }
    }
}
