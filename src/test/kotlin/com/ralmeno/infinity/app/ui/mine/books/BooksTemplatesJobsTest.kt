/*
 * Checks the template side of the consent-form screens: toggling which videos a form shows, a
 * doctor's own templates and their sharing, platform and institution templates, and creating or
 * editing a template. Built on BooksScreens, each test seeds or edits server rows and calls main.
 * It then posts a screen code with go, sometimes with a bundle carrying a form or template id, and
 * drives the fragment it expects. Every test ends by reading the stored form or template, so a
 * screen change that never gets saved shows up as a failure.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.ralmeno.infinity.app.R
import com.chinalwb.are.AREditor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.o
import stubserver.s
import stubserver.set

/** Jobs 77-80: visible videos of a form; my templates and sharing; platform/institution templates and copy; create, edit and view a template. */
@RunWith(RobolectricTestRunner::class)
class BooksTemplatesJobsTest : BooksScreens() {

    /**
     * The !! makes a missing template fail at the lookup itself rather than at a later field read.
     */
    private fun tpl(id: String) = srv.find("templates", id)!!

    @Test
    fun visibleVideosAreToggledAndSaved() {
        main()
        go(5001633, bundleOf("id" to "1"))
        val f = frag<SettingBooksPhotosAddVideoFragment>()
        // Form 1: video 1 visible ("0"), video 3 hidden ("1"). Tapping each row flips it.
        phone.tap(row(f, 0), 0)
        phone.tap(row(f, 1), 0)
        f.click(R.id.save_button)
        val vis = srv.find("forms", "1")!!.getAsJsonArray("_videos").associate { it.asJsonObject.s("videoId") to it.asJsonObject.s("isVisible") }
        assertEquals(mapOf("1" to "1", "3" to "0"), vis)
    }

    @Test
    fun aVisibleVideoNeverScrolledIntoViewIsSavedVisible() {
        val v1 = srv.find("videos", "1")!!
        // Twelve copies of video 1, with ids 101 to 112, make a list longer than the screen; only
        // 112 is set visible ("0").
        srv.t("videos").addAll((101..112).map { id -> v1.deepCopy().apply { addProperty("id", id) } })
        // The form's video list is replaced outright, so the seeded videos 1 and 3 no longer
        // belong to it.
        srv.find("forms", "1")!!["_videos"] = (101..112).map { o("videoId" to it, "isVisible" to if (it == 112) "0" else "1") }
        main()
        go(5001633, bundleOf("id" to "1"))
        val f = frag<SettingBooksPhotosAddVideoFragment>()
        // A null holder at position 11 shows the last row was never bound, which is the case under
        // test: its visibility must still be saved.
        assertEquals(null, f.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(11))
        f.click(R.id.save_button)
        val vis = srv.find("forms", "1")!!.getAsJsonArray("_videos").associate { it.asJsonObject.s("videoId") to it.asJsonObject.s("isVisible") }
        assertEquals("0", vis["112"])
    }

    @Test
    fun myTemplateIsSharedFilteredAndViewed() {
        main()
        go(500161)
        val f = frag<SettingBooksPhotosUsersFragment>()
        assertTrue(texts(row(f, 0)).containsAll(listOf("我的种植模板", "未共享", "共享", "编辑")))
        // book_tools on a not-shared row opens a confirm dialog; once confirmed, the template's
        // shareState is "0" and the row then shows it as shared.
        phone.tap(row(f, 0).findViewById<View>(R.id.book_tools))
        dialogClick(R.id.positive_button_rl)
        assertEquals("0", tpl("3").s("shareState"))
        assertTrue(texts(row(f, 0)).containsAll(listOf("已共享", "取消共享")))

        // Filter: shared ones named "种植".
        f.click(R.id.rightTv)
        // edit1 takes the name filter, and the state chip tapped next narrows the list to shared
        // templates.
        dialog().findViewById<EditText>(R.id.edit1).setText("种植")
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("全部", "未共享", "取消")))
        phone.tap("已共享")
        phone.tap("确定")
        assertEquals("我的种植模板", texts(row(f, 0))[0])

        // The row opens the template (500166).
        phone.tap(row(f, 0), 0)
        // The opened template's body loads later, and joinToString lets the check find it inside a
        // longer text.
        waitFor { "本院种植手术说明。" in phone.texts().joinToString() }
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("我的种植模板", "种植手术知情同意书")))
    }

    @Test
    fun withoutAnInstitutionSharingAndInstitutionTemplatesAreRefused() {
        // Clearing orgApplies leaves doctor 1 with no institution, which is the condition for both
        // refusals below.
        srv.t("orgApplies").clear()
        main()
        go(500161)
        val f = frag<SettingBooksPhotosUsersFragment>()
        f.click(R.id.cancel_button)
        assertEquals("未加入机构，请先加入机构", ShadowToast.getTextOfLatestToast())
        // The toast alone is not enough: no template fragment may have been added either.
        assertTrue(a.supportFragmentManager.fragments.none { it is SettingBooksPhotosTemplateFragment })
        phone.tap(row(f, 0).findViewById<View>(R.id.book_tools))
        dialogClick(R.id.positive_button_rl)
        assertEquals("未加入机构，请先加入机构", ShadowToast.getTextOfLatestToast())
        // shareState stays "1", the not-shared value, because the share was refused.
        assertEquals("1", tpl("3").s("shareState"))
    }

    @Test
    fun platformTemplateIsCopiedAndInstitutionTemplatesListed() {
        main()
        go(500161)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("机构模板", "创建模板")))
        phone.tap("平台模板")
        val f = frag<SettingBooksPhotosTemplateFragment>()
        assertTrue(texts(f.requireView()).contains("平台模板"))
        assertEquals(listOf("种植手术知情同意书", "复制"), texts(row(f, 0)).take(2))
        val before = srv.t("templates").size
        // The copy is stored at once, with no confirm dialog; it belongs to doctor 1 and has
        // createUserType 3.
        phone.tap(row(f, 0).findViewById<View>(R.id.book_tools))
        val copy = srv.t("templates").last()
        assertEquals(before + 1, srv.t("templates").size)
        assertEquals(listOf("种植手术知情同意书", "1", "3"), listOf(copy.s("templateName"), copy.s("doctorId"), copy.s("createUserType")))
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())

        // The institution list is reached by posting its code with type organization, not by a
        // tap.
        go(500162, bundleOf("type" to "organization"))
        val org = frag<SettingBooksPhotosTemplateFragment>()
        assertEquals("隐形矫治知情同意书", texts(row(org, 0))[0])
    }

    @Test
    fun aTemplateNeedsItsTextsAndIsCreatedWithCategoryAndShareState() {
        main()
        go(500163)
        val f = frag<SettingBooksPhotosCreateFragment>()
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("添加视频", "共享", "不共享", "保存", "取消")))
        val before = srv.t("templates").size
        f.click(R.id.save_button)
        // An empty save stores nothing, which the count taken before this step shows.
        assertEquals("请输入必须填写的内容", ShadowToast.getTextOfLatestToast())
        assertEquals(before, srv.t("templates").size)

        f.requireView().findViewById<EditText>(R.id.edit1).setText("拔牙模板")
        f.requireView().findViewById<EditText>(R.id.edit2).setText("拔牙知情同意书")
        // The body goes into the rich editor's are view rather than an EditText and is stored as
        // HTML, which is why it is read back through fromHtml.
        f.requireView().findViewById<AREditor>(R.id.edit3).are.setText("拔牙后24小时内勿漱口")
        // edit4 opens the category dialog; saving it with no pick gives the stored template
        // classifyId "1".
        f.click(R.id.edit4)
        dialogClick(R.id.save_btn)
        // new_no_share_btn picks not shared, which is stored as shareState "1".
        f.click(R.id.new_no_share_btn)
        f.click(R.id.save_button)
        val t = srv.t("templates").last()
        assertEquals(listOf("拔牙模板", "拔牙知情同意书", "1", "1", "1"),
            listOf(t.s("templateName"), t.s("informedName"), t.s("classifyId"), t.s("shareState"), t.s("doctorId")))
        assertEquals("拔牙后24小时内勿漱口", HtmlCompat.fromHtml(t.s("content"), 0).toString().trim())
    }

    @Test
    fun editingATemplateKeepsItsShareState() {
        main()
        // An id in the bundle puts the screen in edit mode and loads template 3, so the test waits
        // for its name to appear before editing.
        go(500163, bundleOf("id" to 3))
        val f = frag<SettingBooksPhotosCreateFragment>()
        waitFor { texts(f.requireView()).contains("我的种植模板") }
        assertTrue(texts(f.requireView()).containsAll(listOf("编辑知情书模板", "种植手术知情同意书", "术前沟通")))
        f.requireView().findViewById<EditText>(R.id.edit1).setText("我的种植模板（修订）")
        f.click(R.id.save_button)
        // Only the name changes; shareState, content and the video ids 1 and 4 must come back
        // exactly as they were.
        assertEquals(listOf("我的种植模板（修订）", "1", "<p>本院种植手术说明。</p>"), listOf(tpl("3").s("templateName"), tpl("3").s("shareState"), tpl("3").s("content")))
        assertEquals(listOf("1", "4"), tpl("3").getAsJsonArray("videoIds").map { it.asString })
    }
}
