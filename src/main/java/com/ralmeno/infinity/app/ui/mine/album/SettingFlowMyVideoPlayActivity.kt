/*
 * Plays a list of videos one after another in a single GSY player, and shows the same list as a
 * tappable grid below it. The list arrives as a serializable "list" extra. initView copies it into
 * items and starts entry i. Each automatic completion moves i forward and wraps to 0 after the
 * last entry, so playback loops forever, while tapping a cell sets i and restarts the player on
 * that entry. A presenter request fetches watermark data, which is applied to the player only when
 * auditStatus is 2.
 */
package com.ralmeno.infinity.app.ui.mine.album

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.zz.martin.bean.ForwardWatermarkContentData
import com.ralmeno.infinity.app.bean.GetVideosListBean
import com.ralmeno.infinity.app.ui.view.binding.SelectionVideoPlayItemBody
import com.ralmeno.infinity.app.util.interfaces.DialogInterface
import com.ralmeno.infinity.module.databinding.ActivitySettingFlowMyVideoPlayBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.ScreenUtils
import me.drakeet.multitype.MultiTypeAdapter

class SettingFlowMyVideoPlayActivity : BaseMvpActivity<ActivitySettingFlowMyVideoPlayBinding, FastPresenter, FastModel>(),
    FastContract.IView, DialogInterface {

    companion object {
        /**
         * Starts the activity with the list stored under "list", the key initView reads back. The
         * list must not be empty, because initView plays index 0 at once.
         */
        fun newInstance(
            context: Context,
            datas: ArrayList<GetVideosListBean>
        ) {
            context.startActivity(Intent(context, SettingFlowMyVideoPlayActivity::class.java).apply {
                putExtra("list", datas)
            })
        }
    }

    /**
     * Index into items of the video now playing. Both the auto-complete loop and the grid click
     * handler read and write it.
     */
    var i = 0

    private var isPlay = false

    private var isPause = false

    private var mPlayUrl: String? = null

    private var orientationUtils: OrientationUtils? = null

    var adapter = MultiTypeAdapter()

    lateinit var items: MutableList<GetVideosListBean>

    override fun initClick(view: View?) {
        // On phones, resolveByClick rotates the screen before the player opens its own fullscreen
        // window. On pads this step is skipped, as the orientation helper is never enabled there.
        if (view?.id == mBinding.standardPlayer.fullscreenButton.id) {
            if (!BaseApp.isPad()) {
                orientationUtils?.resolveByClick()
            }

            //直接横屏
            mBinding.standardPlayer.startWindowFullscreen(this, true, true)
        }
    }

    /**
     * Rebuilds the player options for one entry and starts playback. It is called for the first
     * item, after each completion and on grid taps. egUrl is the other-language URL and is handed
     * to showOrHideLanguage together with url.
     */
    private fun initVideo(url: String,title:String,egUrl:String?) {

        // The old helper's listener is released before a new helper is created, so only one
        // orientation listener stays attached to the player. The new helper starts disabled, so
        // the screen cannot rotate before onPrepared.
        orientationUtils?.releaseListener()
        orientationUtils = OrientationUtils(this, mBinding.standardPlayer)
        orientationUtils?.let {
            it.setEnable(false)
        }

        mPlayUrl = url

        mBinding.standardPlayer.showOrHideLanguage(url, egUrl)

        GSYVideoOptionBuilder()
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(BaseApp.isPad())
            .setFullHideStatusBar(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(false)
            .setUrl(url)
            .setCacheWithPlay(false)
            .setVideoTitle(title)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    if (!BaseApp.isPad()) {
                        //开始播放了才能旋转和全屏
                        orientationUtils?.setEnable(true)
                    }
                    isPlay = true
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                    super.onComplete(url, *objects)
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // Example with 3 items: finishing index 2 fails 2 < 2, so i resets to 0 and
                    // the first video plays again.
                    if(i < items.size-1){
                        i++
                        initVideo(items[i].chineseVideo,items[i].videoTitle,items[i].englishVideo)
                    }else{
                        i = 0
                        initVideo(items[i].chineseVideo,items[i].videoTitle,items[i].englishVideo)
                    }
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[0])//title
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[1])//当前非全屏player
                    if (!BaseApp.isPad()) {
                        orientationUtils?.backToProtVideo()
                    }
                    println("======${BaseApp.isPad()}===onQuitFullscreen===="+ScreenUtils.getScreenWidth(this@SettingFlowMyVideoPlayActivity))
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    println("=========onEnterFullscreen===="+ScreenUtils.getScreenWidth(this@SettingFlowMyVideoPlayActivity))
                }

            }).setLockClickListener { _, lock ->
                if (!BaseApp.isPad()) {
                    // Locking the controls turns rotation off, and unlocking turns it back on.
                    orientationUtils?.let {
                        orientationUtils?.setEnable(!lock)
                    }
                }
            }.build(mBinding.standardPlayer)

        mBinding.standardPlayer.startPlayLogic()
    }

    override fun onResume() {
        super.onResume()
        // The player is told about each lifecycle change, so playback pauses while the activity is
        // hidden and resumes when it comes back.
        mBinding.standardPlayer.onVideoResume()
        isPause = false
    }

    override fun onPause() {
        super.onPause()
        isPause = true
        mBinding.standardPlayer.onVideoPause()
    }

    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }

        mBinding.titleLayout.titleTv.text = "电视轮播体验"
        mBinding.titleLayout.backIv.setOnClickListener {
            finish()
        }
        // The cast relies on the extra set by newInstance. items is a separate mutable copy, and
        // the adapter and the playback loop both index into it.
        val list: ArrayList<GetVideosListBean> =
            intent?.getSerializableExtra(
                "list"
            ) as ArrayList<GetVideosListBean>

        items = mutableListOf()
        items.addAll(list)

        ViseLog.d("视频轮播个数===》》${items.size}")

        // The IJK manager is set before the first initVideo call, so the first video already plays
        // through it.
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)

        mBinding.standardPlayer.backButton.visibility = View.GONE

        initVideo(items[i].chineseVideo,items[i].videoTitle,items[i].englishVideo)

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)

        adapter.register(GetVideosListBean::class.java, SelectionVideoPlayItemBody { item, position ->
            i = position
            initVideo(item.chineseVideo,item.videoTitle,item.englishVideo)
        })
        adapter.items = items
        // The grid has 4 columns on pads and 2 on phones.
        if (BaseApp.isPad()) {
            mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        }else{
            mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        }
        mBinding.recyclerView.adapter = adapter

        addClick(mBinding.standardPlayer.fullscreenButton)

        mBinding.standardPlayer.setLanguageSwitchListener(mBinding.standardPlayer)

    }

    override fun initBinding(): ActivitySettingFlowMyVideoPlayBinding {
        return ActivitySettingFlowMyVideoPlayBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player stops playback, and detaching the orientation listener keeps it
        // from outliving the activity.
        mBinding.standardPlayer.release()
        orientationUtils?.releaseListener()
    }

    override fun onBackPressedSupport() {
        if (!BaseApp.isPad()) {
            //先返回正常状态
            orientationUtils?.backToProtVideo()
        }
        // backFromWindowFull returns true when it closed a fullscreen window. In that case Back
        // only leaves fullscreen and does not finish the activity.
        if (GSYVideoManager.backFromWindowFull(mContext)) {
            return
        }
        super.onBackPressedSupport()
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel,this)
        // The response reaches onSuccess tagged with this same path string, which is how onSuccess
        // tells which request answered.
        mPresenter.get(FastHttpUtils.paramsFoeGet(),"business/doctorUser/getDoctorNewApply")
    }

    override fun onSuccess(json: CJSON, code: String) {
        if (code == "business/doctorUser/getDoctorNewApply") {
            val doctorNewApply = CJSON.getResults(json as JSONObject, ForwardWatermarkContentData::class.java)
            // Only an auditStatus of 2 applies the watermark; any other status leaves the player
            // without one. The text watermark is padded with trailing spaces, with a longer run on
            // pads than on phones, and the image watermark is set in the same branch.
            if (doctorNewApply.auditStatus == 2) {
                if(BaseApp.isPad()) {
                    mBinding.standardPlayer.setWaterTip(
                        "${doctorNewApply.textWatermark}                                                                                                                                                                                                             ")
                }else{
                    mBinding.standardPlayer.setWaterTip(
                        "${doctorNewApply.textWatermark}                                                                                                         ")
                }
                mBinding.standardPlayer.setWaterImageTip(doctorNewApply.imageWatermark)
            }
        }
    }

    override fun onError(msg: String, code: String) {

    }

}
