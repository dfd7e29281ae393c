/*
 * Binds video entries that open a video when tapped, or that toggle a multi-selection while in
 * edit mode. The selection lives in the binder as a set of ids plus a list of matching beans. In
 * add-books mode a further set holds locked ids that cannot be toggled. Two shared flows steer the
 * binder: isEdit switches modes, and clickPosition carries bulk commands that every bind applies
 * until a tap writes "2". Callers seed the selection with setSelectedItems, fill in beans with
 * notifyDataChanged, and read the result through the getters.
 */
package com.ralmeno.infinity.app.ui.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ProductIntroductionItemBinding
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.logd
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils

import kotlinx.coroutines.flow.MutableStateFlow

import me.drakeet.multitype.ItemViewBinder

/**
 * isEdit and clickPosition are read on every bind and every tap. isAddBooksModel enables locking
 * only when true, so null behaves like false.
 */
@SuppressLint("SuspiciousIndentation")
class SelectionVideoItemBody (private var isEdit: MutableStateFlow<Boolean>,private var clickPosition: MutableStateFlow<String>,private var isAddBooksModel: Boolean? = false) : ItemViewBinder<GetVideosListBean, SelectionVideoItemBody.ViewHolder>() {

    class ViewHolder(val binding: ProductIntroductionItemBinding): RecyclerView.ViewHolder(binding.root)

    private var selectedPositionIdList = mutableSetOf<Int>()
    /**
     * Holds the beans for the selected ids and is kept in step with selectedPositionIdList, so
     * callers get full entries.
     */
    private var selectedPositionBeanList = mutableListOf<GetVideosListBean>()
    private var originSelectedPositionIsList = mutableSetOf<Int>()
    /**
     * 这里我们处理数据改变的情况
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataChanged(items: List<*>) {
        /**
         * This only adds. A bean is appended when its id is selected and no equal bean is listed
         * yet, so ids seeded by setSelectedItems gain their beans once the items load.
         */
        items.forEach { item ->
            if(item is GetVideosListBean && selectedPositionIdList.contains(item.id) && !selectedPositionBeanList.contains(item)) {
                selectedPositionBeanList.add(item)
            }
        }
    }

    /**
     * 默认选中传入的数据
     * 添加模式下，传入的原有数据为不可选状态，新增的为可选状态
     */

    fun setSelectedItems(items: Set<Int>) {
        // 初始状态
        selectedPositionIdList = items.toMutableSet()

        // In add-books mode the seeded ids are also locked, so those entries start selected and
        // cannot be deselected.
        if (isAddBooksModel == true) {
            originSelectedPositionIsList = items.toMutableSet()
        }

    }

    fun setSelectedItems(originVideoIdList: Set<Int>,items: Set<Int>) {
        // 初始状态
        selectedPositionIdList = items.toMutableSet()

        // Here the locked set comes from originVideoIdList, separate from the starting selection
        // passed in items.
        if (isAddBooksModel == true) {
            originSelectedPositionIsList = originVideoIdList.toMutableSet()
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, item: GetVideosListBean) {

        // Locked rows use INVISIBLE rather than GONE, so the marker's space is kept while it is
        // hidden.
        if (isEdit.value) {
            holder.binding.isSelection.visibility = View.VISIBLE
            // 查看他要收藏的分类里面有没有刚刚那条数据
            if (originSelectedPositionIsList.contains(item.id)) holder.binding.isSelection.visibility = View.INVISIBLE else holder.binding.isSelection.visibility = View.VISIBLE
        } else holder.binding.isSelection.visibility = View.GONE


        // Bulk select and clear apply to every loaded item of the adapter when a row binds.
        // The flag stays set until a tap sets "2".
        if (clickPosition.value == "0") {
            // 收集全部
            adapter.items.filterIsInstance<GetVideosListBean>().forEach { bean ->
                if (!selectedPositionIdList.contains(bean.id)) {
                    selectedPositionIdList.add(bean.id)
                }

                if (!selectedPositionBeanList.contains(bean)) {
                    selectedPositionBeanList.add(bean)
                }
            }

        } else if (clickPosition.value == "-1") {
            // 移除全部
            adapter.items.filterIsInstance<GetVideosListBean>().forEach { bean ->
                if (selectedPositionIdList.contains(bean.id)) {
                    selectedPositionIdList.remove(bean.id)
                }

                if (selectedPositionBeanList.contains(bean)) {
                    selectedPositionBeanList.remove(bean)
                }
            }
        }

        // This is set after the bulk step so the marker shows the selection that step left.
        holder.binding.isSelection.isSelected = selectedPositionIdList.contains(item.id)
        GlideUtils.loadImage(AppUtils.getContext(),item.coverImage,holder.binding.img)
        holder.binding.name.text =  item.videoTitle

        holder.binding.img.setOnClickListener {
            if (isEdit.value) {
                // 以前收藏的里面不能重复选


                if (isAddBooksModel == true) {
                    if(isAddBooksModel == true && originSelectedPositionIsList.contains(item.id))  {
                        return@setOnClickListener
                    }
                }

                // Writing "2" ends any pending bulk select or clear, so later binds keep this
                // toggle.
                clickPosition.value = "2"

                if (selectedPositionIdList.contains(item.id)) {
                    selectedPositionIdList.remove(item.id)
                    selectedPositionBeanList.remove(item)
                } else {
                    selectedPositionIdList.add(item.id)
                    selectedPositionBeanList.add(item)
                }
                adapter.notifyItemChanged(holder.adapterPosition)

            } else {
                // Outside edit mode a tap opens the video and passes its id under "id".
                val bundle = Bundle()
                bundle.putInt("id", item.id)
                ViseLog.d("椅旁沟通视频id ${item.id}")
                JGPushUtils.startNewActivity(StartNewActivityBean(10031, bundle))
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = ProductIntroductionItemBinding.inflate(inflater, parent, false)
        return ViewHolder(view)
    }

    fun getSelectedPositions(): String {
        // Joins the ids with commas in insertion order; for example, ids added as 7 then 3 give
        // "7,3".
        return TextUtils.join(",", selectedPositionIdList.toSet())
    }

    fun getSelectedPositionsSet(): Set<Int> {
        return selectedPositionIdList.toSet()
    }

    /**
     * Returns the live list, so any change the caller makes alters this binder's selection.
     */
    fun getSelectedPositionsList(): MutableList<GetVideosListBean>  {
        logd("选种的视频集合====${selectedPositionBeanList.map { it.videoTitle }}")
        return selectedPositionBeanList
    }
}
