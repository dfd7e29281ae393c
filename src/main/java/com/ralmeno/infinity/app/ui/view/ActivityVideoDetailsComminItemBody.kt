/*
 * Binds a comment tree node into a comment row: content, avatar loaded through Glide with a
 * default image, nickname and formatted time. The row also has delete and reply buttons. Both
 * buttons call the optional onItemClick with the item, the holder's adapter position and an action
 * code, 2 for delete and 1 for reply. The Int the callback returns is not used here. Delete shows
 * only when the signed-in user's id from ChiXiangAppDelegate equals the comment's author id.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.VideoDetailsBeans
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityVideoDetailsCommitItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.DateUtils
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.ItemViewBinder

/**
 *  发布的评论适配器
 */
class ActivityVideoDetailsComminItemBody(private var onItemClick: ((commentTreeBean: VideoDetailsBeans.VideoCommentTreeBean, adapterPosition: Int,position: Int)->Int)? =null):
    ItemViewBinder<VideoDetailsBeans.VideoCommentTreeBean, ActivityVideoDetailsComminItemBody.ViewHolder>(){

    override fun onBindViewHolder(holder: ViewHolder, item: VideoDetailsBeans.VideoCommentTreeBean) {
        val userInfoEnter = ChiXiangAppDelegate.userInfoEnter
        holder.binding.message.text = item.commentContent
        GlideUtils.loadImage(AppUtils.getContext(), item.avatar, R.mipmap.img_user_def_avatar, holder.binding.userIcon)
        holder.binding.userName.text = item.nickName
        holder.binding.time.text = DateUtils.getDate(item.commentTime)
        holder.binding.del.visibility = if (userInfoEnter.userId == item.commentUserId) View.VISIBLE else View.GONE
        holder.binding.del.setOnClickListener {
            // The adapter position is read when the click happens, not at bind time, so it
            // reflects later moves. It can be RecyclerView.NO_POSITION (-1) if the row was
            // removed.
            onItemClick?.invoke(item,holder.adapterPosition,2)
        }
        holder.binding.reply.setOnClickListener {
            onItemClick?.invoke(item,holder.adapterPosition,1)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ActivityVideoDetailsCommitItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ActivityVideoDetailsCommitItemBinding) : RecyclerView.ViewHolder(binding.root)
}
