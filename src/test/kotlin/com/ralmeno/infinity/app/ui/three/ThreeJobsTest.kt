/*
 * Robolectric tests cover the 3D product tab, ThreeFragment, with its discipline filter panel, and
 * the product viewer ProjectInfoActivity. Before each test, login() maps token t-three to user "1"
 * on the Phone's server and sets it as the app's authorization, so it is in place before any
 * fragment is hosted or activity built. The tab tests tap by visible text and compare the texts of
 * the product RecyclerView. The viewer tests start the activity from an Intent of product ids and
 * an index. They then check its title, the URL last loaded into its WebView and the events the
 * server recorded.
 */
package com.ralmeno.infinity.app.ui.three

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.R
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.first.ProjectInfoActivity
import com.zz.martin.app.AppConfig
import com.zz.martin.widgets.utiils.FlowBus
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 28-29: 3D product tab with its discipline filter, and the 3D product viewer; as doctor 1 (no VIP). */
@RunWith(RobolectricTestRunner::class)
class ThreeJobsTest {
    private val phone = Phone()
    private val srv = phone.server

    @Before fun login() {
        srv.tokens["t-three"] = "1"
        AppConfig.setAuthorization("t-three")
    }

    @After fun stop() { srv.stop() }

    private fun tab(): ThreeFragment {
        val f = ThreeFragment.newInstance()
        phone.host(f)
        return f
    }

    /**
     * This is the whole text list of the drawn rows, so any other text a row showed would take
     * part in the comparison.
     */
    private fun ThreeFragment.list() = requireView().findViewById<RecyclerView>(R.id.recyclerView).let(phone::texts)

    @Test
    fun filterByDisciplineNarrowsTheProducts() {
        val f = tab()
        assertEquals(listOf("瑞齿种植体系统", "清颜隐形矫治器", "口腔扫描仪"), f.list())
        // Opening the panel, picking a discipline and pressing 确定 applies the filter. The list is
        // read only after the confirm.
        phone.tap(f.requireView().findViewById<View>(R.id.filter))
        phone.tap("口腔正畸")
        phone.tap("确定")
        assertEquals(listOf("清颜隐形矫治器"), f.list())
    }

    @Test
    fun secondLevelDisciplineNarrowsFurther() {
        val f = tab()
        phone.tap(f.requireView().findViewById<View>(R.id.filter))
        phone.tap("口腔种植")
        // 口腔种植 is picked first and then 数字化 under it, and the result is narrower than the first
        // level alone.
        phone.tap("数字化")
        phone.tap("确定")
        assertEquals(listOf("口腔扫描仪"), f.list())
        // Opened again, the panel shows that choice; confirmed unchanged, it stays.
        phone.tap(f.requireView().findViewById<View>(R.id.filter))
        phone.tap("确定")
        assertEquals(listOf("口腔扫描仪"), f.list())
    }

    @Test
    fun productCardAsksABelowVipDoctorToUpgrade() {
        val f = tab()
        val rv = f.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Child 0 is the first laid-out card, and its cover R.id.img is what takes the tap.
        phone.tap(rv.getChildAt(0).findViewById<View>(R.id.img))
        assertTrue(phone.texts().toString(), "当前权益不够，请购买VIP权益" in phone.texts())
    }

    private fun web(a: ProjectInfoActivity) = a.findViewById<WebView>(R.id.webView)

    @Test
    fun viewerShowsTheProductStepsAndReportsTheClick() {
        // As ProductIntroductionItemBody starts it for code 10012: the page's product ids and the tapped index.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProjectInfoActivity::class.java)
            .putExtra("productIds", arrayOf("1", "3")).putExtra("index", 0)
        val a = Robolectric.buildActivity(ProjectInfoActivity::class.java, intent).setup().get()
        phone.settle()
        assertEquals("瑞齿种植体系统", a.findViewById<TextView>(R.id.titleTv).text.toString())
        // any() looks for a bp/clickProduct event with id "1" anywhere in the server's event list,
        // so other events and their order don't matter.
        assertTrue(srv.t("events").toString(), srv.t("events").any { it.get("type").asString == "bp/clickProduct" && it.get("id").asString == "1" })
        assertTrue(shadowOf(web(a)).lastLoadedUrl, shadowOf(web(a)).lastLoadedUrl.endsWith("p1-step1.png"))
        phone.tap("下一步")
        assertTrue(shadowOf(web(a)).lastLoadedUrl.endsWith("p1-step2.png"))
        phone.tap("上一步")
        assertTrue(shadowOf(web(a)).lastLoadedUrl.endsWith("p1-step1.png"))
        // With the product panel open over the viewer, 下一步 still takes a tap, and the panel's 下一个 shows the next product.
        phone.tap("展开")
        // The panel's list is drawn a quarter turn clockwise about its holder's corner: its first video's picture and
        // its atlas's are tapped there, and each hands its id on.
        val opened = mutableListOf<StartNewActivityBean>()
        // Dispatchers.Unconfined runs the collector at once on the posting thread until it first
        // suspends. Events posted during the touches below are therefore in opened before the
        // assertion runs.
        FlowBus.observeEvent(ThreeJobsTest::class.java, StartNewActivityBean::class.java, Dispatchers.Unconfined) { opened += it }
        // The row holding the shown R.id.img is taken as the first video row, and its parent holds
        // all the rows.
        val video = phone.shown(R.id.img).parent as View
        val rows = video.parent as ViewGroup
        // at is the window position of the rotated holder's top-left corner, the pivot of the
        // quarter turn.
        val at = IntArray(2).also { (rows.parent as View).getLocationInWindow(it) }
        for (row in listOf(video, rows.getChildAt(rows.childCount - 1))) {
            val img = row.findViewById<View>(R.id.img)
            // Under a clockwise quarter turn, a local point (x, y) lands at window point (at[0] -
            // y, at[1] + x). Take a row at left 0 and top 100, with an img at left 8, top 0, width
            // 40 and height 50. Then x is 28 and y is 125, and with at = (500, 200) the touch goes
            // to (375, 228).
            phone.touch(at[0] - (row.top + img.top + img.height / 2f), at[1] + row.left + img.left + img.width / 2f)
        }
        // The video tap posts type 10031 and the atlas tap 100123, in that order, and each bundle
        // carries id "1".
        assertEquals(listOf(10031 to "1", 100123 to "1"), opened.map { it.type to it.bundle?.getString("id") })
        // Starting from step 1, 下一步 reaches step 2 even with the panel still open.
        phone.tap("下一步")
        assertTrue(shadowOf(web(a)).lastLoadedUrl.endsWith("p1-step2.png"))
        phone.tap("下一个")
        assertEquals("口腔扫描仪", a.findViewById<TextView>(R.id.titleTv).text.toString())
    }

    @Test
    fun productWithoutManufacturerIsNotReported() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProjectInfoActivity::class.java)
            .putExtra("productIds", arrayOf("3")).putExtra("index", 0)
        val a = Robolectric.buildActivity(ProjectInfoActivity::class.java, intent).setup().get()
        phone.settle()
        assertEquals("口腔扫描仪", a.findViewById<TextView>(R.id.titleTv).text.toString())
        // none() also passes when the server recorded no events at all.
        assertTrue(srv.t("events").none { it.get("type").asString == "bp/clickProduct" })
    }
}
