/*
 * Binds cloud case records into a list row that either opens the case details or, in edit mode,
 * toggles the record's selection. Two flows are shared with the caller: isEdit picks the mode, and
 * clickPosition picks how the selection is applied. The selected record ids live in
 * selectedPositions for the life of the binder. Tapping a cover in edit mode sets clickPosition to
 * "2" so that later binds read the set row by row. getSelectedPositions turns the set into a
 * comma-joined string for the caller.
 */
package com.ralmeno.infinity.app.ui.view

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetMyDoctorIllnessCasePageBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.CaseCloudDbItemBinding
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.dpn
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import kotlinx.coroutines.flow.MutableStateFlow
import me.drakeet.multitype.ItemViewBinder
import kotlin.math.roundToInt

/**
 * 我的病例-云端病例
 */
class MineCaseCloudDbItemBody(
    private var isEdit: MutableStateFlow<Boolean>,
    private var clickPosition: MutableStateFlow<String>,
    private var onItemClick: ((GetMyDoctorIllnessCasePageBean.RecordsBean, Int, Int) -> Int)? = null
) : ItemViewBinder<GetMyDoctorIllnessCasePageBean.RecordsBean, MineCaseCloudDbItemBody.ViewHolder>() {

    //已选中条目的id
    private var selectedPositions: MutableSet<Int> = HashSet()

    /**
     * Binding also applies the shared selection mode. When clickPosition is "0", the ids of all
     * records held by the adapter are added. When it is "-1", the set is emptied. Any other value just shows whether
     * the id is held.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: GetMyDoctorIllnessCasePageBean.RecordsBean) {
        holder.binding.root.apply {
            setBackgroundColor(Color.WHITE)
            // Sets 10dp of padding on the left and right and keeps the existing top and bottom
            // padding.
            val hp = 10.dpn.roundToInt()
            setPadding(hp, paddingTop, hp, paddingBottom)
            // The cast expects the row's parent to be a RecyclerView. Assigning the params back
            // makes the row take a fixed 112dp height with 10dp margins above and below.
            layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                height=112.dpn.roundToInt()
                topMargin=10.dpn.roundToInt()
                bottomMargin=10.dpn.roundToInt()
            }
        }
        holder.binding.doctorName.text = item.doctorName //标题
        holder.binding.typeText.apply {
            text=item.illnessCaseName
            textSize=14f
            layoutParams=layoutParams.apply {
                height= 28.dpn.roundToInt()
            }
        }

        GlideUtils.loadImage(AppUtils.getContext(), item.coverImage, holder.binding.arrowImg) //箭头
        GlideUtils.loadImage(AppUtils.getContext(), item.coverImage, holder.binding.img) //封面

        // 全选
        if (clickPosition.value == "0") {
            // Under "0", every record held by the adapter enters the set.
            holder.binding.isSelection.isSelected = true
            // Every record in the adapter is added, not only the rows on screen. Because the set
            // holds unique ids, repeating this on each bind adds no duplicates.
            adapter.items.forEach { if (it is GetMyDoctorIllnessCasePageBean.RecordsBean) selectedPositions.add(it.id) }
        } else if (clickPosition.value == "-1") {
            //取消全选
            selectedPositions.clear()
            holder.binding.isSelection.isSelected = false
        } else {
            holder.binding.isSelection.isSelected = selectedPositions.contains(item.id)
        }
        //编辑条目
        if (isEdit.value) {
            holder.binding.isSelection.visibility = View.VISIBLE
            // A recycled holder may still have the details listener from non-edit mode, so it is
            // removed here.
            holder.binding.root.setOnClickListener(null)
            holder.binding.img.setOnClickListener {
                // Leaving "0" or "-1" matters here; otherwise the next rebind would select every
                // record again or clear the whole set, undoing this tap.
                clickPosition.value = "2"
                if (selectedPositions.contains(item.id)) {
                    selectedPositions.remove(item.id) //反选
                } else {
                    selectedPositions.add(item.id) //选中
                }
                // Rebinding this row runs the else branch above, so the check mark follows the
                // set.
                adapter.notifyItemChanged(holder.adapterPosition)
            }
        } else {
            holder.binding.isSelection.visibility = View.GONE
            holder.binding.img.setOnClickListener(null)
            // With the cover no longer clickable, taps on it reach the root listener and open the
            // details.
            holder.binding.img.isClickable = false
            holder.binding.root.setOnClickListener {
                /** 跳转详情 */
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(
                        10022,
                        Bundle().apply { putString("id", item.id.toString()) })
                )
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(CaseCloudDbItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: CaseCloudDbItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Ids come out in the set's hash order, not in the order they were picked. For example, the
     * ids 3 and 7 give "3,7".
     */
    fun getSelectedPositions(): String {
        ViseLog.d("获取视频个数===========${selectedPositions.toSet().toString()}")
        return TextUtils.join(",", selectedPositions.toSet())
    }
}
