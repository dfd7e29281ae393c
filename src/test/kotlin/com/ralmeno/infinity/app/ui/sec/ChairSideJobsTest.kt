/*
 * Robolectric tests drive the chair-side SecFragment, the picture-atlas activity and the PDF
 * viewer fragment through the Phone harness and its server. Each fragment test first maps the
 * token t-chair to user "1" on the server and sets it as the app's authorization, then hosts the
 * fragment. The tests tap by visible text and compare the names that the content RecyclerView's
 * MultiTypeAdapter holds. The activity test builds ProjectInfoPhotosActivity directly from an
 * Intent. JUnit makes a new instance for each test, so every test has its own Phone and server,
 * and stop() shuts that server down afterwards.
 */
package com.ralmeno.infinity.app.ui.sec

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.R
import com.ralmeno.infinity.app.ui.first.ProjectInfoPhotosActivity
import com.ralmeno.infinity.app.ui.mine.case_.PdfShowFragment
import com.zz.martin.app.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.ralmeno.infinity.app.bean.YiPangClassifyMessage
import com.ralmeno.infinity.app.bean.YiPangClassifyType
import me.drakeet.multitype.MultiTypeAdapter
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs 24-27: chair-side tab, rich-text article, process-atlas pictures, PDF atlas; as doctor 1 (no VIP). */
@RunWith(RobolectricTestRunner::class)
class ChairSideJobsTest {
    private val phone = Phone()
    private val srv = phone.server

    @After fun stop() { srv.stop() }

    /**
     * The token is registered and the authorization set before phone.host runs, so any request the
     * fragment makes while it is being created already carries them.
     */
    private fun host(f: Fragment): FragmentActivity {
        srv.tokens["t-chair"] = "1"
        AppConfig.setAuthorization("t-chair")
        return phone.host(f, 2500)
    }

    /** Names the content grid holds: header, items, or third-level entries. */
    private fun SecFragment.list() = (requireView().findViewById<RecyclerView>(R.id.list_recycle_view).adapter as MultiTypeAdapter).items.map {
        // Each adapter item becomes its shown name: a content message gives the first non-null of
        // its video title, atlas name, product name and rich-text title, and a third-level entry
        // gives its classifyName. A message with all four null makes first() throw
        // NoSuchElementException.
        when (it) {
            is YiPangClassifyMessage -> listOfNotNull(it.videoRecord?.videoTitle, it.processAtlasRecord?.atlasName, it.product?.productName, it.richTextContent?.title).first()
            is YiPangClassifyType.ChildrenBean -> it.classifyName
            else -> it.toString()
        }
    }

    /** Taps the cover of the content cell named [name]. */
    private fun SecFragment.tapCell(name: String) {
        val rv = requireView().findViewById<RecyclerView>(R.id.list_recycle_view)
        // Only the rows that are laid out now (childCount) are searched. The first row whose texts
        // contain name has its R.id.img tapped, and first() throws NoSuchElementException when no
        // laid-out row matches.
        phone.tap((0 until rv.childCount).map { rv.getChildAt(it) }.first { name in phone.texts(it) }.findViewById<View>(R.id.img))
    }

    @Test
    fun tabOpensTheFirstEnteredCategoryAndFollowsTheTree() {
        val f = SecFragment.newInstance()
        host(f)
        // 种植修复 › 种植基础 › 术前沟通 are the entries marked isFirstInto 0: a video, an atlas and a product.
        assertEquals(listOf("术前沟通", "种植手术全流程", "种植一期手术图解", "瑞齿种植体系统"), f.list())
        // The drawn rows must show the same names in the same order as the adapter, with blank
        // texts dropped.
        assertEquals(f.list(), phone.texts(f.requireView().findViewById(R.id.list_recycle_view)).filter(String::isNotBlank))
        phone.tap("上部修复")
        assertEquals(listOf("修复方案", "口腔扫描仪"), f.list())
        // The header's back tap shows the third level again.
        phone.tap("修复方案")
        assertEquals(listOf("修复方案"), f.list())
    }

    @Test
    fun favouritesCategoryListsTheDoctorsCollectedVideos() {
        val f = SecFragment.newInstance()
        host(f)
        phone.tap("常用与收藏")
        // Doctor 1's collected video replaces the category's content.
        val t = f.list()
        assertTrue(t.toString(), "种植手术全流程" in t && "种植一期手术图解" !in t && "瑞齿种植体系统" !in t)
    }

    @Test
    fun richTextItemOpensTheArticle() {
        val f = SecFragment.newInstance()
        host(f)
        phone.tap("术前沟通")          // back to the third level
        phone.tap("术后护理")
        assertTrue(f.list().toString(), "种植术后注意事项" in f.list())
        phone.tap("种植术后注意事项")
        assertTrue(phone.texts().toString(), "种植术后注意事项" in phone.texts())
        // The whole window tree is collected depth-first by find, and single() fails unless it
        // holds exactly one WebView.
        val web = mutableListOf<View>().also { find(phone.activity.window.decorView, it) }.filterIsInstance<WebView>().single()
        // The article reaches the WebView through loadDataWithBaseURL, so the test checks the data
        // of the shadow's last such call rather than a loaded URL.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("术后24小时内勿漱口"))
    }

    /**
     * Pre-order: each view is added before its children, and the walk recurses only into
     * ViewGroups.
     */
    private fun find(v: View, out: MutableList<View>) {
        out += v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), out)
    }

    @Test
    fun atlasAndProductCellsAskABelowVipDoctorToUpgrade() {
        val f = SecFragment.newInstance()
        host(f)
        f.tapCell("种植一期手术图解")
        assertTrue(phone.texts().toString(), "当前权益不够，请购买VIP权益" in phone.texts())
    }

    @Test
    fun atlasPicturesShowThePagesOfTheServersList() {
        // As MainActivity starts it for code 100123: "id" as a string and "index".
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProjectInfoPhotosActivity::class.java)
            .putExtra("id", "1").putExtra("index", 0)
        // setup() takes the activity through create, start and resume, and settle() then runs the
        // pending work before the page labels are read.
        val a = Robolectric.buildActivity(ProjectInfoPhotosActivity::class.java, intent).setup().get()
        phone.settle()
        // The page counter is 1-based: index 0 shows "1" against " / 2", and tapping down_text
        // moves it to "2".
        assertEquals(" / 2", a.findViewById<TextView>(R.id.totalPage).text.toString())
        assertEquals("1", a.findViewById<TextView>(R.id.currentPage).text.toString())
        phone.tap(a.findViewById<View>(R.id.down_text))
        assertEquals("2", a.findViewById<TextView>(R.id.currentPage).text.toString())
    }

    @Test
    fun pdfAtlasIsDownloadedForTheViewer() {
        // The PDF address is the picStr field of the server's processAtlases record "2". The !!
        // operator fails the test if that record is absent.
        val url = srv.find("processAtlases", "2")!!.get("picStr").asString
        val a = host(PdfShowFragment.newInstance(url))
        // The download must end up as exactly one tes*.pdf file in cacheDir, and its first bytes
        // must begin with the PDF header "%PDF".
        val pdf = a.cacheDir.listFiles()!!.single { it.name.startsWith("tes") && it.name.endsWith(".pdf") }
        assertTrue(String(pdf.readBytes().take(5).toByteArray()).startsWith("%PDF"))
    }
}
