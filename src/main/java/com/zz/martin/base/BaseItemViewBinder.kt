/*
 * Lets rows of a MultiTypeAdapter list be drawn with Compose. Each holder wraps a ComposeView
 * whose content is set once, when the holder is made, and reads the holder's item from Compose
 * state; binding only writes that state, so a recycled row redraws with its new item. Subclasses
 * override ComposeContent, or either composeItemViewBinderOf function wraps an IComposeContent or
 * a composable lambda into a binder.
 */
package com.zz.martin.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder

/**
 * A MultiTypeAdapter item drawn with Compose: each row is a ComposeView showing ComposeContent
 * for the row's item.
 */
abstract class BaseItemViewBinder<T : Any> : ItemViewBinder<T, BaseItemViewBinder.ComposeHolder<T>>() {

    class ComposeHolder<T : Any>(val view: ComposeView) : RecyclerView.ViewHolder(view) {
        /**
         * Kept in mutableStateOf so that writing it in onBindViewHolder recomposes the content; it
         * is null until the first bind, and nothing is drawn then.
         */
        var item: T? by mutableStateOf(null)
    }

    @Composable
    open fun ComposeContent(data: T) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ComposeHolder<T> {
        val view = ComposeView(parent.context).apply {
            // RecyclerView layout params span the row's full width and take the content's height.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val holder = ComposeHolder<T>(view)
        // The row recomposes when a recycled holder gets another item.
        view.setContent { holder.item?.let { ComposeContent(it) } }
        return holder
    }

    override fun onBindViewHolder(holder: ComposeHolder<T>, item: T) {
        holder.item = item
    }
}

/**
 * The content of one row, for composeItemViewBinderOf.
 */
interface IComposeContent<T> {
    @Composable
    fun ComposeContent(details: T)
}

fun <T : Any> composeItemViewBinderOf(content: IComposeContent<T>): BaseItemViewBinder<T> =
    object : BaseItemViewBinder<T>() {
        @Composable
        override fun ComposeContent(data: T) = content.ComposeContent(data)
    }

fun <T : Any> composeItemViewBinderOf(content: @Composable (T) -> Unit): BaseItemViewBinder<T> =
    object : BaseItemViewBinder<T>() {
        @Composable
        override fun ComposeContent(data: T) = content(data)
    }
