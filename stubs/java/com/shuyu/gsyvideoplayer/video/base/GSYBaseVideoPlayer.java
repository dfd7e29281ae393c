/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the player view. No video is
 * decoded or drawn: the view inflates the subclass's layout (getLayoutId) and binds the controls it
 * finds by the library's ids (start, progress, title, back, fullscreen, loading, lock_screen,
 * surface_container), and shows a plain dark frame with the title where the picture would be. It
 * keeps the playback state as the app drives it: source (setUp), prepare and play
 * (startPlayLogic, then onPrepared), pause/resume, progress (the seek bar; dragging it to the end
 * while playing ends the video with onAutoComplete), speed, release (onComplete), and full-screen
 * or small windows: a copy of the player (made with the subclass's (Context, boolean) constructor)
 * laid over the activity's content, which takes the state over and hands it back on close
 * (onEnterFullscreen / onQuitFullscreen).
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import moe.codeest.enviews.ENPlayView;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    private static final int NORMAL = 0, PREPARING = 1, PLAYING = 2, PAUSE = 5, COMPLETE = 6;

    protected Context mContext;
    protected boolean mIfCurrentIsFullscreen;
    protected String mTitle = "";
    protected SeekBar mProgressBar;
    protected OrientationUtils mOrientationUtils;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String mUrl = "";
    private boolean mCache;
    private int mState = NORMAL;
    private int mProgress;
    private float mSpeed = 1f;
    private VideoAllCallBack mCallBack;
    private GSYVideoProgressListener mProgressListener;
    private LockClickListener mLockClickListener;
    private boolean mNeedLockFull;
    private boolean mLocked;

    private View mStartButton, mLoading, mLockButton;
    private ImageView mBackButton, mFullscreenButton;
    private TextView mTitleTextView, mFrame;

    /** While this player has a full-screen or small window open: the copy and its frame. */
    private GSYBaseVideoPlayer mWindowPlayer;
    private FrameLayout mWindowFrame;
    private boolean mWindowIsFull, mHidStatusBar, mHidActionBar;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        View.inflate(context, getLayoutId(), this);
        mStartButton = find("start");
        mLoading = find("loading");
        mLockButton = find("lock_screen");
        mBackButton = find("back");
        mFullscreenButton = find("fullscreen");
        mTitleTextView = find("title");
        mProgressBar = find("progress");
        mFrame = new TextView(context);
        mFrame.setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
        mFrame.setTextColor(Color.WHITE);
        mFrame.setGravity(Gravity.CENTER);
        ViewGroup surface = find("surface_container");
        (surface != null ? surface : this).addView(mFrame, 0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStart());
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> startWindowFullscreen(getContext(), true, true));
        }
        // Locking here only flips mLocked and tells the listener: it hides no control and blocks
        // no touch, unlike GSYVideoPlayer, where a locked full-screen player hides its controls
        // and ignores touches until it is unlocked.
        if (mLockButton != null) {
            mLockButton.setOnClickListener(v -> {
                mLocked = !mLocked;
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, mLocked);
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        setProgress(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mState == PLAYING && mProgress >= 100) {
                        mState = COMPLETE;
                        updateViews();
                        if (mCallBack != null) {
                            mCallBack.onAutoComplete(mUrl, mTitle, GSYBaseVideoPlayer.this);
                        }
                    }
                }
            });
        }
        updateViews();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    private void updateViews() {
        mFrame.setText(mTitle);
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        if (mLoading != null) {
            mLoading.setVisibility(mState == PREPARING ? VISIBLE : INVISIBLE);
        }
        if (mStartButton instanceof ENPlayView) {
            if (mState == PLAYING) {
                ((ENPlayView) mStartButton).play();
            } else {
                ((ENPlayView) mStartButton).pause();
            }
        }
        if (mLockButton != null) {
            mLockButton.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        }
        if (mProgressBar != null) {
            mProgressBar.setProgress(mProgress);
        }
    }

    /**
     * mProgress moves only when the user drags the seek bar, since nothing plays, and the listener
     * always gets 0 for the secondary progress, the position and the duration. In GSYVideoPlayer,
     * progress follows playback and the listener gets the real buffered percent, position and
     * duration.
     */
    private void setProgress(int progress) {
        mProgress = progress;
        if (mProgressListener != null) {
            mProgressListener.onProgress(progress, 0, 0, 0);
        }
    }

    private void clickStart() {
        if (mState == PLAYING) {
            onVideoPause();
        } else if (mState == PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url == null ? "" : url;
        mCache = cacheWithPlay;
        mTitle = title == null ? "" : title;
        mState = NORMAL;
        mProgress = 0;
        updateViews();
        return true;
    }

    /** Prepares the source and plays it; onPrepared follows on the main thread. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYBaseVideoPlayer other = manager.listener();
        if (other != null && other != this) {
            other.stopPlayback();
        }
        manager.setListener(this);
        mState = PREPARING;
        mProgress = 0;
        updateViews();
        // The state goes from PREPARING to PLAYING on the next turn of the main loop, with no time
        // spent loading the source. In GSYVideoPlayer, onPrepared comes only once the source has
        // really been prepared. A stop or release before that turn leaves mState no longer
        // PREPARING, so the posted step then does nothing.
        mainHandler.post(() -> {
            if (mState == PREPARING) {
                mState = PLAYING;
                updateViews();
                if (mCallBack != null) {
                    mCallBack.onPrepared(mUrl, mTitle, this);
                }
            }
        });
    }

    public void onVideoPause() {
        if (mWindowPlayer != null) {
            mWindowPlayer.onVideoPause();
        } else if (mState == PLAYING) {
            mState = PAUSE;
            updateViews();
        }
    }

    public void onVideoResume() {
        if (mWindowPlayer != null) {
            mWindowPlayer.onVideoResume();
        } else if (mState == PAUSE) {
            mState = PLAYING;
            updateViews();
        }
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(null);
        }
        stopPlayback();
    }

    private void stopPlayback() {
        boolean started = mState != NORMAL;
        mState = NORMAL;
        updateViews();
        if (started && mCallBack != null) {
            mCallBack.onComplete(mUrl, mTitle, this);
        }
    }

    /**
     * Only the value is stored and nothing plays faster or slower, whereas GSYVideoPlayer passes
     * the speed on to the running playback.
     */
    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        updateViews();
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mWindowPlayer != null) {
            return mWindowPlayer;
        }
        Activity activity = activityOf(context);
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (actionBar && bar != null) {
            bar.hide();
        }
        mHidStatusBar = statusBar;
        mHidActionBar = actionBar && bar != null;
        GSYBaseVideoPlayer full = openWindow(context, true,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        resolveFullVideoShow(context, full, mWindowFrame);
        if (mCallBack != null) {
            mCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        if (mWindowPlayer != null) {
            return mWindowPlayer;
        }
        GSYBaseVideoPlayer small = openWindow(getContext(), false,
                new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        small.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mWindowFrame.addView(small);
        return small;
    }

    private GSYBaseVideoPlayer openWindow(Context context, boolean full, LayoutParams frameParams) {
        GSYBaseVideoPlayer copy;
        try {
            copy = getClass().getConstructor(Context.class, boolean.class).newInstance(context, full);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, boolean) constructor", e);
        }
        cloneParams(this, copy);
        View.OnClickListener close = v -> onBackFullscreen();
        if (copy.mBackButton != null) {
            copy.mBackButton.setOnClickListener(close);
        }
        if (copy.mFullscreenButton != null) {
            copy.mFullscreenButton.setOnClickListener(close);
        }
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.BLACK);
        ViewGroup content = activityOf(context).findViewById(android.R.id.content);
        content.addView(frame, frameParams);
        mWindowPlayer = copy;
        mWindowFrame = frame;
        mWindowIsFull = full;
        GSYVideoManager.instance().setListener(copy);
        GSYVideoManager.instance().setLastListener(this);
        return copy;
    }

    protected void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        frameLayout.addView(gsyVideoPlayer,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Closes the open window, if any; the window's state comes back to this player. */
    public boolean onBackFullscreen() {
        if (mWindowPlayer == null) {
            return false;
        }
        clearFullscreenLayout();
        return true;
    }

    protected void clearFullscreenLayout() {
        GSYBaseVideoPlayer copy = mWindowPlayer;
        FrameLayout frame = mWindowFrame;
        if (copy == null) {
            return;
        }
        mWindowPlayer = null;
        mWindowFrame = null;
        cloneParams(copy, this);
        Activity activity = activityOf(getContext());
        if (mHidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mHidActionBar) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
        }
        mHidStatusBar = mHidActionBar = false;
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.setLastListener(null);
        if (manager.listener() == copy) {
            manager.setListener(this);
        }
        resolveNormalVideoShow(frame, (ViewGroup) frame.getParent(), this instanceof GSYVideoPlayer ? (GSYVideoPlayer) this : null);
        if (mWindowIsFull && mCallBack != null) {
            mCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (vp != null && oldF != null) {
            vp.removeView(oldF);
        }
    }

    /** Hands the source, playback state and listeners of {@code from} to {@code to}. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mCache = from.mCache;
        to.mTitle = from.mTitle;
        to.mState = from.mState;
        to.mProgress = from.mProgress;
        to.mSpeed = from.mSpeed;
        to.mCallBack = from.mCallBack;
        to.mProgressListener = from.mProgressListener;
        to.mLockClickListener = from.mLockClickListener;
        to.mNeedLockFull = from.mNeedLockFull;
        to.updateViews();
    }

    /** Rotation to landscape opens full screen; back to portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mWindowPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mWindowPlayer != null && mWindowIsFull) {
            clearFullscreenLayout();
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("a player window needs an Activity context");
        }
        return (Activity) context;
    }
}
