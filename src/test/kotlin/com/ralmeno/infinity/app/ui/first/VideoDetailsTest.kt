/*
 * Tests the video detail screen for video 1 as doctor 1, checking what the screen shows and what
 * the stub server stored. open maps a token to user "1", builds VideoDetailsActivity with an Int
 * "id" extra, runs it to resumed and settles. Most tests then tap views by id and compare texts or
 * server tables such as "likes", "collects", "comments", "events" and "plays". One test instead
 * launches the whole app and reaches the video through JGPushUtils.startNewActivity with code
 * 10031. dialogTexts reads the latest showing dialog, where the VIP prompt appears.
 */
package com.ralmeno.infinity.app.ui.first

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.R
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.JGPushUtils
import com.zz.martin.app.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.VideoDetailsBeans
import me.drakeet.multitype.MultiTypeAdapter
import moe.codeest.enviews.ENPlayView
import org.robolectric.util.ReflectionHelpers
import stubserver.now
import stubserver.o

/** Jobs 30-33, 35, 36: watch a video, like and collect it, comment on it, its ads and album; as doctor 1, logged in. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailsTest {
    /**
     * A new Phone and server per test method, so server tables start from their seed each time.
     */
    private val phone = Phone()
    private val srv = phone.server

    @After fun stop() { srv.stop() }

    /** Opens the video as MainActivity does for code 10031 (bundle "id" as an Int). */
    private fun open(id: Int = 1): ActivityController<VideoDetailsActivity> {
        srv.tokens["t-video"] = "1"
        AppConfig.setAuthorization("t-video")
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoDetailsActivity::class.java).putExtra("id", id)
        return Robolectric.buildActivity(VideoDetailsActivity::class.java, intent).setup().also { phone.settle() }
    }

    /**
     * findViewById<TextView> throws ClassCastException if the id belongs to another view type.
     */
    private fun VideoDetailsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun VideoDetailsActivity.tap(id: Int) { phone.tap(findViewById<View>(id)) }
    /**
     * The non-null assertion fails the test at once if the seed has no video 1.
     */
    private fun video() = srv.find("videos", "1")!!

    @Test
    fun watchingShowsTheVideoAndReportsPlaybackAndPause() {
        val c = open()
        val a = c.get()
        assertEquals("种植手术全流程", a.text(R.id.titleTv))
        assertEquals("从术前检查到戴牙的完整流程。", a.text(R.id.introduce))
        // After one opening, the server's stored play count for video 1 is expected to be 37.
        assertEquals(37, video().get("playbackQuantity").asInt)
        // Opening the screen must report a bp/clickVideo event that carries the video's id.
        assertTrue(srv.t("events").any { it.get("type").asString == "bp/clickVideo" && it.get("id").asString == "1" })
        // The video plays on opening; start in the player's box pauses it and plays it on, as its mark shows (pause bars
        // while playing, the play triangle while paused).
        val start = a.findViewById<View>(R.id.standardPlayer).findViewById<ENPlayView>(R.id.start)
        // Reads ENPlayView's private "playing" field by reflection, so a rename of that field
        // inside the library breaks this test.
        fun playing() = ReflectionHelpers.getField<Boolean>(start, "playing")
        assertTrue(playing())
        phone.tap(start)
        assertFalse(playing())
        phone.tap(start)
        assertTrue(playing())
        // Only after the activity is paused must the plays table hold exactly one record, for
        // video 1; the two taps on start must not add more.
        c.pause()
        phone.settle()
        assertEquals(listOf("1"), srv.t("plays").map { it.get("videoId").asString })
    }

    @Test
    fun likeAndCollectToggleOnTheServerAndTheCounts() {
        val a = open().get()
        // The count is read before tapping, so the test holds for any seeded like count.
        val likes = a.text(R.id.like_txt).toInt()
        phone.sees({ a.findViewById(R.id.like_txt) }) { a.tap(R.id.like_txt) }
        assertEquals((likes + 1).toString(), a.text(R.id.like_txt))
        assertTrue(srv.t("likes").any { it.get("userId").asString == "1" && it.get("videoId").asString == "1" })
        // The second tap unlikes: the count goes back and the server row for user 1 and video 1 is
        // gone.
        a.tap(R.id.like_txt)
        assertEquals(likes.toString(), a.text(R.id.like_txt))
        assertTrue(srv.t("likes").none { it.get("userId").asString == "1" && it.get("videoId").asString == "1" })

        // Doctor 1 has collected video 1 (seed): the first tap uncollects, the second collects again.
        fun collected() = srv.t("collects").any { it.get("collectUserId").asString == "1" && it.get("collectType").asString == "1" && it.get("collectBusinessId").asString == "1" }
        // Worked: a seeded count n shows n-1 after the first tap and n again after the second.
        // collectType "1" is the video kind, while the case test uses "2".
        val collects = a.text(R.id.collection_txt).toInt()
        // Before any tap, the server row must exist and the counter view must be in the selected
        // state.
        assertTrue(collected() && a.findViewById<View>(R.id.collection_txt).isSelected)
        phone.sees({ a.findViewById(R.id.collection_txt) }) { a.tap(R.id.collection_txt) }
        assertEquals((collects - 1).toString(), a.text(R.id.collection_txt))
        assertTrue(!collected())
        a.tap(R.id.collection_txt)
        assertEquals(collects.toString(), a.text(R.id.collection_txt))
        assertTrue(collected())
    }

    @Test
    fun commentIsSentAndEmptyCommentIsNot() {
        val a = open().get()
        // Counting the rows first keeps the check independent of the seeded comments.
        val before = srv.t("comments").size
        assertEquals("发送", a.text(R.id.commit_text))
        // A tap with an empty box must add no comment row.
        a.tap(R.id.commit_text)
        assertEquals(before, srv.t("comments").size)
        a.findViewById<EditText>(R.id.search_edit).setText("请问术后多久可以戴牙")
        a.tap(R.id.commit_text)
        assertEquals("请问术后多久可以戴牙", srv.t("comments").last().get("commentContent").asString)
        // After a send, the input box is emptied.
        assertEquals("", a.text(R.id.search_edit))
    }

    private fun dialogTexts(): List<String> {
        // Depth-first walk that collects every TextView's text, EditTexts included. ViewGroup is
        // tested first, so containers are searched rather than read.
        fun walk(v: View): List<String> = when (v) {
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            is TextView -> listOf(v.text.toString())
            else -> emptyList()
        }
        // Gives an empty list when there is no dialog or the latest one is no longer showing.
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::walk).orEmpty()
    }

    @Test
    fun aProductAdOpensTheProductItPointsTo() {
        // Doctor 1 with a paid VIP order starts the app (MainActivity reads the level) and opens video 1 as code 10031 does.
        srv.t("orders").add(o("id" to 1, "userId" to 1, "vipId" to 1, "paid" to "true", "createTime" to now()))
        srv.tokens["t-video"] = "1"
        AppConfig.setAuthorization("t-video")
        srv.find("settings", "1")!!.addProperty("androidAppVersion", "0")
        phone.launch()
        // Longer settle so MainActivity's startup loads finish before the push route is used.
        phone.settle(2500)
        JGPushUtils.startNewActivity(StartNewActivityBean(10031, bundleOf("id" to 1)))
        phone.settle()
        // Ad 5 points to product 1: the product screen loads product 1.
        phone.tap("瑞齿种植体系统")
        // The cast fails the test if the tapped ad opened any screen other than the product
        // screen.
        assertEquals("瑞齿种植体系统", (phone.activity as ProjectInfoActivity).findViewById<TextView>(R.id.titleTv).text.toString())
    }

    @Test
    fun withoutVipAnAdOrTheAlbumManagerAsksForAnUpgradeAndDoesNothingElse() {
        val a = open().get()
        // A tap on the first ad of the link list (no VIP is seeded, so doctor 1 is below VIP).
        val rv = a.findViewById<RecyclerView>(R.id.link_recycler_view)
        val ad = rv.adapter!!
        // indexOfFirst gives -1 when the list has no ad; findViewHolderForAdapterPosition(-1) then
        // returns null and the non-null assertion fails.
        val pos = (ad as MultiTypeAdapter).items.indexOfFirst { it is VideoDetailsBeans.RelevantPlatformAdvertisementListBean }
        phone.tap(rv.findViewHolderForAdapterPosition(pos)!!.itemView)
        assertTrue(dialogTexts().toString(), "当前权益不够，请购买VIP权益" in dialogTexts())
        // The refused tap must record no bp/addDeduction event.
        assertTrue(srv.t("events").none { it.get("type").asString == "bp/addDeduction" })
        // Dismissing the first prompt makes the next check need a new dialog: if the album tap
        // showed none, the latest dialog would not be showing and dialogTexts would come back
        // empty.
        ShadowDialog.getLatestDialog().dismiss()

        a.tap(R.id.tv_manager_album)
        assertTrue("当前权益不够，请购买VIP权益" in dialogTexts())
        // Neither refused tap may start any activity.
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }
}
