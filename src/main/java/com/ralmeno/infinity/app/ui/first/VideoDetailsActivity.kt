/*
 * Shows the detail screen for one video, chosen by the "id" extra. It plays the video in a GSY
 * player, fills the introduction, comment, case-album, related-link and related-video lists, and
 * handles like, collect, comment, share and album actions. Each request goes through mPresenter
 * with an endpoint string, and the same string comes back as the code argument of onSuccess, which
 * picks the branch that updates the views. Like and collect results change counters in place,
 * while comment and delete results call getVideoInfo again and rebuild the lists. Playback
 * progress and the way playback was controlled are reported when the activity pauses. onDestroy
 * releases the player, the rotation timer and the EventBus registration.
 */
package com.ralmeno.infinity.app.ui.first

import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralmeno.infinity.app.bean.BrandZoneListBean
import com.ralmeno.infinity.app.bean.CommentConfigValue
import com.ralmeno.infinity.app.bean.VideoCasePhotosBean
import com.ralmeno.infinity.app.bean.VideoDetailsBeans
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.ui.mine.case_.PDFShowActivity
import com.ralmeno.infinity.app.ui.mine.case_.SettingCasePhotosActivity
import com.ralmeno.infinity.app.ui.mine.case_.SettingCasePhotosDetailItemBody
import com.ralmeno.infinity.app.ui.view.ActivityVideoDetailsComminItemBody
import com.ralmeno.infinity.app.ui.view.ActivityVideoDetailsComminReplyItemBody
import com.ralmeno.infinity.app.ui.view.CaseAlbumItemBody
import com.ralmeno.infinity.app.ui.view.CaseLinkItemBody
import com.ralmeno.infinity.app.ui.view.RecycleViewTitleNoMoreItemBody
import com.ralmeno.infinity.app.ui.view.VideoItemBody2
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.showUpgradeVIPLevelDialog
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityVideoDetailsBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.huawei.secure.android.common.util.LogsUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.wanglu.photoviewerlibrary.PhotoViewer
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.entity.TabEntity
import com.zz.martin.ext.asJsonObject
import com.zz.martin.ext.configSystemBar
import com.zz.martin.ext.gson
import com.zz.martin.ext.isDebug
import com.zz.martin.ext.loge
import com.zz.martin.ext.toJson
import com.zz.martin.ui.AppTheme
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.ScreenUtils
import com.ralmeno.infinity.app.util.SharePreUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * MVP view that implements FastContract.IView. mBinding, mPresenter, mModel, mContext and the
 * addClick/initClick click routing all come from the superclasses.
 */
class VideoDetailsActivity :
    BaseMvpActivity<ActivityVideoDetailsBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    /**
     * Binds the comment list, which holds top-level comments and their replies in one flat list;
     * each row is rendered by the binder registered for its class.
     */
    var adapter = MultiTypeAdapter()
    /**
     * Binds the viewPhoto grid; viewPhoto is also the image container passed to PhotoViewer in
     * onCaseAlbumItemClick.
     */
    var photoViewAdapter = MultiTypeAdapter()
    /**
     * Binds the case-album list in anliRecyclerView.
     */
    private var caseAdapter = MultiTypeAdapter()
    /**
     * Binds the horizontal related-link list in linkRecyclerView.
     */
    private var caseLinkAdapter = MultiTypeAdapter()
    /**
     * Binds the related-video list in caseRecyclerView.
     */
    private var caseDataAdapter = MultiTypeAdapter()
    /**
     * Replaced with a new list on every detail load, then reassigned to adapter.
     */
    lateinit var items: MutableList<Any>
    lateinit var photoItems: MutableList<Any>
    lateinit var caseLiItems: MutableList<Any>
    private lateinit var caseLinkItems: MutableList<Any>
    lateinit var caseDataItems: MutableList<Any>
    private var mTopView: View? = null
    /**
     * Makes videoPlayEnd report only once per pause; onResume sets it back to false.
     */
    private var isPause: Boolean = false
    private var orientationUtils: OrientationUtils? = null
    /**
     * Set to true only after the player reports onPrepared; onConfigurationChanged checks it
     * before passing rotation to the player.
     */
    private var isPlay = false
    /**
     * Video id taken from the intent extras in initView; it is part of most endpoint paths and
     * codes.
     */
    var id = 0

    /**
     * Starts as an empty VideoDetailsBeans so it is initialised before the detail response
     * arrives; shareToWeChat and toManagementCaseAlbum read it.
     */
    lateinit var data: VideoDetailsBeans

    /**
     * Null until the first detail response; once set, later reloads skip rebuilding the player, so
     * playback is not restarted.
     */
    private var mPlayUrl: String? = null
    /**
     * Shared with SettingCasePhotosDetailItemBody; this class only passes it on and never writes
     * it.
     */
    private var isEdit = MutableStateFlow(false)
    private var clickPosition = MutableStateFlow("-1")

    /**
     * Click callback for the photo grid items; it ignores all three arguments.
     */
    private val onItemClick : (String, Int, Int) -> Unit = { name, i, i1 ->
    }
    /**
     * Built lazily, on its first use when photoViewAdapter registers it.
     */
    private val mSelectionVideoItemBody:SettingCasePhotosDetailItemBody by lazy {
        SettingCasePhotosDetailItemBody(isEdit, clickPosition,onItemClick = onItemClick)
    }
    override fun initView(savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps this window out of screenshots, screen recordings and non-secure
        // displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Needed so refreshVideoInfo receives events; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)
        }
        initBack(mBinding.titleLayout.backIv)
        initCompose()
        mTopView = mBinding.standardPlayer.findViewById(R.id.layout_top)
        // The id may arrive as an Int or as a String. Bundle.getInt returns the default 0 when the
        // value under "id" is a String, so an extra of "42" falls through to the String branch and
        // becomes 42.
        var integer = intent?.extras?.getInt("id", 0)
        id = integer!!
        if (id == 0) {
            id = intent?.extras?.getString("id")?.toInt() ?: 0
        }
        data = VideoDetailsBeans()
        // Tab 0 shows the introduction text; any other tab shows the comment list.
        mBinding.tl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    mBinding.introduce.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE

                } else {
                    mBinding.introduce.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE

                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Builds each child view of the rolling link text: one line, cut off at the end, filling
        // the parent.
        mBinding.link.setFactory {
            val view = TextView(this)
            view.ellipsize = TextUtils.TruncateAt.END
            view.maxLines = 1
            view.textSize = 12f
            view.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            view.setTextColor(Color.parseColor("#008BA3"))
            view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return@setFactory view
        }
        // Created empty here so adapter has a list before the first detail response replaces it.
        items = ArrayList()
        // Both requests fire now, and their results come back through onSuccess.
        getConfig()
        getVideoInfo()
        // Replies are registered by their own class, so the flat comment list can mix parents and
        // replies.
        adapter.register(
            VideoDetailsBeans.VideoCommentTreeBean.ChildrenBean::class.java,
            ActivityVideoDetailsComminReplyItemBody(onItemReplyClick)
        )
        adapter.register(
            VideoDetailsBeans.VideoCommentTreeBean::class.java,
            ActivityVideoDetailsComminItemBody(onItemCommitClick)
        )
        // The grid holds eight empty strings in four columns, which makes two rows.
        photoViewAdapter.register(String::class.java, mSelectionVideoItemBody )
        photoItems = mutableListOf()
        photoItems.add("")
        photoItems.add("")
        photoItems.add("")
        photoItems.add("")
        photoItems.add("")
        photoItems.add("")
        photoItems.add("")
        photoItems.add("")
        mBinding.viewPhoto.layoutManager = GridLayoutManager(this, 4)
        mBinding.viewPhoto.adapter = photoViewAdapter
        photoViewAdapter.items = photoItems
        // Each view passed to addClick is handled in initClick.
        addClick(mBinding.likeTxt)
        addClick(mBinding.standardPlayer.backButton)
        addClick(mBinding.standardPlayer.fullscreenButton)
        addClick(mBinding.collectionTxt)
        addClick(mBinding.shareIcon)
        addClick(mBinding.commitText)
        addClick(mBinding.tvManagerAlbum)
        adapter.items = items
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = adapter
        // Counts one playback for this id each time initView runs; onSuccess has no branch for
        // this code, so the response is ignored.
        mPresenter.post(
            FastHttpUtils.paramsFoeGet(), "business/doctorUser/addVideoPlaybackQuantity/$id",
        )
        caseLiItems = ArrayList()
        caseAdapter.register(String::class.java, RecycleViewTitleNoMoreItemBody())
        // Album items open a PDF or the image viewer through onCaseAlbumItemClick.
        caseAdapter.register(VideoCasePhotosBean.RecordsBean::class.java, CaseAlbumItemBody(click = onCaseAlbumItemClick))
        caseAdapter.items = caseLiItems
        // Uses a 2-column grid on tablets and a horizontal list on phones.
        initLayoutManger(2)
        mBinding.anliRecyclerView.adapter = caseAdapter
        caseDataItems = ArrayList()
        // Link clicks here report advertisingType 2 with the content id and video id to the
        // burial-point endpoint.
        caseDataAdapter.register(
            VideoDetailsBeans.RelevantPlatformAdvertisementListBean::class.java,
            CaseLinkItemBody {
                mPresenter.postBody(
                    mutableMapOf<String, Any?>( "advertisingType" to 2, "contentId" to it.videoRelevantContentId, "videoId" to id),
                    "business/burialPoint/addDeduction"
                )
            }
        )
        caseDataAdapter.register(String::class.java, RecycleViewTitleNoMoreItemBody())
        // A related-video click first reports advertisingType 3 and then opens the video's screen
        // through JGPushUtils, passing its id in a bundle.
        caseDataAdapter.register(
            BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean::class.java,
            VideoItemBody2 {
                mPresenter.postBody(
                    mutableMapOf<String, Any?>( "advertisingType" to 3, "contentId" to it.videoRelevantContentId, "videoId" to id),
                    "business/burialPoint/addDeduction"
                )
                JGPushUtils.startNewActivity(StartNewActivityBean(10031, bundleOf("id" to it.id) ))
            }
        )
        caseDataAdapter.items = caseDataItems
        mBinding.caseRecyclerView.adapter = caseDataAdapter
        caseLinkItems =  ArrayList()
        mBinding.linkRecyclerView.layoutManager = LinearLayoutManager(
            mContext,
            RecyclerView.HORIZONTAL,
            false
        )
        caseLinkAdapter.register(String::class.java, RecycleViewTitleNoMoreItemBody())
        // Same click report as the related links in caseDataAdapter, but sent with an immutable
        // map.
        caseLinkAdapter.register(
            VideoDetailsBeans.RelevantPlatformAdvertisementListBean::class.java,
            CaseLinkItemBody {
                mPresenter.postBody(
                    mapOf( "advertisingType" to 2, "contentId" to it.videoRelevantContentId, "videoId" to id),
                    "business/burialPoint/addDeduction"
                )
            }
        )
        caseLinkAdapter.items = caseLinkItems
        mBinding.linkRecyclerView.adapter = caseLinkAdapter
        caseLinkAdapter.notifyDataSetChanged()

        // This show type holds only until the detail response sets SCREEN_TYPE_DEFAULT.
        GSYVideoType.setShowType(-4)
    }

  /**
   * Type 2 deletes the reply. Any other type makes it the reply target: commentVideo sends
   * replyCommentId as the parent, and the input hint shows the author's nickname. The returned 0
   * is not used.
   */
  private  fun onReplyClickItem(position: Int, item: VideoDetailsBeans.VideoCommentTreeBean.ChildrenBean, type: Int):Int {
        if (type == 2) {
            delCommentVideo(item.commentId)
        } else {
            replyCommentId = item.commentId
            mBinding.searchEdit.hint = item.nickName
            mBinding.searchEdit.requestFocus()
        }
        return 0
    }

    /**
     * Callback for reply rows; it delegates to onReplyClickItem and always returns 0.
     */
    private val onItemReplyClick: (VideoDetailsBeans.VideoCommentTreeBean.ChildrenBean, Int, Int)-> Int  =  { it, position, type ->
        onReplyClickItem(position, it, type)
        0
    }
    /**
     * Album entries with caseAtlasType 3 open PDFShowActivity, with picUrl passed under "type".
     * Other entries show images: pdfCoverImage is preferred, then picUrl, and if both are null
     * nothing happens.
     */
    private val onCaseAlbumItemClick : (VideoCasePhotosBean.RecordsBean, Int) -> Unit = albumClick@{it, _ ->
        if (it.caseAtlasType == 3) {
            val bundle = Bundle();
            bundle.putString("type", it.picUrl)
            PDFShowActivity.callActivity(this, bundle);
        } else {
            val pdfCoverImage = it.pdfCoverImage ?: it.picUrl ?: return@albumClick
            // A comma-separated value such as "a.jpg,b.jpg" becomes two viewer pages; a value with
            // no comma becomes one page.
            val list = if (pdfCoverImage.contains(",")) {
                arrayListOf<String>().apply {
                    addAll(pdfCoverImage.split(","))
                }
            } else {
                arrayListOf(pdfCoverImage)
            }
            // The viewer opens on the first image and loads each page with Glide.
            PhotoViewer.setData(list )
                .setCurrentPage(0)
                .setImgContainer(mBinding.viewPhoto)
                .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
                    override fun show(iv: ImageView, url: String) {
                        Glide.with(iv.context).load(url).into(iv)
                    }
                })
                .start(this);
        }
    }
    /**
     * Callback for top-level comment rows, with the same delete/reply handling as
     * onItemReplyClick.
     */
    private val onItemCommitClick: (VideoDetailsBeans.VideoCommentTreeBean, Int, Int)-> Int  =  { it, position, type ->
        onCommitClickItem(position, it, type)
        0
    }

    /**
     * Compose state read by ShareDialog; setting it to true recomposes the view and shows the
     * bottom sheet.
     */
    internal var showShareDialog by mutableStateOf(false)

    /**
     * Base share pages; shareToWeChat picks the debug or release one with isDebug() and appends
     * the id and user id.
     */
    private val shareVideoDebugUrl = "http://share.example/testsharePage/pages/index/shareVideo"
    private val shareVideoRelUrl = "https://share.example/sharePage/pages/index/shareVideo"

    /**
     * The compose view hosts only ShareDialog, which draws nothing while showShareDialog is false.
     */
    private fun initCompose() {
        mBinding.composeView.setContent {
            AppTheme {
                ShareDialog()
            }
        }
    }

    /**
     * Current horizontal offset written by the startMarquee animator.
     */
    var dx: Float = 0.toFloat()

    /**
     * 一个是View的长度，一个是TextView的长度
     */
    private var viewWidth: Float = 0.toFloat()
    /**
     * Text width measured in startMarquee, which sets the animation's end point.
     */
    private var textWidth: Float = 0.toFloat()
    private var animator: ValueAnimator? = null
    private var mScrollTip: String? = null

    /**
     * Animates from the screen width to minus the text width, so the text enters at the right edge
     * and leaves fully off the left. With a 1080px screen and 300px text it runs from 1080 to -300
     * over 8 s. repeatCount 2 gives three runs in total. The text is measured with a default
     * Paint.
     */
    fun startMarquee(text: String) {
        val paint = Paint()
        viewWidth = ScreenUtils.getScreenWidth(this).toFloat()
        textWidth = paint.measureText(text)
        animator = ValueAnimator.ofFloat(viewWidth, -textWidth)//从右到左平移动
        animator?.let {
            it.duration = 8 * 1000.toLong()
            it.interpolator = LinearInterpolator()
            it.repeatCount = (2)
            it.addUpdateListener { animation ->
                dx = animation.animatedValue as Float
            }
            it.start()
        }
    }

    /**
     * 二级评论
     */
    private var replyCommentId = 0
    /**
     * Stored before a delete request because the response code includes it; onSuccess rebuilds the
     * code from this field to match it.
     */
    var commentId = 0


    /**
     * Set after a comment is posted or deleted, so the next detail load goes back to the comment
     * list when tab 1 is selected.
     */
    private var mIsCommentOption = false
    private var mTabEntities: java.util.ArrayList<CustomTabEntity> = java.util.ArrayList()

    /**
     * Branches on the code, which equals the endpoint string of the request. The like, collect and
     * delete codes include id or commentId, so they match only while those fields still hold the
     * values used when the request was sent.
     */
    override fun onSuccess(json: CJSON, code: String) {

        // Parses data into CommentConfigValue and stores configValue. If data is missing or fails
        // to parse, it returns without storing anything. A stored "1" hides the comment tab.
        if (code == "system/config/119") {
            val jsonObject = json.toJSONString().asJsonObject
            val element = jsonObject?.get("data")
            val value = element?.let {
                try {
                    gson.fromJson(it, CommentConfigValue::class.java)
                } catch (e: Exception) {
                    loge(e.stackTraceToString())
                    null
                }
            } ?: return
            SharePreUtil.putString(this,"commentConfigValue", value.configValue)
            Log.e("configValue", "------------------configValue = ${SharePreUtil.getString(this,"commentConfigValue", "1")}")
        } else if (code == "business/doctorUser/getVideoDetail") {
            // Missing or unparseable data returns early, leaving data and every view as they were.
            val beans = json.toJSONString().asJsonObject
                ?.get("data")
                ?.let {
                    try {
                        gson.fromJson(
                            it,
                            VideoDetailsBeans::class.java
                        )
                    } catch (e: Exception) {
                        loge(e.stackTraceToString())
                        null
                    }
                } ?: return
            data = beans

            // The click is reported only when the video has a manufacturerId; no branch handles
            // this response.
            if (data.manufacturerId != null) {
                mPresenter.post(
                    mutableMapOf(), "business/burialPoint/clickVideo/$id"
                )
            }
            // The watermark text goes to the player only when it is non-empty.
            mScrollTip = data.videoWatermarkAuthorizationText
            if (!TextUtils.isEmpty(mScrollTip)) {
                mBinding.standardPlayer.setWaterTip(mScrollTip)
            }
            LogsUtil.e("=======", "data.createUserType = ${data.createUserType}" + "  data.doctorId =" + "${data.doctorId}" + "  userId = ${ChiXiangAppDelegate.userInfoEnter.userId}")
            LogsUtil.e("=======", "data.doctorId == ChiXiangAppDelegate.userInfoEnter.userId.toString() = ${data.doctorId == ChiXiangAppDelegate.userInfoEnter.userId}")
            // The share icon is hidden when createUserType is 3 and doctorId equals the logged-in
            // user's id.
            if (data.createUserType == 3 && ChiXiangAppDelegate.userInfoEnter != null && data.doctorId == ChiXiangAppDelegate.userInfoEnter.userId) {
                mBinding.shareIcon.visibility = View.GONE
            }
            // Runs only on the first successful load. It switches to the IJK manager and releases
            // other players before building this one.
            if (TextUtils.isEmpty(mPlayUrl)) {
                PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
                GSYVideoManager.releaseAllVideos()

                mPlayUrl = data.chineseVideo
                // chineseVideo is the main URL, and englishVideo is passed as the alternate for
                // the language switch.
                initVideo(data.chineseVideo, data.videoTitle, data.englishVideo)
                mBinding.standardPlayer.backButton.visibility = View.GONE
                mBinding.standardPlayer.titleTextView.visibility = View.GONE
                mBinding.standardPlayer.startPlayLogic()
                // Lifting or dragging on the seek bar sets mPlayMethod to 2 (the default is 1) for
                // the next videoPlayEnd report. Returning false lets the seek bar handle the touch
                // as usual.
                mBinding.standardPlayer.seekBar.setOnTouchListener { _, p1 ->
                    if (p1 != null && (p1.action == MotionEvent.ACTION_UP || p1.action == MotionEvent.ACTION_MOVE)) {
                        mPlayMethod = 2;
                        LogsUtil.e("=======", "p1 = $p1")
                    }
                    return@setOnTouchListener false
                }
            }
            // Progress of 99 or more is reported as 100: 99 becomes 100, while 98 stays 98.
            mBinding.standardPlayer.setGSYVideoProgressListener { progress, _, _, _ ->
                mPlayProgress = if (progress >= 99) 100 else progress
            }
            // A non-empty list starts the two-second rotation; an empty one hides the link view.
            if (data.rollingTextAdvertisementList.size != 0) {
                val rollingTextAdvertisementList = data.rollingTextAdvertisementList
                startTimer(rollingTextAdvertisementList)
            } else {
                mBinding.link.visibility = View.GONE
            }
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
            mBinding.titleLayout.titleTv.text = data.videoTitle
            mBinding.introduce.text = data.videoBriefIntroduction
            mBinding.likeTxt.text = data.likeQuantity.toString()
            mBinding.likeTxt.isSelected = data.isIsLike
            mBinding.collectionTxt.text = data.collectQuantity.toString()
            mBinding.collectionTxt.isSelected = data.isIsCollect
            mBinding.playNumTxt.text = data.playbackQuantity.toString()
            // Flattens the comment tree one level: parent A with replies a1 and a2, then parent B
            // with none, gives [A, a1, a2, B].
            items = ArrayList()
            for (bean in data.videoCommentTree) {
                items.add(bean)
                items.addAll(bean.children)
            }
            // Hidden on every reload; the check near the end of this branch shows it again after a
            // comment action.
            mBinding.recyclerView.visibility = View.GONE
            adapter.items = items
            mBinding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
            // The first tab is always added. The comment tab, labelled with commentSize, is added
            // unless the stored config is "1"; its default is "0", so it shows when nothing has
            // been stored.
            mTabEntities = java.util.ArrayList()
            mTabEntities.add(TabEntity("简介", 0, 0))
            if ("1" != SharePreUtil.getString(this, "commentConfigValue", "0")) {
                mTabEntities.add(TabEntity("评论(${commentSize(data)})", 0, 0))
                mBinding.commendEnter?.visibility = View.VISIBLE
            }
            mBinding.tl.setTabData(mTabEntities)
            mBinding.introduce.visibility = View.VISIBLE
            // With no links, the title and list are hidden; otherwise a new list replaces the old
            // items.
            if (data.relevantPlatformAdvertisementList.size == 0) {
                mBinding.linkText.visibility = View.GONE
                mBinding.linkRecyclerView.visibility = View.GONE
            } else {
                caseLinkItems =  ArrayList()
                caseLinkItems.addAll(data.relevantPlatformAdvertisementList)
                caseLinkAdapter.items = caseLinkItems
                caseLinkAdapter.notifyDataSetChanged()
            }
            // Cleared on every load so a reload does not duplicate albums. When the list is empty,
            // an empty state is shown and tapping it opens album management.
            caseLiItems.clear()
            if (data.caseAtlasList.isNotEmpty() && data.caseAtlasList.size > 0) {
                caseLiItems.addAll(data.caseAtlasList)
                mBinding.tvManagerAlbum.visibility = View.VISIBLE
                mBinding.anliEmptyParent.visibility = View.GONE;
                mBinding.anliRecyclerView.visibility = View.VISIBLE
            } else {
                mBinding.tvManagerAlbum.visibility = View.GONE
                mBinding.anliEmptyParent.visibility = View.VISIBLE;
                mBinding.anliRecyclerView.visibility = View.GONE
                mBinding.anliEmpty.setOnClickListener {
                    toManagementCaseAlbum()
                }
            }
            caseAdapter.items = caseLiItems
            caseAdapter.notifyDataSetChanged()
            // caseDataItems is refilled only when there are related videos; otherwise the whole
            // section is hidden.
            if (data.relevantVideoList.size > 0) {
                caseDataItems.clear()
                caseDataItems.addAll(data.relevantVideoList)
                caseDataAdapter.items = caseDataItems
                caseDataAdapter.notifyDataSetChanged()
            } else {
                mBinding.caseTitle.visibility = View.GONE
                mBinding.caseRecyclerView.visibility = View.GONE
            }
            // After a comment was posted or deleted on tab 1, the comment list is shown again and
            // the flag is cleared.
            if (mIsCommentOption && mBinding.tl.currentTab == 1) {
                mBinding.introduce.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
                mIsCommentOption = false
            }
        } else if (code == "business/doctorUser/commentVideo") {
            mBinding.searchEdit.setText("")
            mIsCommentOption = true
            getVideoInfo()

        } else if (code == "business/doctorUser/likeVideo/$id") {
            ViseLog.d(" ")
            mBinding.likeTxt.isSelected = true
            var likeCount: Int = mBinding.likeTxt.text.toString().toInt()
            mBinding.likeTxt.text = (++likeCount).toString()
        } else if (code == "business/doctorUser/delVideoComment/$commentId") {
            mBinding.searchEdit.setText("")
            mBinding.searchEdit.hint = "输入内容"
            replyCommentId = 0
            mIsCommentOption = true
            getVideoInfo()
        } else if (code == "business/doctorUser/cancelLikeVideo/$id") {
            mBinding.likeTxt.isSelected = false
            var likeCount: Int = mBinding.likeTxt.text.toString().toInt()
            mBinding.likeTxt.text = (--likeCount).toString()
        } else if (code == "business/doctorUser/cancelCollectVideo/$id") {
            mBinding.collectionTxt.isSelected = false
            var collectionCount: Int = mBinding.collectionTxt.text.toString().toInt()
            mBinding.collectionTxt.text = (--collectionCount).toString()
        } else if (code == "business/doctorUser/collectVideo/$id") {
            mBinding.collectionTxt.isSelected = true
            var collectionCount: Int = mBinding.collectionTxt.text.toString().toInt()
            mBinding.collectionTxt.text = (++collectionCount).toString()
        }

    }

    /**
     * Counts parents plus their direct children. Three parents with 2, 0 and 1 replies give 3 + 3
     * = 6.
     */
    private fun commentSize(beans: VideoDetailsBeans): Int {
        var size = 0
        beans.videoCommentTree.forEach {
            size += it.children.size
        }
        return beans.videoCommentTree.size + size
    }

    override fun onError(msg: String, code: String) {
    }
    /**
     * Last progress percentage from the progress listener; videoPlayEnd sends it.
     */
    private var mPlayProgress = 0

    /**
     * Pauses the player and reports the end of playback. isPause stops a second report until
     * onResume clears it.
     */
    override fun onPause() {
        super.onPause()
        LogsUtil.e("=========onPause", "---------------")
        mBinding.standardPlayer.onVideoPause()
        if (!isPause) videoPlayEnd()
        isPause = true
    }

    override fun initBinding(): ActivityVideoDetailsBinding {
        return ActivityVideoDetailsBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }
    /**
     * Playback method sent in the report: 1 by default, and 2 once the seek bar has been touched.
     */
    private var mPlayMethod = 1
    /**
     * Sends the id, progress and method as strings to the play-end endpoint.
     */
    private fun videoPlayEnd() {
        LogsUtil.e("=========videoPlayEnd", "---------------")
        mPresenter.post(
            HttpUtils.videoPlayEnd(id, mPlayProgress.toString(), mPlayMethod.toString()), "business/doctorUser/videoPlayEnd"
        )
    }

    /**
     * Routes clicks from the views registered with addClick, matching on view id.
     */
    override fun initClick(v: View?) {
        when (v?.id) {
            // On phones the player first returns to portrait, then leaves the full window.
            mBinding.standardPlayer.backButton.id -> {
                //先返回正常状态
                if (!BaseApp.isPad()) {
                    orientationUtils?.backToProtVideo()
                }
                GSYVideoManager.backFromWindowFull(this)
            }

            // The current selected state chooses like or cancel; the view changes only when
            // onSuccess gets the result.
            mBinding.likeTxt.id -> {
                likeVideo(mBinding.likeTxt.isSelected)
            }

            // Phones rotate through orientationUtils before the player opens its fullscreen
            // window.
            mBinding.standardPlayer.fullscreenButton.id -> {
                if (!BaseApp.isPad()) {
                    orientationUtils?.resolveByClick();
                }
                mBinding.standardPlayer.startWindowFullscreen(this, false, false);
            }
            mBinding.collectionTxt.id -> {
                collectVideo(mBinding.collectionTxt.isSelected)
            }
            mBinding.shareIcon.id -> {

                showShareDialog =true


            }
            mBinding.commitText.id -> {
                commentVideo()
            }
            mBinding.tvManagerAlbum.id -> toManagementCaseAlbum()
        }
    }

    /**
     * Non-VIP users get the upgrade dialog instead. The album screen gets the whole detail bean as
     * JSON under "fromVideo", plus type 50011 and the isEdit flag, which is false for both callers
     * here.
     */
    private fun toManagementCaseAlbum(isManager :Boolean? = false) {
        if (!MineViewModel.isVIPOrHigher()) {
            showUpgradeVIPLevelDialog(this)
            return
        }
        val bundleOf = bundleOf(
            "fromVideo" to  data.toJson()
        )
        bundleOf.putInt("type", 50011)
        bundleOf.putBoolean("isEdit", isManager ?: false)
        SettingCasePhotosActivity.callActivity(this, bundleOf)
    }

    /**
     * Shows the bottom sheet while showShareDialog is true. The buttons hide it with an animation
     * and then clear the flag; swiping it away or tapping outside clears the flag directly.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun ShareDialog() {
        val sheetState = rememberModalBottomSheetState(false)
        val coroutineScope = rememberCoroutineScope()
        // Remembered by sheet state and scope, so the same lambda is kept across recompositions.
        val dismiss: () -> Unit = remember(sheetState, coroutineScope) {
            {
                coroutineScope
                    .launch {
                        sheetState.hide()
                        showShareDialog = false
                    }
            }
        }
        if (showShareDialog) {
            ModalBottomSheet(
                onDismissRequest = { showShareDialog = false },
                sheetState = sheetState,
            ) {
                // Sharing runs in lifecycleScope, so it carries on after the sheet is dismissed.
                ShareCell(text = """微信好友""", onClick = {
                    shareToWeChat(SendMessageToWX.Req.WXSceneSession)
                    dismiss()
                })
                CXVerticalSpacer(8.dp)
                ShareCell(text = """微信朋友圈""", onClick = {
                    shareToWeChat(SendMessageToWX.Req.WXSceneTimeline)
                    dismiss()
                })
                CXVerticalSpacer(8.dp)

                val onClick = remember(dismiss) {
                    { dismiss() }
                }
                ShareCell(
                    text = """取消""",
                    onClick = onClick
                )
                CXVerticalSpacer(24.dp)
            }
        }
    }

    /**
     * A full-width, pill-shaped 42dp button with single-line text that is cut off at the end.
     */
    @Composable
    private fun ShareCell(
        text: String,
        onClick: () -> Unit,
    ) = TextButton(
        modifier =  Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(42.dp),
        onClick = onClick,
        shape = RoundedCornerShape(50)
    ) {
        Row {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
    /**
     * Returns quietly when there is no cover image. The cover bitmap is fetched on the IO
     * dispatcher and used as the thumbnail of a WeChat web-page message; the page URL carries the
     * video id and the current user's id. The scene argument picks a chat or the timeline.
     */
    internal fun shareToWeChat(scene: Int) {
        lifecycleScope.launch {

            val coverImage = data.coverImage ?: return@launch
            val coverImageBitmap = withContext(Dispatchers.IO) {

                this@VideoDetailsActivity.getBitMap(coverImage)
            }
            val api = BaseApp.wxapi
            val req = SendMessageToWX.Req()
            val BRIEF_INTRODUCTION = data.shareWithAccompanyingIntroduction ?: ""
            req.transaction = "share_video"
            val msg = WXMediaMessage()
            msg.title = data.videoTitle
            val webpage = WXWebpageObject()
            val userInfoEnter = ChiXiangAppDelegate.userInfoEnter
            webpage.webpageUrl = if (isDebug()) "$shareVideoDebugUrl?id=${this@VideoDetailsActivity.id}&userId=${userInfoEnter.userId}" else "$shareVideoRelUrl?id=${this@VideoDetailsActivity.id}&userId=${userInfoEnter.userId}"//转发的url
            msg.mediaObject = webpage
            msg.description = BRIEF_INTRODUCTION
            msg.setThumbImage(coverImageBitmap)

            req.message = msg
            req.scene = scene

            api.sendReq(req)
        }
    }

    /**
     * orientationUtils starts disabled, and onPrepared enables it on phones. On tablets the player
     * is locked to landscape. The player itself serves as the listener for language, speed and
     * mute clicks.
     */
    private fun initVideo(url: String, title: String, egUrl: String?) {
         orientationUtils = OrientationUtils(this, mBinding.standardPlayer as GSYBaseVideoPlayer?)

        orientationUtils!!.isEnable = false
        mBinding.standardPlayer.showOrHideLanguage(url, egUrl)
        mBinding.standardPlayer.setLanguageSwitchListener(mBinding.standardPlayer)
        mBinding.standardPlayer.setSpeedClickedListener(mBinding.standardPlayer)
        mBinding.standardPlayer.setMuteClickListener(mBinding.standardPlayer)
        val gsyVideoOption = GSYVideoOptionBuilder()
        if ( BaseApp.isPad()) gsyVideoOption.setOnlyRotateLand(true)
        val header = mutableMapOf<String, String>()

        header.put("Referer", "https://share.example/")
        gsyVideoOption
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false) // 这里不影响全屏时候直接适配响应布局的方向，只影响调用setRotateViewAuto方法之后的横竖屏的旋转方向，默认是按照视频宽高来的，所以拍手机一般是竖屏，拍摄一般是横屏
            .setFullHideStatusBar(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(false)
            .setUrl(url)
            .setCacheWithPlay(false)
            .setVideoTitle(title)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Once the video is ready, rotation is enabled on phones and isPlay is set.
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    if (!BaseApp.isPad()) {
                        orientationUtils?.setEnable(true);
                    }
                    isPlay = true
                }

                // On phones, leaving fullscreen returns to portrait.
                override fun onQuitFullscreen(url: String, vararg objects: Any) { //横竖屏

                    super.onQuitFullscreen(url, *objects)
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[0]) //title
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[1]) //当前非全屏player

                    if (!BaseApp.isPad()) {
                        orientationUtils?.backToProtVideo();
                    }

                }


            })
            .setLockClickListener { view, lock ->
                if (!BaseApp.isPad()) {
                    orientationUtils?.isEnable = !lock
                }
            }
            .build(mBinding.standardPlayer)

    }

    /**
     * Clears isPause so the next pause reports playback again.
     */
    override fun onResume() {
        super.onResume()
        mBinding.standardPlayer.onVideoResume()
        isPause = false
    }

    /**
     * Unregisters from EventBus, releases players, stops the link rotation timer and detaches the
     * player callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        GSYVideoManager.releaseAllVideos()
        mTimerDisposable?.dispose()
        mBinding.standardPlayer.setVideoAllCallBack(null)
    }

    /**
     * Runs on the main thread for any String event; only "refesh_case_photos", spelled as written,
     * reloads the details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshVideoInfo(event: String?) {
        if (event == "refesh_case_photos") {
            getVideoInfo()
        }
    }

    /**
     * The detail response is handled in the getVideoDetail branch of onSuccess.
     */
    private fun getVideoInfo() {
        mPresenter.get(
            HttpUtils.getVideoDetail(id),
            "business/doctorUser/getVideoDetail",
        )
    }
    /**
     * The config response is handled in the system/config/119 branch of onSuccess.
     */
    private fun getConfig() {
        mPresenter.get(
            FastHttpUtils.paramsFoeGet(),
            "system/config/119"
        )
    }
    /**
     * Empty input shows a toast and sends nothing. Otherwise replyCommentId 0 is sent as an empty
     * parent id, and 57 is sent as "57".
     */
    private fun commentVideo() {
        if (TextUtils.isEmpty(mBinding.searchEdit.text)) {
            showToast("请输入评论内容")
            return
        } else {
            val comment = mBinding.searchEdit.text.toString()
            mPresenter.post(
                HttpUtils.commentVideo(
                    comment,
                    id, "${if (replyCommentId == 0) "" else replyCommentId}"
                ),
                "business/doctorUser/commentVideo",
            )
        }
    }

    /**
     * Same handling as onReplyClickItem, for top-level comments.
     */
    private fun onCommitClickItem(position: Int, it: VideoDetailsBeans.VideoCommentTreeBean, type: Int): Int {
        if (type == 2) {
            delCommentVideo(it.commentId)
        } else {
            replyCommentId = it.commentId
            mBinding.searchEdit.hint = it.nickName
            mBinding.searchEdit.requestFocus()
        }
        return 0
    }

    /**
     * 平板用网格布局，手机用横向列表
     */
    private fun initLayoutManger(spanCount: Int = 2): LinearLayoutManager {
        val manager = GridLayoutManager(this, spanCount)
        if (BaseApp.isPad()) {
            mBinding.anliRecyclerView.layoutManager = manager
        } else {
            mBinding.anliRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        }
        return manager
    }

    /**
     * Stores commentId first, since onSuccess matches the delete response against a code built
     * from this field.
     */
    fun delCommentVideo(commentId: Int) {
        this.commentId = commentId
        mPresenter.post(
            FastHttpUtils.paramsFoeGet(), "business/doctorUser/delVideoComment/$commentId"
        )
    }

    /**
     * A selected like sends cancel; otherwise it sends like.
     */
    private fun likeVideo(isSelection: Boolean) {
        if (isSelection) {
            mPresenter.post(
                FastHttpUtils.paramsFoeGet(), "business/doctorUser/cancelLikeVideo/$id"
            )
        } else {
            mPresenter.post(
                FastHttpUtils.paramsFoeGet(), "business/doctorUser/likeVideo/$id"
            )
        }
    }

    /**
     * A selected collect sends cancel; otherwise it sends collect.
     */
    private fun collectVideo(isSelection: Boolean) {
        if (isSelection) {
            mPresenter.post(
                FastHttpUtils.paramsFoeGet(), "business/doctorUser/cancelCollectVideo/$id"
            )
        } else {
            mPresenter.post(
                FastHttpUtils.paramsFoeGet(), "business/doctorUser/collectVideo/$id"
            )
        }
    }

    /**
     * On phones the player first returns to portrait. If a fullscreen player was closed, the back
     * press ends there; otherwise it closes the activity.
     */
    override fun onBackPressedSupport() {

        if (!BaseApp.isPad()) {
            orientationUtils?.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressedSupport()
    }

    /**
     * Subscription for the rolling-link timer; startTimer replaces it and onDestroy disposes it.
     */
    private var mTimerDisposable: Disposable? = null

    /**
     * Shows the first entry at once, then switches every 2 s to entry tick % size. With three
     * entries, ticks 0, 1, 2, 3 show entries 0, 1, 2, 0, so the first switch shows entry 0 again.
     * The old subscription is disposed so reloads do not stack timers. The caller passes only
     * non-empty lists.
     */
    private fun startTimer(data: ArrayList<VideoDetailsBeans.RollingTextAdvertisementListBean>) {
        mBinding.link.setCurrentText(data[0].advertisingContent)
        mTimerDisposable?.dispose()
        mTimerDisposable = Observable.interval(2000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mBinding.link.setText(data[(it % data.size).toInt()].advertisingContent)
            }
    }

    /**
     * Rotation goes to the player only on phones, after the video is prepared and while the
     * activity is not paused.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        //如果旋转了就全屏
        if (isPlay && !isPause && !BaseApp.isPad()) {
            mBinding.standardPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }
}
