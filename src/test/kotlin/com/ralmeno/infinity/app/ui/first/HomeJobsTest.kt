/*
 * Drives the home-side screens under Robolectric against the stub server that Phone owns, and
 * checks both what each screen shows and what the server recorded. Activities are built through
 * open, which runs them to the resumed state with an explicit Intent whose extras come from a
 * lambda and then lets Phone settle. The home feed is hosted as a fragment instead. Assertions
 * read visible text through texts(), the adapter's items or counts, and the server's "events"
 * table and user records. Tests that need a logged-in doctor map a token to user "1" in srv.tokens
 * and store it with AppConfig.setAuthorization before opening the screen.
 */
package com.ralmeno.infinity.app.ui.first

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.R
import com.ralmeno.infinity.app.ui.HtmlActivity
import com.zz.martin.app.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Jobs 17, 19-23: home feed, brand list, brand detail, zone "more", external web page, global search. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own Phone and,
     * through it, its own server.
     */
    private val phone = Phone()
    private val srv = phone.server

    /**
     * Only the server is stopped here; the token set by some tests stays in AppConfig.
     */
    @After fun stop() { srv.stop() }

    /**
     * buildActivity with an explicit Intent lets a test pass extras the way a caller would, for
     * example { putExtra("id", "1") } for a brand detail. setup() runs create, start, resume and
     * visible in order, and the settle call after it gives the screen's loads their turn before
     * any assertion.
     */
    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): ActivityController<T> =
        Robolectric.buildActivity(cls, Intent(ApplicationProvider.getApplicationContext(), cls).apply(extras)).setup()
            .also { phone.settle() }

    /**
     * Reads only the texts under this activity's own decor view, not those of whatever window is
     * on top.
     */
    private fun Activity.texts() = phone.texts(window.decorView)

    /**
     * Keeps only the events of one type and returns their ids in order, so one tap on the official
     * site gives ["1"].
     */
    private fun events(type: String) = srv.t("events").filter { it.get("type").asString == type }.map { it.get("id").asString }

    @Test
    fun homeFeedShowsEverySection() {
        val f = FirstFragment.newInstance()
        phone.host(f, 3000)
        // The chained load fills one list: banners, then each section behind its title.
        val items = (f.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as me.drakeet.multitype.MultiTypeAdapter).items
        // Section titles are the only String items, so filtering by type yields them in list
        // order.
        assertEquals(listOf("椅旁沟通", "3D互动", "病例云库", "线上展会"), items.filterIsInstance<String>())
        assertEquals(3, (items[0] as List<*>).size)
        assertTrue(f.requireView().findViewById<cn.bingoogolapple.bgabanner.BGABanner>(R.id.bgaBanner).getItemImageView(0).height > 0) // its picture shows
        // The whole list minus the one banner item and the 4 titles leaves the section entries:
        // 3+3+3+1 = 10, so the list holds 15 items in all.
        assertEquals(3 + 3 + 3 + 1, items.size - 1 - 4)
    }

    @Test
    fun brandListShowsEveryBrandOfThePage() {
        val a = open(BrandZoneActivity::class.java).get()
        assertTrue(a.texts().contains("线上展会"))
        assertEquals(2, a.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun brandDetailShowsZonesAndReportsTheOfficialSite() {
        // Maps the token to user "1" on the server, so the detail loads as doctor 1.
        srv.tokens["t-home"] = "1"
        AppConfig.setAuthorization("t-home")
        val a = open(BrandZoneDetailsActivity::class.java) { putExtra("id", "1") }.get()
        val t = a.texts()
        assertTrue(t.toString(), t.containsAll(listOf("瑞齿种植", "专注种植系统二十年。", "产品专区", "瑞齿种植体系统")))
        assertEquals(10, a.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        phone.tap(a.findViewById<View>(R.id.tv_go_official_website))
        // Exactly one event with brand id "1" is expected; a duplicate report from the single tap
        // would fail the comparison.
        assertEquals(listOf("1"), events("bp/clickManufacturerOfficialWebsite"))
    }

    @Test
    fun zoneMoreListsAllItemsOfTheZone() {
        // "title" is passed as a String and "type" as an Int.
        val a = open(BrandZoneDetailsMoreActivity::class.java) { putExtra("title", "产品专区"); putExtra("type", 1) }.get()
        assertTrue(a.texts().contains("产品专区"))
        assertEquals(2, a.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun webPageShowsTitleAndLoadsUrl() {
        val a = open(HtmlActivity::class.java) { putExtra("title", "官网"); putExtra("url", "https://brand.example/") }.get()
        assertTrue(a.texts().contains("官网"))
        // The WebView shadow records the last URL given to loadUrl, so the URL is checked without
        // any network access.
        assertEquals("https://brand.example/", shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun searchShowsCountsPerTabAndKeepsHistory() {
        srv.tokens["t-home"] = "1"
        AppConfig.setAuthorization("t-home")
        val a = open(SearchInputActivity::class.java).get()
        val edit = a.findViewById<EditText>(R.id.search_edit)
        // The user's tap into the box focuses it (Robolectric's Activity keeps its own current focus).
        edit.requestFocus()
        shadowOf(a).setCurrentFocus(edit)
        edit.setText("种植")
        phone.tap(a.findViewById<View>(R.id.searchIcon))
        val t = a.texts()
        // Tab labels carry their count in brackets; startsWith needs 1 for the fair and accepts
        // any count for the video library.
        assertTrue(t.toString(), t.any { it.startsWith("线上展会(1)") } && t.any { it.startsWith("视频库(") })
        // The server keeps user 1's searches in "_searches"; the new term must be at index 0.
        assertEquals("种植", srv.user("1")!!.getAsJsonArray("_searches")[0].asString)
    }

    @Test
    fun searchHistoryShowsPastSearchesAndClearsOnTheServer() {
        srv.tokens["t-home"] = "1"
        AppConfig.setAuthorization("t-home")
        // The past search is seeded straight into the server record before the screen opens, so
        // the history shown must come from the server.
        srv.user("1")!!.add("_searches", com.google.gson.JsonArray().apply { add("隐形矫治") })
        val a = open(SearchInputActivity::class.java).get()
        assertTrue(a.texts().toString(), "隐形矫治" in a.texts())
        phone.tap(a.findViewById<View>(R.id.del_btn))
        // Clearing must empty the array on the server and also remove the entry from the screen.
        assertEquals(0, srv.user("1")!!.getAsJsonArray("_searches").size())
        assertTrue("隐形矫治" !in a.texts())
    }
}
