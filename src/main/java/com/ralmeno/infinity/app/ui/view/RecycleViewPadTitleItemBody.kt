/*
 * Binds an integer section code to a header row whose more-button label, background and tap
 * destination all follow from that code. Each bind sets the background, keeps the holder out of
 * recycling and writes the label for codes 1 to 4. It then installs a click listener that sends a
 * StartNewActivityBean for the code through JGPushUtils.startNewActivity.
 */
package com.ralmeno.infinity.app.ui.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.RecyclePadTitleItemBinding

import me.drakeet.multitype.ItemViewBinder

class RecycleViewPadTitleItemBody : ItemViewBinder<Int, RecycleViewPadTitleItemBody.ViewHolder>() {


    class ViewHolder(val binding: RecyclePadTitleItemBinding): RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, item: Int) {
        /**
         * Codes 2 and 3 get the #EDF9FE tint; every other code gets white.
         */
        holder.binding.root.setBackgroundColor(
            if (item == 2 || item == 3) Color.parseColor("#EDF9FE") else Color.WHITE
        )
        /**
         * The holder is never recycled, so each row keeps the text and listener set here for its
         * whole life.
         */
        holder.setIsRecyclable(false)

        /**
         * Codes outside 1 to 4 match no branch, so the button keeps its inflated text.
         */
        when(item) {
            1 -> holder.binding.moreBtn.text = "查看更多椅旁沟通"
            2 -> holder.binding.moreBtn.text = "查看更多产品"
            3 -> holder.binding.moreBtn.text = "查看更多病例"
            4 -> holder.binding.moreBtn.text = "查看更多品牌"
        }

        holder.binding.moreBtn.setOnClickListener {
            when(item) {
                1 -> {
                    // Only code 1 passes a bundle, with id 0.
                    val bundle = Bundle().apply {
                        putInt("id",0)
                    }
                    JGPushUtils.startNewActivity(StartNewActivityBean( 10003,bundle))
                }
                2 -> JGPushUtils.startNewActivity(StartNewActivityBean(10002))

                3 -> JGPushUtils.startNewActivity(StartNewActivityBean(10004))

                4 -> JGPushUtils.startNewActivity(StartNewActivityBean(10001))

                // Code 5 and any unlisted code still launch a destination even though no label is
                // written for them.
                5 -> JGPushUtils.startNewActivity(StartNewActivityBean(50017, bundle = null))

                else -> JGPushUtils.startNewActivity(StartNewActivityBean(11114, bundle = null))
            }
        }


    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view: RecyclePadTitleItemBinding = RecyclePadTitleItemBinding.inflate(inflater, parent, false)
        return ViewHolder(view)
    }
}
