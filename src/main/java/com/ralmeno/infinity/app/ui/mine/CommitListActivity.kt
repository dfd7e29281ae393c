/*
 * Shows a paged list of video comments in a RecyclerView whose rows are drawn with Compose, and
 * lets the user reply to or delete a comment. Pages are loaded through the presenter from the
 * comment-message endpoint, and onSuccess dispatches every result by its endpoint string. Tapping
 * Reply on a row stores that row in replyCommit and shows the input overlay. The send button then
 * posts a reply built from replyCommit, and a delete posts by id; both reset to page one and
 * reload. The list, the adapter and replyCommit are the state shared between the row callbacks and
 * the result handler.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.CommitListBeans
import com.ralmeno.infinity.app.components.CXHorizontalLine
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.databinding.ActivitySettingCommitListBinding
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.base.IComposeContent
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.composeItemViewBinderOf
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.ext.logv
import com.zz.martin.ext.toJson
import com.zz.martin.utils.CJSON
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter

/**
 * A fragment built on the recycler MVP base with a SpringView for pull-to-refresh and load-more.
 * It acts as the presenter's view, so server results come back through onSuccess and onError.
 */
class CommitListActivity :
    BaseRecycleMvpFragment<ActivitySettingCommitListBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView {

    companion object {

        fun newInstance() = CommitListActivity()
    }

    /**
     * Backing list for the adapter. It is created in initUI before the first load, and is replaced
     * rather than cleared whenever page one arrives.
     */
    lateinit var items: MutableList<Any>

    /**
     * Read once when the fragment is constructed. Its userId decides which rows get a delete
     * action.
     */
    val userInfo = ChiXiangAppDelegate.userInfoEnter
    /**
     * The row the user last tapped Reply on, or null before any tap. Sending does not reset it, so
     * a second send targets the same comment.
     */
    private var replyCommit: CommitListBeans.RecordsBean? = null
    override fun initUI(view: View, savedInstanceState: Bundle?) {
        // The status bar is applied to the root and the navigation bar to the input bar, so that
        // the bar sits above system UI.
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.editCommitLayout)
        }
        // Lifts the input bar by the keyboard's height: for a 300px IME inset the bottom margin
        // becomes 300. When the keyboard hides, the inset is 0 and the bar drops back. The insets
        // are returned unconsumed so other listeners still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.editCommitLayout) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            mBinding.editCommitLayout.updateLayoutParams<FrameLayout.LayoutParams> {
                bottomMargin = imeInsets.bottom
            }
            insets
        }

        items = mutableListOf()
        mBinding.titleLayout.titleTv.text = "评论"
        initBack(mBinding.titleLayout.backIv)
        mFastAdapter.setItems(items)
        // Every RecordsBean in the list is rendered by the Compose CommitItem. No other item type
        // is registered, so any other object in items would have no binder.
        mFastAdapter.register(
            CommitListBeans.RecordsBean::class.java,
            composeItemViewBinderOf(object : IComposeContent<CommitListBeans.RecordsBean> {
                @Composable
                override fun ComposeContent(it: CommitListBeans.RecordsBean) {
                    CommitItem(it)
                }
            })
        )
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mFastAdapter

        // Tapping the dimmed backdrop dismisses the reply overlay without sending anything.
        mBinding.editCommitLayoutBg.setOnClickListener {
            mBinding.editCommitLayoutBg.visibility = View.GONE
        }

        // Send handler. Without a selected comment it only closes the overlay. Otherwise it posts
        // the typed text with the selected comment's videoId and commentId.
        mBinding.commitText.setOnClickListener {
            if (replyCommit == null) {
                mBinding.editCommitLayoutBg.visibility = View.GONE
                return@setOnClickListener
            }
            mPresenter.post(
                HttpUtils.commentVideo(
                    mBinding.searchEdit.text.toString(),
                    replyCommit!!.videoId,
                    replyCommit!!.commentId.toString()
                ), "business/doctorUser/commentVideo"
            )
            // The overlay is hidden and the text cleared right after posting, before the server
            // answers. The list refresh happens later, in onSuccess.
            mBinding.editCommitLayoutBg.visibility = View.GONE
            mBinding.searchEdit.setText("")

        }
        // The first page is requested 200 ms after setup. It runs on the view lifecycle scope, so
        // the call is cancelled if the view is destroyed before then.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200)
            queryInitData()
        }
    }

    @Composable
    private fun CommitItem(bean: CommitListBeans.RecordsBean) {
        // The callbacks are remembered per bean, so recomposition of the same row reuses the same
        // lambda instances. A new bean creates new ones.
        val onReplayClick: () -> Unit = remember(bean) {
            {
                replyCommit = bean
                mBinding.editCommitLayoutBg.visibility = View.VISIBLE
            }
        }
        val onVideoClick: () -> Unit = remember(bean) { CommitItemVideoClickAction(bean) }
        // Deletes through a GET whose path ends in the record's replyCommentId. onSuccess
        // recognises the result by that path prefix.
        val onDeleteClick: () -> Unit = remember(bean) {
            {
                mPresenter.post(
                    FastHttpUtils.paramsFoeGet(),
                    "business/doctorUser/delVideoComment/${bean.replyCommentId}")
            }
        }
        // Delete is offered when the comment is missing or was written by the current user. For
        // example, a row whose commentUserId equals userInfo.userId shows it. createTime is
        // force-unwrapped, so a record without it throws while composing.
        AppCommitItem(
            bean.comment == null,
            bean.comment == null || bean.comment!!.commentUserId == userInfo.userId,
            bean.replyUser?.avatar, bean.replyUser?.nickName ?: "", bean.createTime!!,
            bean.comment?.commentContent ?: "", bean.replyComment?.createBy ?: "", bean.replyComment?.commentContent ?: ""
            , bean.videoRecord?.videoTitle ?: "", onReplayClick, onVideoClick, onDeleteClick)
    }

    @Composable
    private fun AppCommitItem(
        isDel: Boolean,
        isShowDel:Boolean,
        replyAvatar: Any?,
        replyName: String,
        replyTime: String, replyCommitContent: String,
        commitName: String,
        commitContent: String,
        videoName: String, onReplayClick: () -> Unit,
        onVideoClick: () -> Unit,
        onDeleteClick: () -> Unit,
    ) {
        Column(modifier = Modifier
            .padding(start = 16.dp, top = 20.dp, end = 16.dp)
            .fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The placeholder and error images are the same default avatar, so a null or
                // failing avatar URL still shows a picture.
                AsyncImage(
                    model = ImageRequest.Builder(requireActivity())
                        .data(replyAvatar)
                        .placeholder(com.ralmeno.infinity.module.R.mipmap.img_user_def_avatar)
                        .error(com.ralmeno.infinity.module.R.mipmap.img_user_def_avatar)
                        .build(),
                    contentDescription = "回复人头像",
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape),

                    )
                CXHorizontalSpacer(size = 12.dp)
                // Weight 1 lets the name take the remaining width and ellipsize on one line, which
                // keeps the time and delete text at the right edge.
                Text(
                    text = replyName,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(color = Color(0xFF000000), fontSize = 16.sp)
                )
                // The timestamp is hidden for deleted comments.
                if (!isDel) {
                    CXHorizontalSpacer(size = 12.dp)
                    Text(
                        text = replyTime,
                        style = TextStyle(color = Color(0xFF9DA5AF), fontSize = 14.sp)
                    )
                }
                if (isShowDel) {
                    CXHorizontalSpacer(size = 12.dp)
                    Text(
                        text = "删除",
                        modifier = Modifier.clickable(onClick = onDeleteClick),
                        style = TextStyle(color = Color(0xFFFF3712), fontSize = 14.sp)
                    )
                }
            }
            CXVerticalSpacer(size = 12.dp)
            // A 52 dp indent equals the 40 dp avatar plus the 12 dp spacer, so body text lines up
            // under the name.
            if (isDel)
                Text(
                    text = "评论内容已删除",
                    modifier = Modifier.padding(start = 52.dp).fillMaxWidth(),
                    style = TextStyle(color = Color(0xFFFF3712), fontSize = 14.sp)
                )
            else {
                Row(modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top) {
                    CXHorizontalSpacer(size = 52.dp)
                    Text(
                        text = replyCommitContent,
                        modifier = Modifier.padding(end = 12.dp).weight(1f),
                        style = TextStyle(color = Color(0xFF0D0C0C), fontSize = 14.sp)

                    )
                    Text(
                        text = "回复",
                        modifier = Modifier.clickable(onClick = onReplayClick),
                        style = TextStyle(color = Color(0xFF008BA3), fontSize = 14.sp)
                    )
                }

                // The quoted box appears only when the replied-to content is non-empty. The
                // null-to-empty mapping in CommitItem also lands here.
                if (!TextUtils.isEmpty(commitContent)) {
                    CXVerticalSpacer(size = 12.dp)

                    Row(
                        modifier = Modifier
                            .padding(start = 52.dp)
                            .fillMaxWidth()
                            .background(color = Color(0xFFF6F6F6), shape = RoundedCornerShape(8.dp))
                            .padding(16.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "我: ",
                            style = TextStyle(
                                color = Color(0xFF0D0C0C),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500
                            )
                        )
                        Text(
                            text = commitContent,
                            modifier = Modifier.weight(1f),
                            style = TextStyle(
                                color = Color(0xFF0D0C0C),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500
                            )
                        )
                    }
                }
                CXVerticalSpacer(size = 12.dp)
                // RoundedCornerShape(50) is a percentage, so the chip has fully rounded ends. Its
                // background is the content colour with a low alpha byte.
                TextButton(onClick = onVideoClick,
                    modifier = Modifier
                        .padding(start = 52.dp)
                        .height(24.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(
                        0x1A48C9DF
                    ), contentColor = Color(0xFF48C9DF)),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text(text = videoName)
                }
            }
            CXVerticalSpacer(size = 20.dp)
            CXHorizontalLine(size = 1.dp, color = Color(0x0F0D0C0C))
        }
    }

    @Composable
    private fun PadCommitItem(
        isDel: Boolean,
        isShowDel:Boolean,
        replyAvatar: Any?,
        replyName: String,
        replyTime: String, replyCommitContent: String,
        commitName: String,
        commitContent: String,
        videoName: String,
        commentAvatar: Any?,
        commitTime: String,
        onReplayClick: () -> Unit,
        onVideoClick: () -> Unit,
        onDeleteClick: () -> Unit,
    ) {
        Column(modifier = Modifier
            .padding(start = 24.dp, top = 24.dp, end = 24.dp)
            .fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(requireActivity())
                        .data(replyAvatar)
                        .placeholder(com.ralmeno.infinity.module.R.mipmap.img_user_def_avatar)
                        .error(com.ralmeno.infinity.module.R.mipmap.img_user_def_avatar)
                        .build(),
                    contentDescription = "回复人头像",
                    modifier = Modifier
                        .size(35.dp)
                        .clip(CircleShape),

                    )
                CXHorizontalSpacer(size = 12.dp)
                Text(
                    text = replyName,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(color = Color(0xFF242424), fontSize = 16.sp)
                )
                // As in the phone layout, the time is hidden for deleted comments. This header has
                // no delete action.
                if (!isDel) {
                    CXHorizontalSpacer(size = 12.dp)
                    Text(
                        text = replyTime,
                        style = TextStyle(color = Color(0xFF6B6B6B), fontSize = 16.sp)
                    )
                }
            }

            CXVerticalSpacer(size = 12.dp)
            if (isDel)
                Text(
                    text = "评论内容已删除",
                    modifier = Modifier.padding(start = 47.dp).fillMaxWidth(),
                    style = TextStyle(color = Color(0xFFFF3712), fontSize = 16.sp)
                )
            else {
                Row(modifier = Modifier.fillMaxWidth(),
                   verticalAlignment = Alignment.Top) {
                    Text(
                        text = replyCommitContent,
                        modifier = Modifier.padding(start = 47.dp).fillMaxWidth(),
                        style = TextStyle(color = Color(0xFF242424), fontSize = 16.sp)
                    )
                    // Spacer that sits between the body text and the Reply link.
                    CXHorizontalSpacer(1.0f)

                    Text(
                        text = "回复",
                        modifier = Modifier.clickable(onClick = onReplayClick),
                        style = TextStyle(
                            color = Color(0xFF1DBCCB),
                            fontSize = 16.sp,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                }
            }

            CXVerticalSpacer(size = 12.dp)
            // The video chip gets its own indented row here instead of following the body
            // directly.
            Row(modifier = Modifier.padding(start = 47.dp).fillMaxWidth(),
                verticalAlignment = Alignment.Top) {

                TextButton(onClick = onVideoClick,
                    modifier = Modifier.height(24.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(
                        0x1A48C9DF
                    ), contentColor = Color(0xFF48C9DF)),
                    contentPadding = PaddingValues(0.dp)) {
                    Text(text = videoName)
                }
            }
            CXVerticalSpacer(size = 12.dp)
            // The grey box always renders. Its header row with avatar, name and time appears only
            // when commitName is non-empty, while the content text is always drawn.
            Column(
                modifier = Modifier
                    .padding(start = 47.dp)
                    .fillMaxWidth()
                    .background(color = Color(0xFFF6F6F6), shape = RoundedCornerShape(8.dp))
                    .padding(20.dp)
            ) {

                if (!TextUtils.isEmpty(commitName)) {
                    CXVerticalSpacer(size = 12.dp)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AsyncImage(
                            model = ImageRequest.Builder(requireActivity())
                                .data(commentAvatar)
                                .placeholder(com.ralmeno.infinity.module.R.mipmap.img_user_def_avatar)
                                .error(com.ralmeno.infinity.module.R.mipmap.img_user_def_avatar)
                                .build(),
                            contentDescription = "原评论头像",
                            modifier = Modifier
                                .size(35.dp)
                                .clip(CircleShape),

                            )
                        CXHorizontalSpacer(size = 12.dp)
                        Text(
                            text = "回复${commitName}：",
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(color = Color(0xFF242424), fontSize = 16.sp)
                        )
                        CXHorizontalSpacer(size = 12.dp)
                        Text(
                            text = commitTime,
                            style = TextStyle(color = Color(0xFF242424), fontSize = 16.sp)
                        )
                    }
                }
                CXVerticalSpacer(size = 12.dp)
                // This text is indented 47 dp again inside a box that is itself indented 47 dp
                // from the row edge.
                Text(
                    text = commitContent,
                    modifier = Modifier.padding(start = 47.dp).fillMaxWidth(),
                    style = TextStyle(color = Color(0xFF242424), fontSize = 16.sp)
                )
            }
            CXVerticalSpacer(size = 24.dp)
            CXHorizontalLine(size = 1.dp, color = Color(0x0F0D0C0C))
        }
    }

    override fun initPresenter() {
        // Connects the presenter to the model and to this fragment as the view, which is how the
        // get and post results reach onSuccess and onError.
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()

    }

    override fun initRecycleView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getBindView(): SpringView {
        return mBinding.springView
    }

    override fun queryInitData() {
        // Requests the current pageNum with 20 records per page. The endpoint string doubles as
        // the code that onSuccess switches on.
        mPresenter.get(
            HttpUtils.getPageAndSizeData(pageNum, 20),
            "business/doctorUser/getVideoCommentMsg"
        )
    }

    /**
     * Result dispatch keyed on the request path. List pages either replace or extend items; a
     * successful reply or delete reloads from page one.
     */
    override fun onSuccess(json: CJSON, code: String) {
        if (code == "business/doctorUser/getVideoCommentMsg") {
            // The cast assumes the result is a JSONObject. records is later force-unwrapped, so a
            // page without records throws.
            val list =
                CJSON.getResults(json as JSONObject, CommitListBeans::class.java).records
            logv("获取评论列表：" + list.toJson())
            // Page one starts a fresh list, so a pull-to-refresh does not duplicate rows. For
            // example, page 2 with 20 records grows a 20-item list to 40.
            if (pageNum == 1) {
                items = mutableListOf()
            }
            items.addAll(list!!)
            // items may now be a new list instance, so the adapter is pointed at it again before
            // the full redraw.
            mFastAdapter.items = items

            mFastAdapter.notifyDataSetChanged()
            mStatusLayoutManager.showSuccessLayout()
            // Ends the SpringView's refresh or load-more animation once the page is shown.
            mBinding.springView.onFinishFreshAndLoadDelay()
        } else if (code == "business/doctorUser/commentVideo") {
            showToast("评论成功")
            logv("评论成功：" + json.toJSONString())
            // Reloads from the first page so the list is rebuilt rather than appended to.
            pageNum = 1
            queryInitData()
        } else if (code.contains("business/doctorUser/delVideoComment/")){
            showToast("删除评论成功")
            logv("删除评论成功：" + json.toJSONString())
            pageNum = 1
            queryInitData()
        }
    }

    override fun onError(msg: String, code: String) {
        // Every failed request, whether a load, reply or delete, only shows the message.
        showToast(msg)
    }
}
