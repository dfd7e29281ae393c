package com.zz.martin.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.base.R

/**
 * A vertical list with a bar (layout item_head) pinned on top that names the group of the first
 * visible row. The listener fills the bar whenever that row changes; the next row pushes the bar
 * up as it arrives.
 */
class SuspensionBarRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface UpdateSuspensionBarListener {
        fun updateSuspensionBar(barView: View, dataIndex: Int)
    }

    private val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    private val barView: View = LayoutInflater.from(context).inflate(R.layout.item_head, this, false)
    private var listener: UpdateSuspensionBarListener? = null
    private var current = RecyclerView.NO_POSITION

    var adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(value) {
            recyclerView.adapter = value
            current = RecyclerView.NO_POSITION
            post { updateBar() }
        }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(barView)
        barView.visibility = View.INVISIBLE
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = updateBar()
        })
    }

    fun setUpdateSuspensionBarListener(listener: UpdateSuspensionBarListener) {
        this.listener = listener
    }

    private fun updateBar() {
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) {
            barView.visibility = View.INVISIBLE
            return
        }
        barView.visibility = View.VISIBLE
        if (first != current) {
            current = first
            listener?.updateSuspensionBar(barView, first)
        }
        val next = manager.findViewByPosition(first + 1)
        barView.translationY = if (next != null && next.top < barView.height) (next.top - barView.height).toFloat() else 0f
    }
}
