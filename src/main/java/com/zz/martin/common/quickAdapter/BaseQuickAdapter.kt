/*
 * Keeps its own mutable copy of the items. RecyclerView gets holders through onCreateDefViewHolder
 * and binds each position by passing that item to convert. setNewInstance and addData change the
 * list and send the matching notification.
 */
package com.zz.martin.common.quickAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zz.martin.common.quickAdapter.viewholder.BaseViewHolder

/**
 * A list adapter over [data]: subclasses make the holders and bind each item in [convert].
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    protected val layoutResId: Int,
    data: List<T>? = null
) : RecyclerView.Adapter<VH>() {

    /**
     * A copy of the given list, so later changes to the caller's list never reach the adapter;
     * null starts empty.
     */
    var data: MutableList<T> = data?.toMutableList() ?: ArrayList()
        private set

    protected abstract fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH

    protected abstract fun convert(holder: VH, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateDefViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, data[position])

    override fun getItemCount(): Int = data.size

    /** Replaces the items. */
    fun setNewInstance(list: List<T>?) {
        // A fresh copy; the whole list is redrawn because old and new items are not compared.
        data = list?.toMutableList() ?: ArrayList()
        notifyDataSetChanged()
    }

    /** Appends items. */
    fun addData(newData: Collection<T>) {
        // Index of the first new item: with 3 items, adding 2 gives notifyItemRangeInserted(3, 2).
        val start = data.size
        data.addAll(newData)
        notifyItemRangeInserted(start, newData.size)
    }
}
