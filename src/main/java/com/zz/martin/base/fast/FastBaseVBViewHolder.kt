/*
 * Holds the item's typed ViewBinding alongside its root view for adapter binding code.
 */
package com.zz.martin.base.fast

import android.view.View

import androidx.viewbinding.ViewBinding

import com.zz.martin.common.quickAdapter.viewholder.BaseViewHolder

class FastBaseVBViewHolder<VB : ViewBinding>(val vb: VB, view: View) : BaseViewHolder(view)
