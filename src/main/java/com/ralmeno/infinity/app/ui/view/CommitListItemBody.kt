/*
 * Binds one comment record into a list row: the replying user's avatar and nickname, the creation
 * time, the comment text and the title of the related video. The view holder only wraps the
 * inflated binding.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ralmeno.infinity.app.bean.CommitListBeans
import com.ralmeno.infinity.module.databinding.ActivitySettingCommitItemBinding
import me.drakeet.multitype.ItemViewBinder

class CommitListItemBody : ItemViewBinder<CommitListBeans.RecordsBean, CommitListItemBody.ViewHolder>() {
    override fun onBindViewHolder(
        holder: CommitListItemBody.ViewHolder,
        item: CommitListBeans.RecordsBean
    ) {
        // replyUser and videoRecord may be null; the safe calls then pass null to coil and to the
        // text fields. comment is read without a null check.
        val user=item.replyUser
        holder.binding.userIcon.load(user?.avatar)
        holder.binding.userName.text=user?.nickName
        holder.binding.time.text=item.createTime
        holder.binding.message.text=item.comment.commentContent
        holder.binding.videoTitle.text=item.videoRecord?.videoTitle
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CommitListItemBody.ViewHolder {
        return ViewHolder(ActivitySettingCommitItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ActivitySettingCommitItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
