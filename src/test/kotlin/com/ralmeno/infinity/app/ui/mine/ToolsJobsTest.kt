/*
 * Exercises the Mine tab's doctor tools through ToolsDriver. Each test seeds stub-server tables,
 * signs in as doctor 1 or 2 with or without a paid VIP order, starts MainActivity and opens a page
 * by posting its navigation code. Screens are picked with the driver's shown, which returns the
 * last added, unhidden fragment of the requested type. They are checked through views, toasts and
 * dialogs, and through the server rows the actions create or remove. The flows covered are the VIP
 * gate on the first grid tool, previewing, joining and browsing an institution, deleting from the
 * own case library, and submitting a forwarding watermark for audit.
 */
package com.ralmeno.infinity.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.ml.scan.HmsScan
import com.ralmeno.infinity.module.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.o

/** Jobs 66 (institution), 73 (my case library), 83 (forwarding watermark) and the Mine grid's VIP gates (§4), as doctor 1 or 2. */
@RunWith(RobolectricTestRunner::class)
class ToolsJobsTest {
    /**
     * The driver's default argument builds a fresh Phone, and with it a fresh stub server, for
     * each test instance.
     */
    private val d = ToolsDriver()
    private val srv = d.srv

    /**
     * Also removes MainActivity's bus subscription, so the next test's MainActivity registers its
     * own router.
     */
    @After fun stop() = d.stop()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Compares against VISIBLE, so both INVISIBLE and GONE count as not visible.
     */
    private fun visible(f: androidx.fragment.app.Fragment, id: Int) = f.requireView().findViewById<View>(id).visibility == View.VISIBLE

    /** Taps the Mine grid's first tool, "视频旁图示" (50011, VIP or higher). */
    private fun tapCaseAtlasTool() {
        // Grid row 0 is scrolled into view and must carry the atlas tool's title. A reordered grid
        // fails here instead of silently tapping a different tool.
        val grid = d.shown<MineFragment>().requireView().findViewById<RecyclerView>(R.id.mine_tools_recycle_view)
        val cell = d.row(grid, 0)
        assertTrue(texts(cell).toString(), "视频旁图示" in texts(cell))
        d.click(cell)
    }

    /**
     * Flattens a view tree into the texts of its TextView leaves in child order. A ViewGroup
     * contributes only its children's texts, and any other leaf contributes nothing.
     */
    private fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun gridToolsAskForVipUntilAPurchaseLands() {
        // vipId null seeds no paid order. Navigating with 50000 must leave a MineFragment shown,
        // which tapCaseAtlasTool relies on.
        d.login(vipId = null).main().go(50000)
        tapCaseAtlasTool()
        // Without a paid order the tap only raises the buy-VIP prompt, and no
        // SettingCasePhotosFragment is created.
        assertTrue(d.phone.texts().toString(), "当前权益不够，请购买VIP权益" in d.phone.texts())
        assertTrue(d.fragments().none { it is com.ralmeno.infinity.app.ui.mine.case_.SettingCasePhotosFragment })
        // The prompt is dismissed so the next tap reaches the grid rather than the dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        // The VIP package is paid; the pay screen's success event makes Mine read the level again.
        srv.t("orders").add(o("id" to 1, "userId" to 1, "vipId" to 1, "paid" to true, "createTime" to stubserver.now()))
        org.greenrobot.eventbus.EventBus.getDefault().post("open_vip_pay_success")
        d.phone.settle()
        // With the paid order read again, the same tap opens the photos fragment. shown throws if
        // none is visible, which fails the test.
        tapCaseAtlasTool()
        d.shown<com.ralmeno.infinity.app.ui.mine.case_.SettingCasePhotosFragment>()
    }

    @Test
    fun scannedInstitutionIsPreviewedAndJoinedOnRequest() {
        // Doctor 2 belongs to no institution; the scanner hands MainActivity "2_2".
        d.login("2", vipId = 1).main()
        // The scan result is delivered by calling onActivityResult reflectively with request code
        // 100002 and an HmsScan result. getDeclaredMethod searches only the runtime class itself,
        // so MainActivity must declare this override rather than inherit it.
        d.phone.activity.let { a ->
            val m = a.javaClass.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java).apply { isAccessible = true }
            m.invoke(a, 100002, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", HmsScan("2_2")))
        }
        // Settles long enough for the institution lookup to return and the binding screen to open.
        d.phone.settle(2500)
        val f = d.shown<SettingBindingInstitutionsActivity>()
        assertEquals("清颜口腔诊所", f.requireView().text(R.id.binding_name))
        // The preview shows the institution's name and the binding layout before any request has
        // been sent.
        assertTrue(visible(f, R.id.binding_layout))
        d.click(f.requireView().findViewById(R.id.scan_text_two))
        val apply = srv.t("orgApplies").last()
        // Tapping scan_text_two creates the application: the newest orgApplies row holds doctor 2,
        // org 2 and auditState 1, all compared as strings.
        assertEquals(listOf("2", "2", "1"), listOf(apply.get("doctorId").asString, apply.get("orgId").asString, apply.get("auditState").asString))
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rejectedApplicationShowsTheReasonAndOffersANewScan() {
        // A rejected application (auditState 3) with a reason is seeded, so opening 50015 shows
        // that reason and relabels scan_text_two as a new scan.
        srv.t("orgApplies").add(o("id" to 2, "doctorId" to 2, "orgId" to 2, "auditState" to 3, "rejectionReason" to "执业信息不符", "createTime" to stubserver.now()))
        d.login("2", vipId = 1).main().go(50015)
        val f = d.shown<SettingBindingInstitutionsActivity>()
        assertTrue(visible(f, R.id.binding_layout))
        assertEquals("执业信息不符", f.requireView().text(R.id.rejectionReason))
        assertEquals("扫描机构二维码", f.requireView().text(R.id.scan_text_two))
    }

    @Test
    fun boundDoctorBrowsesTheInstitutionsSharedContentByTab() {
        // Doctor 1 is already bound, so 50015 shows the all_data section with the institution's
        // name instead of the scan prompt.
        d.login().main().go(50015)
        val f = d.shown<SettingBindingInstitutionsActivity>()
        assertTrue(visible(f, R.id.all_data))
        assertEquals("瑞齿口腔医院", f.requireView().text(R.id.name))
        // Doctor 1 is the institution's only member: its shared video, then (second tab) its shared case atlas.
        val rv = d.list(f)
        // A lambda, so each call reads the adapter's current items after the tab switch has
        // replaced them.
        val items = { (rv.adapter as me.drakeet.multitype.MultiTypeAdapter).items }
        assertEquals(listOf("张医生讲种植病例"), items().map { (it as com.ralmeno.infinity.app.bean.GetDoctorOrgVideoPageBean.RecordsBean).videoTitle })
        var tab: View = f.requireView().findViewById<com.flyco.tablayout.CommonTabLayout>(R.id.tl).getTitleView(1)
        // The tab's title view has no click listener of its own, so the loop climbs parents until
        // it reaches the view CommonTabLayout listens on.
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        d.click(tab)
        assertEquals(listOf("张先生种植病例"), items().map { (it as com.ralmeno.infinity.app.bean.GetDoctorOrgCaseAtlasPageBean.RecordsBean).folderName })
    }

    @Test
    fun myCaseLibraryDeletesTheSelectedCaseAndOpensOne() {
        d.login().main().go(50014)
        val f = d.shown<SettingCasesActivity>()
        val rv = d.list(f)
        assertEquals(1, rv.adapter!!.itemCount)
        // The single case row opens the detail activity with id 3 in its extras. Finishing it and
        // settling returns to the case list.
        d.click(d.row(rv, 0))
        assertEquals("CaseCloudLibDetailActivity", d.phone.activity.javaClass.simpleName)
        assertEquals("3", d.phone.activity.intent.extras?.get("id")?.toString())
        d.phone.activity.finish(); d.phone.settle()
        d.tap(f, R.id.rightTv)
        // rightTv switches to edit mode, which reveals the bar holding the select-all and delete
        // options.
        assertEquals(listOf("全选", "删除"), d.phone.texts(d.view(f, R.id.create_layout)))
        d.phone.sees({ d.row(rv, 0).findViewById(R.id.is_selection) }) { d.tapRow(rv, 0, R.id.img) }
        // With the one row selected through its image, delete removes case 3 on the server and
        // empties the list.
        d.tap(f, R.id.del_layout)
        assertEquals(null, srv.find("cases", "3"))
        assertEquals(0, rv.adapter!!.itemCount)
    }

    @Test
    fun myCaseLibrarySelectAllDeletesAlsoTheCasesNeverScrolledIntoView() {
        // Eleven more copies of doctor 1's case 3: twelve cases, one page of 20, more than the screen shows.
        (4..14).forEach { i -> srv.t("cases").add(srv.find("cases", "3")!!.deepCopy().apply { addProperty("id", i) }) }
        d.login().main().go(50014)
        val f = d.shown<SettingCasesActivity>()
        val rv = d.list(f)
        assertEquals(12, rv.adapter!!.itemCount)
        // No view holder exists at position 11, so the last case has never been bound when
        // select-all is used.
        assertEquals(null, rv.findViewHolderForAdapterPosition(11))
        d.tap(f, R.id.rightTv)
        d.tap(f, R.id.all_layout)
        d.tap(f, R.id.del_layout)
        // All twelve rows are gone even though some were never bound, so select-all acts on the
        // list's data rather than on bound rows.
        assertEquals(listOf("1", "2"), srv.t("cases").map { it.get("id").asString }) // only the other doctors' cases are left
        assertEquals(0, rv.adapter!!.itemCount)
    }

    @Test
    fun watermarkWithUploadedImageIsSubmittedForAudit() {
        // vipId 3 is the SVIP order, following the driver's seed note. The page first shows the
        // existing approved watermark text and status.
        d.login(vipId = 3).main().go(50021)
        val f = d.shown<ForwardWatermarkFragment>()
        assertTrue(d.phone.texts().toString(), d.phone.texts().containsAll(listOf("张医生 瑞齿口腔", "审核通过")))
        // The picked image goes straight into onActivityResult with request 188, the request the
        // driver builds its picker result for.
        f.onActivityResult(188, Activity.RESULT_OK, d.picked("wm.png"))
        d.phone.settle()
        d.phone.type(0, "张医生 新水印")
        d.phone.tap("审核通过")
        val w = srv.t("watermarks").last()
        assertEquals("张医生 新水印", w.get("textWatermark").asString)
        // The newest watermarks row holds the typed text and an uploaded image path ending in
        // _wm.png, and the page now shows the pending status.
        assertTrue(w.get("imageWatermark").asString.endsWith("_wm.png"))
        assertTrue(d.phone.texts().toString(), "审核中" in d.phone.texts())
    }

    @Test
    fun rejectedWatermarkShowsTheReasonAndAPendingOneIsRefused() {
        // Seeding audit status 3 with a reason makes the page show the failure status, the reason
        // and the resubmit button.
        srv.find("watermarks", "1")!!.apply { add("auditStatus", com.google.gson.JsonPrimitive(3)); add("rejectionReason", com.google.gson.JsonPrimitive("图片不清晰")) }
        d.login(vipId = 3).main().go(50021)
        assertTrue(d.phone.texts().toString(), d.phone.texts().containsAll(listOf("审核失败", "图片不清晰", "审核驳回")))
        // The server row is switched to status 1 before resubmitting. The refusal must show the
        // failure toast and add no watermarks row, leaving the size at 1.
        srv.find("watermarks", "1")!!.add("auditStatus", com.google.gson.JsonPrimitive(1))
        d.phone.tap("审核驳回")
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast())
        assertEquals(1, srv.t("watermarks").size)
    }
}
