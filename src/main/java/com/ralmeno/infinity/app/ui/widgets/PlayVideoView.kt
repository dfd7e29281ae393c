/*
 * A GSYVideoPlayer-based player view that adds a Chinese/English source switch, a mute toggle, a
 * four-option speed picker, a scrolling text watermark and an image watermark. When the player
 * goes fullscreen, startWindowFullscreen gets a second PlayVideoView from the parent and copies
 * the URLs, tip text, image, language index and speed into it. It then wires that copy's buttons
 * so that clicks update both views, and keeps the copy in mGsyVideoPlayer. Speed is held as a code
 * in mCurrentSpeed and turned into a rate in several places. Mute state lives in the shared
 * GSYVideoManager instance, so both views read the same flag. clearFullscreenLayout pushes the
 * speed back to the fullscreen copy before the parent tears the fullscreen layout down.
 */
package com.ralmeno.infinity.app.ui.widgets

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralmeno.infinity.module.R
import com.huawei.secure.android.common.util.LogsUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.zz.martin.app.BaseApp
import com.zz.martin.utils.DisplayUtils
import com.zz.martin.utils.GlideUtils
import com.zz.martin.utils.ScreenUtils
import com.zz.martin.widgets.TitleBarView
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.android.DanmakuContext

/**
 * 播放视频的View
 */
class PlayVideoView : StandardGSYVideoPlayer {

    private var mDanmakuView: IDanmakuView? = null
    private var mDanmakuContext: DanmakuContext? = null
    /**
     * The fullscreen copy created in startWindowFullscreen; it stays null until fullscreen is
     * first entered, and playIndex and clearFullscreenLayout push the speed to it.
     */
    private var mGsyVideoPlayer: PlayVideoView? = null
    private var mClickLanguageListener: View.OnClickListener? = null

    // 切换语音
    var mLanguageSwitchTv: TextView? = null

    //滚动
    private var mWaterTipLayout: LinearLayout? = null

    //水印Ic
    private var mIvWaterTips: ImageView? = null

    //免语音
    var mMuteTv: ImageView? = null

    //倍速视频
    var mLinSpeed: LinearLayout? = null
    /**
     * The speed label and the four option views; setSpeedView colours the chosen option and sets
     * this label's text.
     */
    var mSpeedTv: TextView? = null
    var mSpeed0_5: TextView? = null
    var mSpeed1: TextView? = null
    var mSpeed1_5: TextView? = null
    var mSpeed2: TextView? = null

    //显示中英文切换
    private var showLanguage = false

    //滚动文字或图片
    private var mScrollTip: String? = null
    /**
     * Image watermark URL, kept so startWindowFullscreen can hand it to the fullscreen copy.
     */
    private var mImageWater: String? = null

    //中文地址
    private var chineseUrl: String? = null

    //英文的切换地址
    private var englishUrl: String? = null

    //正在播放的类型的下标
    private var playIndex = 0

    //当前的倍速：1=0.5X，2=1X，3=1.5X，其他=2X
    private var mCurrentSpeed = 2

    constructor(context: Context, full: AttributeSet) : super(context, full)
    constructor(context: Context?, full: Boolean) : super(context, full)
    constructor(context: Context?) : super(context)

    /**
     * The lookups below depend on the parent's init having set up the layout from getLayoutId, so
     * they must come after super.init.
     */
    override fun init(context: Context?) {
        super.init(context)
        mLanguageSwitchTv = findViewById(R.id.language_switch)
        mWaterTipLayout = findViewById(R.id.scroll_txt_layout)
        mIvWaterTips = findViewById(R.id.iv_water_tips)
        mMuteTv = findViewById(R.id.iv_mute)

        mLinSpeed = findViewById(R.id.lin_speed_select)
        mSpeedTv = findViewById(R.id.tv_speed)
        mSpeed0_5 = findViewById(R.id.tv_speed_0_5)
        mSpeed1 = findViewById(R.id.tv_speed_1)
        mSpeed1_5 = findViewById(R.id.tv_speed_1_5)
        mSpeed2 = findViewById(R.id.tv_speed_2)
        mLanguageSwitchTv?.visibility = if (showLanguage) View.VISIBLE else View.GONE

    }

    override fun getLayoutId(): Int {
        return R.layout.video_layout
    }

    /**
     * 展示语言
     */
    fun showOrHideLanguage(chineseUrl: String?, englishUrl: String?) {
        this.chineseUrl = chineseUrl
        this.englishUrl = englishUrl
        // Only the English URL decides visibility, so a Chinese URL alone leaves the switch
        // hidden.
        mLanguageSwitchTv?.visibility = if (englishUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * @param index 0 代表的是中文，1代表的是英文
     */
    fun playIndex(index: Int) {
        // Index 0 shows one label; any other value is treated as English and shows the other.
        this.playIndex = index
        if (index == 0) {
            mLanguageSwitchTv?.text = "英"
        } else {
            mLanguageSwitchTv?.text = "中"
        }
        // For example, code 3 gives 1.5f, and codes 4 or 0 fall to 2f; the rate goes to the
        // fullscreen copy if there is one, then to this view, and this view's speed highlight is
        // refreshed.
        val speed = when (mCurrentSpeed) {
            1 -> 0.5f
            2 -> 1f
            3 -> 1.5f
            else -> 2f
        }
        mGsyVideoPlayer?.setSpeed(speed)
        this.setSpeed(speed)
        setSpeedView(this)

    }

    /**
     * 设置文字滚动
     * @param msg 传递的文字
     */
    fun setWaterTip(msg: String?) {
        mScrollTip = msg
        if (msg.isNullOrEmpty()) return
        // A new TextView is built on every call, and the layout is cleared before it is added, so
        // only one scrolling tip is shown at a time.
        val hasTips = TextView(context)
        hasTips.isSingleLine = true
        hasTips.setTextColor(ContextCompat.getColor(mContext!!, R.color.white_trans)) //半透明白色
        // The text size follows the fullscreen state at the time of the call: 20 sp in fullscreen,
        // 14 sp otherwise.
        if (mIfCurrentIsFullscreen) {
            hasTips.textSize = 20f//20sp
        } else {
            hasTips.textSize = 14f//14sp
        }
        hasTips.ellipsize = null
        hasTips.setHorizontallyScrolling(true)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        //一个字等于20长度
        params.width = DisplayUtils.dp2px((mScrollTip ?: "").length * 20f)
        hasTips.layoutParams = params
        // This block runs 200 ms later and reads this.height at that point, pushing the tip down
        // by a third of the player height. In fullscreen the tip starts at the right screen edge;
        // otherwise it starts at a distance equal to its own width.
        mWaterTipLayout?.postDelayed({
            mWaterTipLayout?.setPadding(0, this.height / 3, 0, 0)
            if (mIfCurrentIsFullscreen) {
                startAnim(hasTips, ScreenUtils.getScreenWidth(mContext).toFloat())
            } else {
                startAnim(hasTips, DisplayUtils.dp2px((mScrollTip ?: "").length * 20f).toFloat())
            }
        }, 200)
        // These steps run at once, before the delayed block, so the TextView is already in the
        // layout when the animation starts.
        mWaterTipLayout?.removeAllViews()
        mWaterTipLayout?.addView(hasTips)
    }

    /**
     * 设置图片
     */
    fun setWaterImageTip(imageUrl: String?) {
        // The URL is stored even when empty so it can be copied to fullscreen; an empty value
        // returns without hiding an image that is already shown.
        mImageWater = imageUrl
        if (mImageWater.isNullOrEmpty()) return
        mIvWaterTips?.visibility = View.VISIBLE
        mIvWaterTips?.let { GlideUtils.loadImage(context, mImageWater, it) }
    }

    override fun resolveNormalVideoShow(
        oldF: View?, vp: ViewGroup?, gsyVideoPlayer: GSYVideoPlayer?
    ) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        // When fullscreen ends, this clears the scrolling tip from the player passed in. The cast
        // throws ClassCastException if that player is not a PlayVideoView.
        releaseScrollTextView(gsyVideoPlayer as PlayVideoView)
    }

    /**
     * 进入全屏，并同步当前的状态
     */
    override fun startWindowFullscreen(
        context: Context?, actionBar: Boolean, statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The cast expects the parent to create the fullscreen player as this same class.
        val view = super.startWindowFullscreen(context, actionBar, statusBar) as PlayVideoView
        view.showLanguage = showLanguage
        view.mScrollTip = mScrollTip
        // Stored so that later speed changes and clearFullscreenLayout reach the fullscreen copy.
        mGsyVideoPlayer = view
        view.showOrHideLanguage(chineseUrl, englishUrl)
        view.setWaterTip(mScrollTip)
        view.setWaterImageTip(mImageWater)
        // playIndex also applies the current speed to the copy.
        view.playIndex(playIndex)
        //切换语音
        setLanguageSwitchListener(view)
        //倍数
        setSpeedClickedListener(view)
        setSpeedView(view)
        //声音
        setMuteClickListener(view)
        return view
    }

    /**
     * 切换中文、英文视频
     */
    fun setLanguageSwitchListener(playVideoView: PlayVideoView?) {
        // The listener sits on the fullscreen copy's button. It updates the index and label on
        // both views, then loads the other language's URL from this view, using this view's title,
        // into the copy and starts playback again.
        playVideoView?.mLanguageSwitchTv?.setOnClickListener {
            if (playVideoView.playIndex == 0) { //切换到英文
                playVideoView.playIndex(1)
                this.playIndex(1)
                // 切换视频链接
                playVideoView.setUp(this.englishUrl, true, this.mTitle)
            } else { //切换到中文
                playVideoView.playIndex(0)
                this.playIndex(0)
                // 切换视频链接
                playVideoView.setUp(this.chineseUrl, true, this.mTitle)
            }
            //重新调用播放
            playVideoView.startPlayLogic()

        }
    }

    /**
     * 切换声音
     */
    fun setMuteClickListener(playVideoView: PlayVideoView?) {
        // Both icons are first matched to the shared GSYVideoManager mute flag; a click flips that
        // flag once and repaints both icons.
        playVideoView?.mMuteTv?.setImageResource(
            if (GSYVideoManager.instance()
                    .isNeedMute()
            ) R.mipmap.ic_no_sound else R.mipmap.ic_sound
        )
        mMuteTv?.setImageResource(
            if (GSYVideoManager.instance()
                    .isNeedMute()
            ) R.mipmap.ic_no_sound else R.mipmap.ic_sound
        )
        playVideoView?.mMuteTv?.setOnClickListener {
            GSYVideoManager.instance().isNeedMute = !GSYVideoManager.instance().isNeedMute

            playVideoView?.mMuteTv?.setImageResource(
                if (GSYVideoManager.instance()
                        .isNeedMute()
                ) R.mipmap.ic_no_sound else R.mipmap.ic_sound
            )
            mMuteTv?.setImageResource(
                if (GSYVideoManager.instance()
                        .isNeedMute()
                ) R.mipmap.ic_no_sound else R.mipmap.ic_sound
            )
        }
    }

    /**
     * 设置倍速
     */
    fun setSpeedClickedListener(playVideoView: PlayVideoView?) {
        // The rate and speed code are copied from this view to the copy through safe calls, before
        // the null check below.
        playVideoView?.setSpeed(this.getSpeed())
        playVideoView?.mCurrentSpeed = mCurrentSpeed
        LogsUtil.e("========","setSpeedClickedListener playVideoView= $playVideoView   GSYVideoManager.instance()")
        if (playVideoView == null) {
            return
        }
        val speed = when (playVideoView.mCurrentSpeed) {
            1 -> 0.5f
            2 -> 1f
            3 -> 1.5f
            else -> 2f
        }
        // Speed is set on the shared GSYVideoManager instance rather than on one view.
        GSYVideoManager.instance().setSpeed(speed, true)

        // The option row opens on a tap and is hidden 1500 ms later by a Handler bound to the
        // looper of the thread handling the click.
        playVideoView.mSpeedTv?.setOnClickListener {
            playVideoView.mLinSpeed?.visibility = View.VISIBLE
            Handler().postDelayed({ playVideoView.mLinSpeed?.visibility = View.GONE }, 1500)
        }

        // Each option sets the manager speed, hides the row, writes the same code into both views,
        // then recolours the copy's options. The codes are 1 for 0.5x, 2 for 1x, 3 for 1.5x and 4
        // for 2x.
        playVideoView.mSpeed0_5?.setOnClickListener {
            GSYVideoManager.instance().setSpeed(0.5f, true)

            playVideoView.mLinSpeed?.visibility = View.GONE
            playVideoView.mCurrentSpeed = 1
            this.mCurrentSpeed = 1
            this.setSpeedView(playVideoView)
        }

        playVideoView.mSpeed1?.setOnClickListener {
            GSYVideoManager.instance().setSpeed(1f, true)

            playVideoView.mLinSpeed?.visibility = View.GONE
            playVideoView.mCurrentSpeed = 2
            this.mCurrentSpeed = 2
            this.setSpeedView(playVideoView)
        }

        playVideoView.mSpeed1_5?.setOnClickListener {
            GSYVideoManager.instance().setSpeed(1.5f, true)

            playVideoView.mLinSpeed?.visibility = View.GONE
            playVideoView.mCurrentSpeed = 3
            this.mCurrentSpeed = 3
            //修改当前的UI
            this.setSpeedView(playVideoView)
        }

        playVideoView.mSpeed2?.setOnClickListener {
            playVideoView.mLinSpeed?.visibility = View.GONE
            GSYVideoManager.instance().setSpeed(2f, true)

            playVideoView.mCurrentSpeed = 4
            this.mCurrentSpeed = 4
            this.setSpeedView(playVideoView)
        }

    }

    /**
     * 更改当前的UI
     */
    private fun setSpeedView(playVideoView: PlayVideoView?) {
        LogsUtil.e("========","setSpeedView mCurrentSpeed = $mCurrentSpeed   playVideoView?.mCurrentSpeed = ${playVideoView?.mCurrentSpeed}")
        // The branch uses the given view's code, not this view's. Code 4, or any other value such
        // as 0, takes the else branch and shows "2X". A null view also lands there, where the safe
        // calls do nothing.
        when (playVideoView?.mCurrentSpeed) {
            1 -> {
                playVideoView.mSpeedTv?.text = "0.5X"
                playVideoView.mSpeed0_5?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.design_default_color_secondary
                    )
                )
                playVideoView.mSpeed1?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.white
                    )
                )
                playVideoView.mSpeed1_5?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.white
                    )
                )
                playVideoView.mSpeed2?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.white
                    )
                )
            }

            2 -> {
                playVideoView.mSpeedTv?.text = "1X"
                playVideoView.mSpeed0_5?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.white
                    )
                )
                playVideoView.mSpeed1?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.design_default_color_secondary
                    )
                )
                playVideoView.mSpeed1_5?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.white
                    )
                )
                playVideoView.mSpeed2?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.white
                    )
                )
            }

            3 -> {
                playVideoView.mSpeedTv?.text = "1.5X"
                playVideoView.mSpeed0_5?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.white
                    )
                )
                playVideoView.mSpeed1?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.white
                    )
                )
                playVideoView.mSpeed1_5?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.design_default_color_secondary
                    )
                )
                playVideoView.mSpeed2?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.white
                    )
                )
            }

            else -> {
                playVideoView?.mSpeedTv?.text = "2X"
                playVideoView?.mSpeed0_5?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.white
                    )
                )
                playVideoView?.mSpeed1?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.white
                    )
                )
                playVideoView?.mSpeed1_5?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.white
                    )
                )
                playVideoView?.mSpeed2?.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.design_default_color_secondary
                    )
                )
            }
        }
    }

    override fun resolveFullVideoShow(
        context: Context?, gsyVideoPlayer: GSYBaseVideoPlayer?, frameLayout: FrameLayout?
    ) {
        // Only passes the call to the parent.
        super.resolveFullVideoShow(context, gsyVideoPlayer, frameLayout)
    }

    /**
     * 开启小屏幕
     */
    override fun showSmallVideo(
        size: Point?, actionBar: Boolean, statusBar: Boolean
    ): GSYBaseVideoPlayer {
        println("=========showSmallVideo========")
        return super.showSmallVideo(size, actionBar, statusBar)
    }

    /**
     * 移除滚动view
     */
    fun releaseScrollTextView(playVideoView: PlayVideoView?) {
        // Clears the scrolling tip from the given view only; its running animator is not cancelled
        // here.
        playVideoView?.mWaterTipLayout?.removeAllViews()
    }

    override fun release() {
        super.release()

        // After the parent releases the player, the tip layout of this view is emptied as well.
        mWaterTipLayout?.removeAllViews()
    }

    override fun cloneParams(from: GSYBaseVideoPlayer?, to: GSYBaseVideoPlayer?) {
        // Copies the language state, tip text and index between the two players before the
        // parent's cloneParams runs; both casts throw if either player is not a PlayVideoView.
        val playView = to as PlayVideoView
        val fromView = from as PlayVideoView
        playView.showLanguage = fromView.showLanguage
        playView.mScrollTip = fromView.mScrollTip
        playView.chineseUrl = fromView.chineseUrl
        playView.englishUrl = fromView.englishUrl
        playView.playIndex = fromView.playIndex
        super.cloneParams(from, to)
    }

    /**
     * 获取当前的进度条
     *
     */
    val seekBar: SeekBar
        get() = mProgressBar

    /**
     * The end point depends on the tip length: fewer than 10 characters gives 200 dp, 10 to 25
     * gives 400 dp, and more than 25 gives 600 dp. The text slides linearly from length to minus
     * that width over 10 s and restarts forever. For example, a 30-character tip in fullscreen on
     * a 1080 px wide screen moves from 1080 to -dip2px(600f).
     */
    private fun startAnim(textView: TextView, length: Float) {
        textView.text = mScrollTip
        var width1 = if ((mScrollTip ?: "").length < 10) {
            TitleBarView.dip2px(200f)
        } else {
            if ((mScrollTip ?: "").length > 25) TitleBarView.dip2px(600f) else TitleBarView.dip2px(400f)
        }
        val animator = ObjectAnimator.ofFloat(
            textView, "translationX", length, -width1.toFloat()
        )
        animator.repeatMode = ValueAnimator.RESTART
        animator.interpolator = LinearInterpolator()
        animator.duration = 10000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
    }

    /**
     * 清除横屏状态
     */
    override fun clearFullscreenLayout() {

        // On tablets mOrientationUtils is set to null before the parent clears the fullscreen
        // layout.
        val isPad = BaseApp.isPad()
        if (isPad) {
            mOrientationUtils = null
        }

        val speed = when (mCurrentSpeed) {
            1 -> 0.5f
            2 -> 1f
            3 -> 1.5f
            else -> 2f
        }
        // The rate goes to the fullscreen copy, and this view's highlight is redrawn from its own
        // code.
        mGsyVideoPlayer?.setSpeed(speed)
        this.setSpeedView(this)
        // This overwrites the label set by setSpeedView with the float's text, so code 2 shows
        // "1.0X" instead of "1X".
        this.mSpeedTv?.text = "$speed" + "X"
        LogsUtil.e("========","clearFullscreenLayout  mGsyVideoPlayer.mCurrentSpeed = ${mGsyVideoPlayer?.mCurrentSpeed}   mCurrentSpeed = $mCurrentSpeed" +
                "  mGsyVideoPlayer.speed = ${mGsyVideoPlayer?.speed}" +
                "speed = $speed")
        // The parent is called last, so the speed is synced while the fullscreen copy still
        // exists.
        super.clearFullscreenLayout()
    }

}
