/*
 * Tests the case cloud tab, the filtered case list and the case detail as doctor 1 without VIP,
 * against Phone's stub server. @Before maps token "t-case" to user "1" and stores it in AppConfig,
 * so every screen loads as that doctor; @After stops the server. The tab is hosted as a fragment
 * and read through its items. The list and detail are built as MainActivity starts them, and taps
 * go by visible text through Phone. Collect state is read from the server's "collects" table and
 * the latest toast.
 */
package com.ralmeno.infinity.app.ui.four

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.R
import com.zz.martin.app.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 37-40: case cloud tab, filtered case list, case detail (Compose), collect / uncollect; as doctor 1 (no VIP). */
@RunWith(RobolectricTestRunner::class)
class CaseCloudJobsTest {
    private val phone = Phone()
    private val srv = phone.server

    /**
     * Runs before each test, so every screen below loads as user "1".
     */
    @Before fun login() {
        srv.tokens["t-case"] = "1"
        AppConfig.setAuthorization("t-case")
    }

    @After fun stop() { srv.stop() }

    /**
     * Hosts the tab and returns the fragment, so tests can read its items directly.
     */
    private fun tab(): FourFragment {
        val f = FourFragment.newInstance()
        phone.host(f, 2500)
        return f
    }

    @Test
    fun tabShowsZonesWithTheirCasesAndTheDoctorsFavourites() {
        val f = tab()
        val items = f.items
        // single() fails unless there is exactly one List item, the banner list, and that list
        // must hold one banner.
        assertEquals(1, items.filterIsInstance<List<*>>().single().size)    // the banner at rotationChartLocation 5
        // The String items are the section titles in order; the favourites title comes last.
        assertEquals(listOf("种植专区", "正畸专区", "我的收藏"), items.filterIsInstance<String>())
        val t = f.requireView().findViewById<RecyclerView>(R.id.recycler_view).let(phone::texts)
        assertTrue(t.toString(), t.containsAll(listOf("上颌单颗即刻种植", "下颌后牙种植", "王主任")))
        // Doctor 1's one favourite, after the title.
        assertEquals("青少年隐形矫治", (items.last() as com.ralmeno.infinity.app.bean.ColloctVideoItemBeans).illnessCaseRecord.illnessCaseName)
    }

    @Test
    fun caseCardAsksABelowVipDoctorToUpgrade() {
        val f = tab()
        phone.tap("上颌单颗即刻种植")
        // The VIP prompt is read from the front window through phone.texts(), not from the
        // fragment's view.
        assertTrue(phone.texts().toString(), "当前权益不够，请购买VIP权益" in phone.texts())
    }

    private fun list(): LlnessCaseListsActivity {
        // As MainActivity starts it for code 11114 from a zone's "more": no extras.
        val a = Robolectric.buildActivity(LlnessCaseListsActivity::class.java).setup().get()
        phone.settle()
        return a
    }

    /**
     * Every item is cast to a zone record, so any other item type in the list throws.
     */
    private fun LlnessCaseListsActivity.names() = items.map { (it as com.ralmeno.infinity.app.bean.IllnessCaseLibraryZoneData).illnessCaseName }

    @Test
    fun caseListFiltersByDisciplineAndZone() {
        val a = list()
        // Unfiltered, the list holds all three seeded cases in server order.
        assertEquals(listOf("上颌单颗即刻种植", "青少年隐形矫治", "下颌后牙种植"), a.names())
        phone.tap(a.findViewById<View>(R.id.search_button))
        // Picks a discipline, then a zone, then confirms; only one case matches both.
        phone.tap("口腔种植")
        phone.tap("全口种植")
        phone.tap("确定")
        assertEquals(listOf("下颌后牙种植"), a.names())
    }

    @Test
    fun caseListFilterWithNoMatchShowsNothing() {
        val a = list()
        phone.tap(a.findViewById<View>(R.id.search_button))
        phone.tap("口腔正畸")
        phone.tap("种植专区")
        phone.tap("确定")
        // No seeded case is in both the orthodontics discipline and the implant zone, so the list
        // comes back empty.
        assertEquals(emptyList<String>(), a.names())
    }

    private fun detail(id: String) {
        // As MainActivity starts it for code 10022: the case card's bundle, "id" as a string.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CaseCloudLibDetailActivity::class.java).putExtra("id", id)
        Robolectric.buildActivity(CaseCloudLibDetailActivity::class.java, intent).setup()
        // A longer settle, so the Compose detail finishes loading before its texts are read.
        phone.settle(2500)
    }

    @Test
    fun detailShowsTheCase() {
        detail("1")
        val t = phone.texts()
        assertTrue(t.toString(), t.containsAll(listOf("上颌单颗即刻种植", "王主任", "瑞齿口腔医院", "方案合理，效果稳定。", "收藏")))
    }

    @Test
    fun collectAndUncollectFromTheDetail() {
        // collectType "2" marks a case collect; the business id "1" is case 1.
        fun collected() = srv.t("collects").any { it.get("collectUserId").asString == "1" && it.get("collectType").asString == "2" && it.get("collectBusinessId").asString == "1" }
        detail("1")
        phone.tap("收藏")
        assertTrue(collected())
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        // The detail reloads as collected, so the same button now cancels.
        phone.tap("收藏")
        assertTrue(!collected())
        // Each change reports its own toast text: one for collecting and one for cancelling.
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
    }
}
