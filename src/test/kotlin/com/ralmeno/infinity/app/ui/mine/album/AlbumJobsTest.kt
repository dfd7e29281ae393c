/*
 * Drives the personal-video, TV-rotation and album-manager screens through a ToolsDriver, then
 * checks what is shown and what the stub server stores. Each test logs in, opens the main screen
 * and posts a screen code with go. It then fetches the fragment that code is expected to show and
 * acts on that fragment's rows and buttons. The driver and its server are fields shared by all of
 * a test's steps, so rows picked in one step stay picked for the next. Assertions read server
 * records through album or srv.find, so they check stored results and not only screen state.
 */
package com.ralmeno.infinity.app.ui.mine.album

import android.widget.EditText
import com.ralmeno.infinity.app.ui.mine.ToolsDriver
import com.ralmeno.infinity.app.ui.mine.custom.SettingCustomPhotosFragment
import com.ralmeno.infinity.module.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.now
import stubserver.o

/** Jobs 72 (personal videos), 81 (TV rotation playlist), 82 (rotation albums); doctor 1 with VIP. */
@RunWith(RobolectricTestRunner::class)
class AlbumJobsTest {
    /**
     * JUnit makes a new instance for each test method, so this driver and its server never carry
     * over from one test to the next; stop tears them down after each test.
     */
    private val d = ToolsDriver()
    private val srv = d.srv

    @After fun stop() = d.stop()

    /**
     * Returns null once an album is deleted, and the tests compare with null to prove a deletion
     * went through.
     */
    private fun album(id: String) = srv.find("albums", id)
    /**
     * Reads from the most recently shown dialog, so it must be called after the step that opens
     * that dialog and before any other dialog appears.
     */
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<android.view.View>(id)

    @Test
    fun personalVideosAreSharedAndDeletedInBatch() {
        d.login().main().go(50013)
        val f = d.shown<SettingCustomPhotosFragment>()
        val rv = d.list(f)
        // This doctor has one personal video, and that row is the one picked below.
        assertEquals(1, rv.adapter!!.itemCount)
        // rightTv puts the list into selection mode, which reveals the share toolbar whose labels
        // are checked next.
        d.tap(f, R.id.rightTv)
        assertEquals(listOf("共享", "取消共享", "删除", "退出"), d.phone.texts(d.view(f, R.id.share_tool_layout)))
        d.tapRow(rv, 0, R.id.img)
        // With row 0 picked, cancel_share_btn acts on that selection, and the stored video 4 then
        // reads shareState "1".
        d.tap(f, R.id.cancel_share_btn)
        assertEquals("1", srv.find("videos", "4")!!.get("shareState").asString)
        // The video is still selected, so del_btn removes it; the list empties and the empty-list
        // message appears.
        d.tap(f, R.id.del_btn)
        assertEquals(null, srv.find("videos", "4"))
        // Putting all shown texts in the failure message means a miss reports what was actually on
        // screen.
        assertTrue(d.phone.texts().toString(), "暂无视频，快去电脑端新增吧~" in d.phone.texts())
    }

    @Test
    fun personalVideosAreSearchedByTitle() {
        d.login().main().go(50013)
        val f = d.shown<SettingCustomPhotosFragment>()
        // A title with no match empties the list, so the empty-list message also stands for a
        // search with no result.
        d.search(f, "正畸")
        assertTrue(d.phone.texts().toString(), "暂无视频，快去电脑端新增吧~" in d.phone.texts())
    }

    @Test
    fun chosenPlatformVideosMakeANewAlbumOrJoinAnOldOne() {
        d.login().main().go(50022)
        val f = d.shown<SettingFlowMyVideoActivity>()
        val rv = d.list(f)
        // Three videos are listed; rows 0 and 1 are picked, so the new album must end up with two
        // ids.
        assertEquals(3, rv.adapter!!.itemCount)
        assertTrue(d.phone.texts().toString(), d.phone.texts().containsAll(listOf("全选", "开启轮播", "加入已有专辑", "我的专辑")))
        d.tapRow(rv, 0, R.id.img)
        d.tapRow(rv, 1, R.id.img)
        // With videos picked, this button opens the new-album dialog, whose name field and
        // positive button are used next.
        d.tap(f, R.id.cancel_share_btn)
        assertTrue(d.phone.texts().toString(), d.phone.texts().containsAll(listOf("新建专辑", "直接播放", "取消", "确认")))
        (dialogView(R.id.name) as EditText).setText("前台轮播")
        d.click(dialogView(R.id.positiveButton))
        // The album just created is the last stored one.
        val a = srv.t("albums").last()
        assertEquals("前台轮播", a.get("rotationAlbumName").asString)
        assertEquals(2, a.getAsJsonArray("_videoIds").size())
        // Then the second video joins the seeded album "候诊区轮播".
        d.tapRow(rv, 0, R.id.img)
        d.tap(f, R.id.del_btn)
        d.click(dialogView(R.id.type_name))
        d.click(d.row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 0))
        d.click(dialogView(R.id.positiveButton))
        // Order matters: the joined id 2 goes after the two ids the album already had.
        assertEquals(listOf("1", "3", "2"), album("1")!!.getAsJsonArray("_videoIds").map { it.asString })
    }

    @Test
    fun tenAlbumsAreTheLimit() {
        (2..10).forEach { srv.t("albums").add(o("id" to it, "userId" to 1, "rotationAlbumName" to "专辑$it", "_videoIds" to listOf(1), "createTime" to now())) }
        d.login().main().go(50022)
        val f = d.shown<SettingFlowMyVideoActivity>()
        d.tapRow(d.list(f), 0, R.id.img)
        d.tap(f, R.id.cancel_share_btn)
        assertEquals("最多可创建10个专辑，已达上限", (dialogView(R.id.error_tip) as android.widget.TextView).text.toString())
        // At the limit share_btn is disabled, so an eleventh album cannot be submitted.
        assertTrue(!dialogView(R.id.share_btn).isEnabled)
    }

    @Test
    fun albumsAreRenamedOpenedTrimmedAndDeleted() {
        // The album manager opens from the TV rotation page's 我的专辑.
        d.login().main().go(50022)
        d.shown<SettingFlowMyVideoActivity>()
        d.phone.tap("我的专辑")
        val f = d.shown<SettingFlowMyVideoAlbumFragment>()
        val rv = d.list(f)
        assertEquals(1, rv.adapter!!.itemCount)
        // rightTv toggles edit mode: it is on here so edit_layout renames, and the next rightTv
        // turns it off so a row tap opens the album instead.
        d.tap(f, R.id.rightTv)
        d.tapRow(rv, 0, R.id.edit_layout)
        (dialogView(R.id.name) as EditText).setText("诊室轮播")
        d.phone.tap("确认")
        assertEquals("诊室轮播", album("1")!!.get("rotationAlbumName").asString)
        // Out of edit mode a row opens the album's videos; one of them is removed.
        d.tap(f, R.id.rightTv)
        d.click(d.row(rv, 0))
        val det = d.shown<SettingFlowMyVideoDetailsActivity>()
        val vids = d.list(det)
        assertEquals(2, vids.adapter!!.itemCount)
        // Marking row 1 and then saving and confirming drops the second video, which leaves only
        // video 1 in the album.
        d.tapRow(vids, 1, R.id.img)
        d.tap(det, R.id.save_btn)
        d.confirm()
        assertEquals(listOf("1"), album("1")!!.getAsJsonArray("_videoIds").map { it.asString })
        // Back returns to the album manager, and settle lets it come back before rv is used again.
        d.phone.activity.onBackPressed(); d.phone.settle()
        d.tap(f, R.id.rightTv)
        // The tap is tied to the row's selected_text view being present, which in edit mode marks
        // the album for deletion by del_btn.
        d.phone.sees({ d.row(rv, 0).findViewById(R.id.selected_text) }) { d.tapRow(rv, 0, R.id.selected_text) }
        d.tap(f, R.id.del_btn)
        assertEquals(null, album("1"))
    }
}
