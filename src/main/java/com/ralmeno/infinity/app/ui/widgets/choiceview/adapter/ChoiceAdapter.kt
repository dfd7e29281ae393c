/*
 * Drives a RecyclerView filter grid of title rows, text tabs and image tabs, keeping selection in
 * two places: the isChoice flag on each GridItemBean in mData and the id fields held here.
 * initData seeds the ids from items already marked, the holders draw each row from its flag and
 * send taps to clickItem, and clickItem flips flags, keeps the ids in step, refreshes rows and
 * reports to the ClickListener. Multi-choice taps act on the section after the last title row,
 * whose first item is treated as that section's "all" button. Callers read the result through
 * getSingleSelect and getMultiSelectIds.
 */
package com.ralmeno.infinity.app.ui.widgets.choiceview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.ui.widgets.choiceview.bean.GridItemBean
import com.ralmeno.infinity.module.R
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.utils.GlideUtils

/**
 * 筛选列表adapter
 */
class ChoiceAdapter (private var dialogInterface: ClickListener? = null): ChoiceGridAdapter(){

    // 当前单选项的ID
    private var mSingleSelectId: String = ""
    // 多选项的ID列表
    private val mMultiSelectIds = ArrayList<String>()

    /**
     * Replaces the list reference; items it marks as chosen, other than "全部", count as picked, so
     * a stored selection confirmed unchanged is kept.
     */
    override fun initData(mData: MutableList<GridItemBean>) {
        this.mData = mData
        for (item in mData) {
            // Unchosen items and "all" buttons are skipped, so only real options are recorded.
            if (!item.isChoice || item.isAllChoice) continue
            // Several chosen single items leave the last one's id; multi ids are appended without
            // clearing the list first.
            if (item.isMultiChoice) mMultiSelectIds.add(item.dataId.toString()) else mSingleSelectId = item.dataId.toString()
        }
        notifyDataSetChanged()
    }

    //创建视图
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 inflates a title, 2 a text tab, and any other type an image tab.
        when (viewType) {
            1 -> {
                // Inflating with a null parent leaves the root layout params of the row unapplied.
                var itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_choice_title, null)
                return TitleHolder(itemView)
            }
            2 -> {
                var itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_choice_tab, null)
                return TabHolder(itemView)
            }
            else ->{
                var itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_choice_image_tab, null)
                return TabImageHolder(itemView)
            }
        }
    }

    //数量
    override fun getItemCount(): Int {
        return mData.size
    }

    //绑定数据
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 0 binds as an image tab, 1 as a title, and any other type as a text tab.
        if (getItemViewType(position) == 0) {
            (holder as TabImageHolder).bindData(position)
        } else if (getItemViewType(position) == 1) {
            (holder as TitleHolder).bindData(position)
        } else {
            (holder as TabHolder).bindData(position)
        }
    }

    interface ClickListener {
        /**
         * The empty default body lets implementers ignore it; isChoose is false only when a
         * multi-choice item is unselected.
         */
        fun itemInterface(position: Int, isChoose: Boolean) {}
    }

    //三种条目：Title、Tab、ImageTab
    inner class TitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_item_title: TextView? = itemView.findViewById(R.id.tv_item_title)

        fun bindData(position: Int) {
            val data = mData.get(position)
            tv_item_title?.text = data.title
            // Logs the position and title of each bound title row.
            ViseLog.d("\u4ea7\u54c1\u8be6\u60c5\u7b5b\u9009 adapter" + position + " " + mData.get(position).title)
        }
    }

    inner class TabHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_item_tab: TextView? = itemView.findViewById(R.id.tv_item_tab)
        var tab_layout: LinearLayout? = itemView.findViewById(R.id.tab_layout)

        fun bindData(position: Int): Unit? {
            val data = mData.get(position)
            tv_item_tab?.text = data.name
            if (data.isChoice) {
                tv_item_tab?.setBackgroundResource(R.drawable.sys_bg_radius_4)
            } else {
                tv_item_tab?.setBackgroundResource(R.drawable.sys_bg_gray_radius_4)
            }

            // The listener keeps the position from bind time; the result is null when the row has
            // no tab_layout.
            return tab_layout?.setOnClickListener {
                clickItem(data, position)
            }
        }
    }

    inner class TabImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_item_tab: TextView? = itemView.findViewById(R.id.tv_item_tab)
        var tab_layout: LinearLayout? = itemView.findViewById(R.id.tab_layout)
        var img: ImageView = itemView.findViewById(R.id.img)

        fun bindData(position: Int): Unit? {
            val data = mData.get(position)
            tv_item_tab?.text = data.name
            if (data.isChoice) {
                tab_layout?.setBackgroundResource(R.drawable.sys_bg_radius_4_transparent)
            } else {
                // An unchosen image tab gets no background, unlike the gray one a text tab gets.
                tab_layout?.background = null
            }

            GlideUtils.loadImage(itemView.context, data.isUrl, img)
            // The load is attempted first, then the image is hidden when isUrl is null or empty.
            if (data.isUrl.isNullOrEmpty()) {
                img.visibility = View.GONE
            } else {
                img.visibility = View.VISIBLE
            }

            return tab_layout?.setOnClickListener {
                clickItem(data, position)
            }
        }
    }

    //点击事件
    fun clickItem(data: GridItemBean, position: Int) {
        // Tapping an already chosen single item or a chosen "all" button changes nothing.
        if (data.isChoice) {//已选中
            if (!data.isAllChoice) {
                //不为：不限；多选。
                if (data.isMultiChoice) {
                    data.isChoice = false
                    mMultiSelectIds.remove(data.dataId.toString()) // 移除选中的ID

                    var last = -1
                    val iterator = mData.listIterator(mData.size)
                    while (iterator.hasPrevious()) {
                        /*如果找到第一个“选择选型”*/
                        if (iterator.previous().type == 1) {
                            // After previous() returns an element, nextIndex() is that element's
                            // index, so last is the index of the last type-1 row, or -1 if there
                            // is none.
                            last = iterator.nextIndex()
                            break
                        }
                    }

                    /*如果被取消之后，多选全部都不是被选中，则自动选中“不限”按钮*/
                    if (mMultiSelectIds.isEmpty()) { // 通过mMultiSelectIds判断
                        // With titles at 0 and 4, unselecting the only chosen multi item turns on
                        // row 5, the "all" button after the last title; with no title at all this
                        // is row 0.
                        mData[last + 1].isChoice = true
                        notifyDataSetChanged()
                    } else {
                        notifyItemChanged(position)
                    }
                    dialogInterface?.itemInterface(position, false)
                }
            }

        } else {//未选中
            if (data.isAllChoice) {//不限
                if (!data.isMultiChoice) {
                    var pos = -1
                    val iterator = mData.listIterator(mData.size)
                    while (iterator.hasPrevious()) {
                        /*如果找到第一个“选择选型”*/
                        if (iterator.previous().type == 1) { //1 是标题
                            var last = iterator.nextIndex()
                            pos = last
                            break
                        }
                    }
                    /*如果此有多个选择按钮被选中，则重置点击按钮以外的按钮*/
                    for (i in position+1 until pos) {
                        mData[i].isChoice = false
                    }
                    mSingleSelectId = ""
                } else {
                    mMultiSelectIds.clear() // 清空多选ID列表

                    var pos = -1
                    val iterator = mData.listIterator(mData.size)
                    while (iterator.hasPrevious()) {
                        /*如果找到第一个“选择选型”*/
                        if (iterator.previous().type == 1) { //1 是标题
                            var last = iterator.nextIndex()
                            pos = last
                            break
                        }
                    }

                    // The range starts at the title itself and runs to the end, so the "all"
                    // button is cleared here too and only turned back on below.
                    for (i in pos until mData.size) {
                        /*清除多选按钮*/
                        mData[i].isChoice = false
                    }
                }
                // Setting the flag after the clearing loops ensures the clicked "all" button ends
                // up chosen.
                data.isChoice = true
                notifyDataSetChanged()
                dialogInterface?.itemInterface(position, true)
            } else {
                if (!data.isMultiChoice) {
                    /*找到当前单选的，可点击按钮*/
                    val list: GridItemBean? = mData.find {
                        it.isChoice
                    }
                    list?.isChoice = false
                    data.isChoice = true
                    mSingleSelectId = data.dataId.toString() // 保存当前选中的单选ID
                    notifyDataSetChanged()
                } else {
                    /*选中可点击按钮，把“不限”置为灰色*/
                    data.isChoice = true
                    mMultiSelectIds.add(data.dataId.toString()) // 添加选中的多选ID
                    var pos = -1
                    val iterator = mData.listIterator(mData.size)
                    while (iterator.hasPrevious()) {
                        /*如果找到第一个“选择选型”*/
                        if (iterator.previous().type == 1) { //1 是标题
                            var last = iterator.nextIndex()
                            pos = last
                            break
                        }
                    }
                    // With the last title at 4, choosing X at 6 while row 5 is chosen turns row 5
                    // off and redraws the whole list; otherwise only row 6 is redrawn.
                    if (mData[pos + 1].isChoice) {
                        mData[pos + 1].isChoice = false
                        notifyDataSetChanged()
                    } else notifyItemChanged(position)
                }
                // Reached for both single and multi selection, so every new selection is reported
                // with true.
                dialogInterface?.itemInterface(position, true)
            }
        }
    }

    /**
     * 获取当前选中的单选项ID
     */
    fun getSingleSelect(): String {
        // Holds the dataId of the last single item chosen, or the reset value after a single "all"
        // button is tapped or clear runs.
        return mSingleSelectId
    }

    /**
     * 获取当前选中的多选项ID列表，用逗号分隔
     */
    fun getMultiSelectIds(): String {
        // Ids are joined in the order they were selected, for example "3,7".
        return if (mMultiSelectIds.isEmpty()) "" else mMultiSelectIds.joinToString(",")
    }

    /**
     * The selected multi-choice ids that stand among [shown], comma-separated in selection order;
     * ids of items no longer shown are left out.
     */
    fun getMultiSelectIds(shown: List<GridItemBean>): String =
        mMultiSelectIds.filter { id -> shown.any { it.dataId.toString() == id } }.joinToString(",")

    /**
     * 清空所有选中状态
     */
    fun clear() {
        // Only the stored ids are reset; the isChoice flags in mData and the rows on screen stay
        // as they were, with no refresh.
        mSingleSelectId = ""
        mMultiSelectIds.clear()
    }
}
