package com.zz.martin.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.ralmeno.infinity.base.databinding.ViewEmptyBinding

/**
 * Shows either a list's content view or, in its place in the parent, the empty view
 * (view_empty) with its image and text.
 */
class StatusLayoutManager(val contentView: View) {

    private val empty by lazy { ViewEmptyBinding.inflate(LayoutInflater.from(contentView.context)) }

    private var shown: View = contentView

    fun showSuccessLayout() = show(contentView)

    fun showEmptyLayout() = show(empty.root)

    fun setDefaultEmptyImage(@DrawableRes res: Int) = empty.emptyImg.setImageResource(res)

    fun setDefaultEmptyText(text: String?) {
        empty.emptyTv.text = text
    }

    private fun show(view: View) {
        if (view === shown) return
        val parent = shown.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(shown)
        val params = shown.layoutParams
        parent.removeViewAt(index)
        parent.addView(view, index, params)
        shown = view
    }
}
