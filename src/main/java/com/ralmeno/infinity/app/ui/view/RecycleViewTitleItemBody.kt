/*
 * Binds a section title string to a header row. ChiXiangAppDelegate.isAPP() chooses between the
 * phone and pad title views. On pad, the constructor flag isShowMoreBtn decides whether the more
 * button appears. The title text itself selects both the row background and the
 * StartNewActivityBean code launched when the more button is tapped.
 */
package com.ralmeno.infinity.app.ui.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.RecycleTitleItemBinding

import me.drakeet.multitype.ItemViewBinder

@SuppressLint("NotifyDataSetChanged")
class RecycleViewTitleItemBody(
    private var isShowMoreBtn: Boolean = false
) : ItemViewBinder<String, RecycleViewTitleItemBody.ViewHolder>() {

    class ViewHolder(val binding: RecycleTitleItemBinding) : RecyclerView.ViewHolder(binding.root)


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.setIsRecyclable(false)
        /**
         * Both text views get the title, so whichever view the branch below makes visible already
         * holds it.
         */
        holder.binding.title.text = item
        holder.binding.titlePad.text = item

        /**
         * The app branch never touches the more button's visibility, so it stays as inflated.
         */
        if (ChiXiangAppDelegate.isAPP()) {
            holder.binding.root.setBackgroundColor(Color.parseColor("#F7F8FA"))
            // 常规
            holder.binding.title.visibility = View.VISIBLE
            holder.binding.titlePad.visibility = View.GONE

        } else{
            // pad
            if (isShowMoreBtn == false) {
                holder.binding.title.visibility = View.VISIBLE
                holder.binding.titlePad.visibility = View.GONE
                holder.binding.moreBtn.visibility = View.GONE
            } else {
                // This line is reached only when isShowMoreBtn is true, so it always makes the
                // button visible.
                holder.binding.moreBtn.visibility = if (isShowMoreBtn == true) View.VISIBLE else View.GONE
                holder.binding.title.visibility = View.GONE
                holder.binding.titlePad.visibility = View.VISIBLE
            }
        }

        /**
         * This check runs for every title, so it replaces the #F7F8FA set in the app branch. For
         * example, "病例云库" ends up #EDF9FE and an unlisted title ends up white.
         */
        if (item == "产品介绍" || item == "病例云库") {
            holder.binding.root.setBackgroundColor(Color.parseColor("#EDF9FE"))
        } else {
            holder.binding.root.setBackgroundColor(Color.WHITE)
        }



        /**
         * The destination is picked by exact title match, so a title with any difference, such as
         * extra spaces, falls to the else code.
         */
        holder.binding.moreBtn.setOnClickListener {
            when(item) {
                "椅旁沟通" -> {
                    val bundle = Bundle().apply {
                        putInt("id", 0)
                    }
                    JGPushUtils.startNewActivity(StartNewActivityBean(10003, bundle))
                }

                "3D互动" -> JGPushUtils.startNewActivity(StartNewActivityBean(10002))

                "病例云库" -> JGPushUtils.startNewActivity(StartNewActivityBean(10004))

                "线上展会" -> JGPushUtils.startNewActivity(StartNewActivityBean(10001))

                "我的收藏" -> JGPushUtils.startNewActivity(StartNewActivityBean(50017, bundle = null))

                else -> JGPushUtils.startNewActivity(StartNewActivityBean(11114, bundle = null))
            }
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view: RecycleTitleItemBinding = RecycleTitleItemBinding.inflate(inflater, parent, false)
        return ViewHolder(view)
    }

}
