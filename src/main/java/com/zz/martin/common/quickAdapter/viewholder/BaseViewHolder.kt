/*
 * Looks up an item's child views by id and caches each one found, so later binds skip
 * findViewById.
 */
package com.zz.martin.common.quickAdapter.viewholder

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Only views that were found are cached; a missing id is searched for again on every call.
     */
    private val views = SparseArray<View>()

    /** The item's view with [viewId]; throws when the item has none. */
    fun <T : View> getView(viewId: Int): T {
        @Suppress("UNCHECKED_CAST")
        val view = views[viewId] as T? ?: itemView.findViewById<T>(viewId)?.also { views.put(viewId, it) }
        return view ?: throw IllegalStateException("No view found with id $viewId")
    }
}
