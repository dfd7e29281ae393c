/*
 * Shows a three-column wheel picker over a three-level tree of YiPangClassifyType entries, using
 * each entry's classifyName as the label. initView fills the first column with the top-level
 * names. It fills the second and third columns from the first entry and that entry's first child.
 * Choosing an item in a higher column rebuilds the lists below it and resets their indices. The
 * three position fields are the state shared between the wheel listeners and the save button. On
 * save, the chosen names are joined with "/" and passed with their ids to
 * dialogInterface.sureInterface, then the dialog is dismissed.
 */
package com.ralmeno.infinity.app.ui.widgets

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.databinding.DialogSelectionClassifyTreeBinding
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.widgets.BaseDialogs

/**
 * 分类选择弹窗
 */
class SelectionClassifyTreeDialog(val datas: MutableList<YiPangClassifyType>,
                                  private var dialogInterface: DialogInterface,
                                  context: Context) :
    BaseDialogs<DialogSelectionClassifyTreeBinding>(context) {
    /**
     * Index chosen in the first column; the save button reads it together with twoPosition and
     * threePosition to walk the tree.
     */
    private var onePosition = 0
    /**
     * Set back to 0 whenever the first column changes, because the second column is then filled
     * with a new list.
     */
    private var twoPosition = 0
    /**
     * Set back to 0 whenever the first or second column changes, because the third column is then
     * filled with a new list.
     */
    private var threePosition = 0

    override fun initView(savedInstanceState: Bundle?) {
        val dataOne = datas
        var dataTwo = arrayListOf<String>()
        var dataThree = arrayListOf<String>()
        val list = arrayListOf<String>()
        dataOne.forEach {
            //第一级
            it.classifyName.let { it1 ->
                list.add(it1)
            }
        }

        //第二级
        dataTwo = arrayListOf<String>()
        // Before any scrolling, the second column shows the children of top-level entry 0; after
        // the last setData call in the loop, the wheel holds every child name.
        for (bean in dataOne[0].children) {
            bean.classifyName.let { dataTwo.add(it) }
            mBinding?.wheelViewTwo?.setData(dataTwo)
        }

        //第三级
        if (dataOne[0].children.size > 0) {
            // The third column starts with the children of child 0 of entry 0, and is built only
            // when entry 0 has at least one child.
            for (bean in dataOne[0].children?.get(0)?.children ?: arrayListOf()) {
                bean.classifyName.let { dataThree.add(it) }
                mBinding?.wheelViewThree?.setData(dataThree)
            }
        }

        mBinding?.wheelViewOne?.setData(list)

        // Cyclic scrolling is turned off on every wheel.
        mBinding?.wheelViewOne?.isCyclicEnabled = false
        mBinding?.wheelViewTwo?.isCyclicEnabled = false
        mBinding?.wheelViewThree?.isCyclicEnabled = false

        mBinding?.wheelViewOne?.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            // A new top-level choice resets both lower indices. If the chosen entry has no
            // children, both lower wheels get empty lists and the method returns. Otherwise the
            // second wheel lists its children and the third lists the children of child 0.
            // Example: picking index 2 with children A and B shows A and B in the second wheel and
            // A's children in the third.
            override fun onWheelSelected(view: WheelView?, position: Int) {
                onePosition = position
                twoPosition = 0
                threePosition = 0
                dataTwo = arrayListOf<String>()
                if (dataOne[position].children.size == 0) {
                    mBinding?.wheelViewTwo?.setData(dataTwo)
                    dataThree = arrayListOf<String>()
                    mBinding?.wheelViewThree?.setData(dataThree)
                    return
                }
                for (bean in dataOne[position].children) {
                    bean.classifyName.let { dataTwo.add(it) }
                    mBinding?.wheelViewTwo?.setData(dataTwo)
                }
                dataThree = arrayListOf<String>()
                // twoPosition was reset to 0 just above, so this reads the first child of the new
                // top-level entry.
                for (bean in dataOne[onePosition].children[twoPosition].children) {
                    bean.classifyName.let { dataThree.add(it) }
                }
                mBinding?.wheelViewThree?.setData(dataThree)
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }

        })

        mBinding?.wheelViewTwo?.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            // The third column is rebuilt from children[position] under the current onePosition,
            // so it always matches the pair chosen in the first two columns.
            override fun onWheelSelected(view: WheelView?, position: Int) {
                twoPosition = position
                threePosition = 0
                ViseLog.d("========WheelView    第一个$onePosition 第二个 $position")
                dataThree = arrayListOf<String>()
                for (bean in dataOne[onePosition].children[position].children) {
                    bean.classifyName.let { dataThree.add(it) }
                }
                mBinding?.wheelViewThree?.setData(dataThree)
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }

        })

        mBinding?.wheelViewThree?.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            override fun onWheelSelected(view: WheelView?, position: Int) {
                // Only the index is recorded here; the save button reads it.
                threePosition = position

            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }

        })

        mBinding?.cancelButton?.setOnClickListener {
            this.dismiss()
        }

        // Each level is looked up only if its list is long enough for the stored index; a missing
        // level gives an empty name and an id of -1.
        mBinding?.saveBtn?.setOnClickListener {
            var firstStr = if (dataOne.size > onePosition) dataOne[onePosition].classifyName
            else ""
            var firstId = if (dataOne.size > onePosition) dataOne[onePosition].id.toInt()
            else -1
            var secondStr: String
            var thirdStr: String
            var secondId: Int
            var thirdId: Int
            // Example: first "A" and second "B" exist but the third list is empty, so thirdStr
            // stays "" and the call at the end sends "A/B" with thirdId -1.
            if (!TextUtils.isEmpty(firstStr)) {
                secondStr = if (dataOne.size > onePosition && dataOne[onePosition].children.size > twoPosition)
                    dataOne[onePosition].children[twoPosition].classifyName
                else "";
                secondId = if (dataOne.size > onePosition && dataOne[onePosition].children.size > twoPosition)
                    dataOne[onePosition].children[twoPosition].id.toInt()
                else -1
                if (!TextUtils.isEmpty(secondStr)) {
                    firstStr = "$firstStr/$secondStr"
                    thirdStr = if (dataOne[onePosition].children[twoPosition].children.size > threePosition)
                        dataOne[onePosition].children[twoPosition].children[threePosition].classifyName
                    else ""
                    thirdId = if (dataOne[onePosition].children[twoPosition].children.size > threePosition)
                        dataOne[onePosition].children[twoPosition].children[threePosition].id.toInt()
                    else -1
                    // A complete three-level choice sends the path "A/B/C" with all three ids,
                    // then returns so the closing call is not made a second time.
                    if (!TextUtils.isEmpty(thirdStr)) {
                        firstStr = "$firstStr/$thirdStr"
                        dialogInterface.sureInterface(firstId.toString(), secondId.toString(), thirdId.toString(), firstStr)
                        this.dismiss()
                        return@setOnClickListener
                    }
                } else {
                    // With no second level, the path is only the first name and both lower ids are
                    // -1.
                    thirdId = -1
                }
            } else {
                // With an empty first name, the path is empty and the lower ids are -1, but
                // firstId is still sent as computed.
                firstStr = ""
                secondId = -1
                thirdId = -1
            }
            // Reached for any choice shorter than three levels, with whatever path and ids the
            // branches above set.
            dialogInterface.sureInterface(firstId.toString(), secondId.toString(), thirdId.toString(), firstStr)
            this.dismiss()
        }
    }
}
