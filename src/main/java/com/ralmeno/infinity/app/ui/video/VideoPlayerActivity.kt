/*
 * Plays the first of a list of video URLs passed in through an Intent extra, using a Jzvd player
 * built from view binding. enter stores the array under the "videos" key, and onCreate reads it
 * back from that same key. Back presses go to the player first. Leaving the foreground releases
 * every player.
 */
package com.ralmeno.infinity.app.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import cn.jzvd.Jzvd
import coil.load
import com.ralmeno.infinity.module.databinding.ActivityVideoPlayerBinding
import com.zz.martin.ext.configSystemBar

class VideoPlayerActivity : AppCompatActivity() {

    companion object {
        fun enter(context: Context, videos: Array<String>) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("videos", videos)
            context.startActivity(intent)
        }
    }

    private val binding by lazy { ActivityVideoPlayerBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        configSystemBar {  }

        val urls = intent.getStringArrayExtra("videos") ?: emptyArray()
        val jzVideo = binding.jzVideo

        // Only the first URL is set up, so for ["a.mp4", "b.mp4"] only "a.mp4" is loaded, and an
        // empty array sets up nothing.
        urls.take(1).forEach {
            jzVideo.setUp(it, "")
        }

        // The poster image loads that same first URL through Coil, and the guard keeps first()
        // from throwing on an empty array.
        if (urls.isNotEmpty()) {
            jzVideo.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            jzVideo.posterImageView.load(urls.first())
        }

    }

    override fun onBackPressed() {
        // When the player reports that it handled the press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

}
