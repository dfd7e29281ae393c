/*
 * Base RecyclerView adapter that creates each item view by inflating a ViewBinding chosen by the
 * subclass's first type argument, so subclasses need no layout id. It also adds helpers to
 * replace, append or clear the list, and two optional listeners that report clicks by view id and
 * adapter position.
 */
package com.zz.martin.base.fast

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.zz.martin.common.quickAdapter.BaseQuickAdapter
import com.zz.martin.common.quickAdapter.listener.FastItemChildClickListener
import com.zz.martin.common.quickAdapter.listener.FastItemClickListener
import com.zz.martin.common.quickAdapter.viewholder.BaseViewHolder
import com.zz.martin.utils.CollectionUtils

import java.lang.reflect.ParameterizedType

abstract class FastBaseAdapterBinding<VB : ViewBinding, T>(data: List<T>? = null) :
    BaseQuickAdapter<T, FastBaseVBViewHolder<VB>>(View.NO_ID, data) {

    /**
     * Reflection only works when the concrete adapter extends this class directly with real type
     * arguments; otherwise the cast to ParameterizedType or to Class fails at runtime.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): FastBaseVBViewHolder<VB> {
        // The first type argument is the ViewBinding class; its static inflate() creates the item view
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val clz = type as Class<VB>
        // Boolean::class.java is the primitive boolean class, so this matches the generated static
        // inflate(LayoutInflater, ViewGroup, boolean).
        val method =
            clz.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        // The receiver is null because inflate is static, and attachToParent is false because the
        // RecyclerView attaches item views itself.
        val binding = method.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return FastBaseVBViewHolder(binding, binding.root)
    }

    /**
     * An empty list is swapped for a fresh ArrayList, so setNewInstance is always given a new list
     * object.
     */
    fun setDataFirst(list: List<T>) {
        if (!CollectionUtils.isNullOrEmpty(list)) {
            setNewInstance(list)
        } else {
            setNewInstance(ArrayList<T>())
        }
    }

    /**
     * Empty input is skipped, so no add or notify call happens.
     */
    fun addDatas(data: Collection<T>) {
        if (!CollectionUtils.isNullOrEmpty(data)) {
            addData(data)
        }
    }

    /**
     * Clears the backing list in place and then forces a full rebind.
     */
    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Handler() binds to the calling thread's Looper and throws on a thread without one. Posting
     * delays the refresh until the current message finishes, which avoids notifying in the middle
     * of a layout or scroll pass.
     */
    fun specialUpdate() {
        Handler().post { notifyDataSetChanged() }
    }

    /**
     * layoutPosition is read when the click happens, not at bind time, so the reported index stays
     * correct after items move.
     */
    fun addFastItemClick(helper: BaseViewHolder, viewId: Int) {
        helper.getView<View>(viewId).setOnClickListener {
            if (mOnFastItemClickListener != null) {
                mOnFastItemClickListener?.onItemClick(viewId, helper.layoutPosition)
            }
        }
    }

    /**
     * Nothing is registered here: the listener fires at once, so this must be called from the
     * caller's own click handling.
     */
    fun addFastClickChildListener(helper: BaseViewHolder, viewId: Int, childViewId: Int, childPosition: Int) {
        if (mOnFastItemChildClickListener != null) {
            mOnFastItemChildClickListener?.onItemClick(viewId, helper.layoutPosition, childViewId, childPosition)
        }
    }

    var mOnFastItemChildClickListener: FastItemChildClickListener? = null

    var mOnFastItemClickListener: FastItemClickListener? = null

    fun setOnFastItemClickListener(click: FastItemClickListener) {
        mOnFastItemClickListener = click
    }

    fun setOnItemClickChildListener(click: FastItemChildClickListener) {
        mOnFastItemChildClickListener = click
    }
}
