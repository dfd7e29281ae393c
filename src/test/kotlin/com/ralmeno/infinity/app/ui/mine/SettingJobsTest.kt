/*
 * Drives the Settings page end to end under Robolectric. Each test signs doctor 1 in with a
 * stub-server token, launches the app and waits for MainActivity's tab bar, then taps through the
 * Mine tab into SettingActivity. Settings rows are reached through row, which scrolls the list to
 * the option before tapping it, because a row that was never bound has no view to tap. Assertions
 * then check both sides: the stub server's users and tokens, and the app's stored authorization,
 * cached user info, toasts and front activity.
 */
package com.ralmeno.infinity.app.ui.mine

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.R
import com.ralmeno.infinity.app.ui.MainActivity
import com.ralmeno.infinity.app.ui.login.LoginActivity
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.zz.martin.app.AppConfig
import com.zz.martin.app.BaseApp
import org.junit.After
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import org.junit.Before
import com.zz.martin.widgets.utiils.FlowBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 13, 47, 50, 51: Settings (50001) opened from the Mine tab of the main screen, doctor 1 logged in. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own Phone and the
     * server that goes with it.
     */
    private val phone = Phone()
    private val srv = phone.server
    /**
     * A getter rather than a stored value, so each access reads the application context of the
     * test that is running now.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** A MainActivity of an earlier test (never destroyed here) would keep the bus's router. */
    @Before fun freshRouter() { FlowBus.removeObserve(MainActivity::class.java, StartNewActivityBean::class.java) }

    /**
     * Runs after every test, including failed ones, so the server is always stopped before the
     * next instance starts its own.
     */
    @After fun stop() { srv.stop() }

    /**
     * Collects fragments depth first, each one followed by everything under its child manager.
     * This finds the Mine and Settings fragments however deeply they are nested.
     */
    private fun FragmentActivity.fragments(): List<Fragment> {
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments)
    }

    /** Starts from the launcher logged in, taps the Mine tab, then its settings button. */
    private fun settings(offered: String = "1.0.0"): SettingActivity {
        // Pins the installed version name to 1.0.0. The update check compares this with the
        // server's androidAppVersion, so the default offered value matches and no update is
        // offered.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        srv.t("settings")[0].addProperty("androidAppVersion", offered)
        // Maps token t-set to user 1 on the server and stores the same token as the app's
        // authorization, so the launch starts already signed in as doctor 1.
        srv.tokens["t-set"] = "1"
        AppConfig.setAuthorization("t-set")
        BaseApp.setPrivacyPolicyStatus("true")
        phone.launch()
        // Polls up to 30 times, settling 300 ms each time, which is at most 9 s of simulated time.
        // The loop stops once the front activity is a MainActivity with its tl tab bar inflated.
        // runCatching turns a failing phone.activity lookup into null so the loop keeps waiting.
        repeat(30) { if ((runCatching { phone.activity }.getOrNull() as? MainActivity)?.findViewById<View>(R.id.tl) == null) phone.settle(300) }
        phone.settle()
        val a = phone.activity as MainActivity
        val tl = a.findViewById<ViewGroup>(R.id.tl)
        // The tab bar's first child holds the tab views, and child 4 is the one the next line
        // expects to show MineFragment. Reordering the tabs changes which child this must be.
        phone.tap((tl.getChildAt(0) as ViewGroup).getChildAt(4))
        // single fails the test if the Mine fragment is missing or present more than once.
        val mine = a.fragments().filterIsInstance<MineFragment>().single()
        phone.tap(mine.requireView().findViewById<View>(R.id.setting_btn))
        // SettingActivity is found as a Fragment in the same tree after the settings button is
        // tapped.
        return a.fragments().filterIsInstance<SettingActivity>().single()
    }

    /** Taps the settings row titled [title], scrolling it into view first. */
    private fun SettingActivity.row(title: String) {
        val rv = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Looks up the row's index by matching the FunOption title in the MultiType adapter's
        // items. Every item is cast to FunOption.
        val i = (rv.adapter as me.drakeet.multitype.MultiTypeAdapter).items.indexOfFirst { (it as FunOption).title == title }
        rv.scrollToPosition(i)
        // Settles so the RecyclerView lays out the scrolled-to row before it is tapped by its
        // visible text.
        phone.settle(300)
        phone.tap(title)
    }

    @Test
    fun checkForNewVersionSaysCurrentThenOffersANewerOne() {
        settings().row("检测新版本")
        // Offered 1.0.0 equals the installed 1.0.0, so the check only shows the up-to-date toast.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        srv.t("settings")[0].addProperty("androidAppVersion", "1.1.0")
        // With the server now offering 1.1.0, the same row opens the update prompt, which must
        // show V1.1.0.
        phone.tap("检测新版本")
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("版本更新提示", "最新版本：V1.1.0")))
    }

    @Test
    fun commentNotificationsToggleOffAndOnAgain() {
        settings().row("评论通知")
        // The server's user record and the app's cached user info must agree on isOpenComment
        // after the first tap.
        assertEquals(1, srv.user("1")!!.get("isOpenComment").asInt)
        assertEquals(1, ChiXiangAppDelegate.userInfoEnter.isOpenComment)
        phone.sees({ phone.shown(R.id.notification_tv) }) { phone.tap("评论通知") }
        // The second tap flips the server's value to 0.
        assertEquals(0, srv.user("1")!!.get("isOpenComment").asInt)
    }

    @Test
    fun deleteAccountRemovesItOnTheServerAndGoesToLogin() {
        settings().row("注销账号")
        phone.tap("确认")
        // Confirming deletes user 1 on the server, clears the stored authorization and leaves
        // LoginActivity in front.
        assertNull(srv.user("1"))
        assertEquals("", AppConfig.getAuthorization())
        assertTrue(phone.activity.toString(), phone.activity is LoginActivity)
    }

    @Test
    fun deleteAccountCancelledKeepsIt() {
        settings().row("注销账号")
        phone.tap("取消")
        // Cancelling leaves both the server's user and the app's stored token untouched.
        assertNotNull(srv.user("1"))
        assertEquals("t-set", AppConfig.getAuthorization())
    }

    @Test
    fun logOutClearsTheSessionOnlyHere() {
        settings()
        // The logout entry is tapped by its text directly, without going through row.
        phone.tap("退出登录")
        assertEquals("", AppConfig.getAuthorization())
        assertEquals(0, ChiXiangAppDelegate.userInfoEnter.userId)
        assertTrue(phone.activity.toString(), phone.activity is LoginActivity)
        // The server still holds token t-set: logging out clears only the app's session and cached
        // user id, not the server's token.
        assertTrue(srv.tokens.containsKey("t-set"))
    }
}
