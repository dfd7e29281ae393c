/*
 * Adapts a list of strings into tags for a FlowLayout: the count is the list size, and each
 * position gets its own inflated TextView showing that string.
 */
package com.ralmeno.infinity.app.ui.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralmeno.infinity.module.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class FlowTagAdapter(mcontext: Context, datas: ArrayList<String>): TagAdapter<String>(datas){

    private val context: Context = mcontext
    private val datalist: ArrayList<String> = datas

    /**
     * Inflates a new TextView on every call without attaching it to a parent, and reads the label
     * from datalist by position rather than from the o argument.
     */
    override fun getView(parent: FlowLayout?, position: Int, o: String?): View {
        val mTextView = View.inflate(
            context, R.layout.tagflow_tv_context,null
        ) as TextView
        mTextView.text = datalist[position]
        return mTextView
    }

    override fun getCount(): Int = datalist.size

    override fun onSelected(position: Int, view: View) {
        super.onSelected(position, view)
    }

    override fun unSelected(position: Int, view: View) {
        super.unSelected(position, view)
    }
}
