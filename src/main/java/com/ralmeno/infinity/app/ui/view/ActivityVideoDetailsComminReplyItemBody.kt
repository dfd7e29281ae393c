/*
 * Binds one reply under a video comment to its row: it fills in the text, avatar, name and date,
 * and reports taps through onItemClick with the item, its adapter position and an action code, 1
 * for reply and 2 for delete. The delete button is shown only when the stored logged-in user's id
 * equals the reply's commentUserId.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.VideoDetailsBeans
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityVideoDetailsCommitReplyItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.DateUtils
import com.zz.martin.utils.GlideUtils

import me.drakeet.multitype.ItemViewBinder

/**
 * 回复人的回复
 */
class ActivityVideoDetailsComminReplyItemBody(private var onItemClick: ((VideoDetailsBeans.VideoCommentTreeBean.ChildrenBean, Int, Int) -> Int)? = null) :
    ItemViewBinder<VideoDetailsBeans.VideoCommentTreeBean.ChildrenBean, ActivityVideoDetailsComminReplyItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: VideoDetailsBeans.VideoCommentTreeBean.ChildrenBean) {
        with(holder.binding) {
            val mUserInfoEnter = ChiXiangAppDelegate.userInfoEnter

            message.text = item.commentContent

            GlideUtils.loadImage(AppUtils.getContext(), item.avatar, R.mipmap.img_user_def_avatar, userIcon)

            userName.text = item.nickName

            // time is nullable in the generated binding, so the date is only written when the
            // inflated layout contains that view.
            time?.text = DateUtils.getDate(item.commentTime)

            // 1 = 回复
            reply.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind, so it follows later
                // moves; it is RecyclerView.NO_POSITION (-1) if the row has already left the
                // adapter.
                onItemClick?.invoke(item, holder.adapterPosition, 1)
            }

            // 只有自己的评论可以删除
            val isShow = mUserInfoEnter.userId == item.commentUserId
            del.isGone = !isShow

            // 2 = 删除
            del.setOnClickListener {
                onItemClick?.invoke(item, holder.adapterPosition, 2)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ActivityVideoDetailsCommitReplyItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ActivityVideoDetailsCommitReplyItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
