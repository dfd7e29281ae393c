/*
 * Drives the main screen and its routes through Phone against the stub server, checking both what
 * the screens show and what the server's tables record. Most tests prepare server rows, tokens and
 * the installed version, then call main() to launch from the launcher as doctor 1 and wait for
 * MainActivity's tab bar. The push tests skip main() and hand JPush callbacks straight to the
 * app's receiver. Helpers build on one another: scan() goes through mine(), which taps the bottom
 * bar. firstBannerPage() waits on banner(), and wechat() wraps BaseApp.wxapi to record requests.
 * Each test gets a fresh Phone, whose constructor clears the static state earlier tests left, and
 * the server is stopped after each test.
 */
package com.ralmeno.infinity.app.ui

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cn.bingoogolapple.bgabanner.BGABanner
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.huawei.hms.ml.scan.HmsScan
import com.ralmeno.infinity.app.ChiXiangApp
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.R
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.service.PushMessageService
import com.ralmeno.infinity.app.ui.first.BrandZoneActivity
import com.ralmeno.infinity.app.ui.first.ProjectInfoActivity
import com.ralmeno.infinity.app.ui.first.VideoDetailsActivity
import com.ralmeno.infinity.app.ui.mine.MineFragment
import com.ralmeno.infinity.app.ui.mine.SettingCoupanListsActivity
import com.ralmeno.infinity.app.util.JGPushUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zz.martin.app.AppConfig
import com.zz.martin.app.BaseApp
import org.junit.After
import org.junit.Before
import com.zz.martin.widgets.utiils.FlowBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

/** Jobs 12, 14-16, 18, 34: the main screen (doctor 1 logged in, started from the launcher) and what it routes. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    /**
     * Built anew for every test method, since JUnit makes one instance per test, so each test
     * starts with reset static state and its own server.
     */
    private val phone = Phone()
    private val srv = phone.server
    /**
     * A getter, so each use reads the application of the current Robolectric run.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** A MainActivity of an earlier test (never destroyed here) would keep the bus's router. */
    @Before fun freshRouter() { FlowBus.removeObserve(MainActivity::class.java, StartNewActivityBean::class.java) }

    /**
     * Stops the server this test's Phone started; the next test's Phone starts another.
     */
    @After fun stop() { srv.stop() }

    /** Installed as [installed], the server offering [offered]; doctor 1 logged in, started from the launcher. */
    private fun main(installed: String = "1.0.0", offered: String = "1.0.0"): MainActivity {
        // The versionName the package manager reports; with 1.0.0 against an offered 1.2.0 the
        // first test expects the update dialog, and with both at 1.2.0 the second expects none.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = installed
        // Written into the first row of the server's settings table before launch, so the app
        // reads it at startup.
        srv.t("settings")[0].addProperty("androidAppVersion", offered)
        // Maps token t-main to user 1 on the server and stores the same token in the app, so its
        // requests run as doctor 1.
        srv.tokens["t-main"] = "1"
        AppConfig.setAuthorization("t-main")
        BaseApp.setPrivacyPolicyStatus("true")
        phone.launch()
        // launch returns whatever activity the launcher names; this waits until a MainActivity
        // with its tab bar is in front, giving up after until's 30 rounds.
        until { (front as? MainActivity)?.findViewById<View>(R.id.tl) != null }
        phone.settle()
        // The cast fails when something other than MainActivity is still in front after the
        // waiting.
        return phone.activity as MainActivity
    }

    /** The activity in front, null while none is. */
    private val front get() = runCatching { phone.activity }.getOrNull()

    /** Lets the app run until [ok] holds (the machine may be slow), at most some 30 rounds. */
    private fun until(ok: () -> Boolean) { repeat(30) { if (ok()) return; phone.settle(300) } }

    /**
     * Depth-first: each fragment is followed by all fragments of its child fragment manager,
     * recursively.
     */
    private fun FragmentActivity.fragments(): List<Fragment> {
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments)
    }

    /** Taps the Mine tab of the bottom bar and returns its page. */
    private fun MainActivity.mine(): MineFragment {
        // Child 4 of the tab layout's first child, the fifth cell; tapping the View goes through
        // Phone's check that it has room in the window.
        phone.tap((findViewById<ViewGroup>(R.id.tl).getChildAt(0) as ViewGroup).getChildAt(4))
        // single() fails when the tap shows no MineFragment or more than one.
        return fragments().filterIsInstance<MineFragment>().single()
    }

    /** Taps the scan icon on Mine (camera allowed) and hands MainActivity what the scanner read. */
    private fun MainActivity.scan(text: String) {
        // Granted before the tap, so the app finds the camera allowed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Only 500 ms of settling, since the scanner's result is delivered by hand next.
        phone.tap(mine().requireView().findViewById<View>(R.id.rightIv), 500)
        // Calls onActivityResult with SCAN_RESULT_CODE 0 and an HmsScan of text, as a scanner
        // activity would return them; no scanning takes place.
        shadowOf(this).callOnActivityResult(100002, android.app.Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT_CODE", 0).putExtra("SCAN_RESULT", HmsScan(text)))
        phone.settle()
    }

    /**
     * Text of the latest toast Robolectric recorded in this run.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun startupOffersTheNewerVersionThenDownloadsAndInstallsIt() {
        main(offered = "1.2.0")
        assertTrue(AppConfig.getVersionBean().contains("1.2.0"))
        // Startup also sends the server an event of type bp/userActiveEnd.
        assertTrue(srv.t("events").any { it.get("type").asString == "bp/userActiveEnd" })
        val t = phone.texts()
        assertTrue(t.toString(), t.containsAll(listOf("版本更新提示", "最新版本：V1.2.0", "修复已知问题", "立即升级")))
        phone.tap("立即升级")
        // Waits for the dialog's second button text; the next assertion then checks that the
        // downloaded file is in place.
        until { "立即安装" in phone.texts() }
        assertTrue(phone.texts().toString(), "立即安装" in phone.texts())
        // The APK the server names was downloaded into the folder the FileProvider hands to the installer.
        assertTrue(app.getExternalFilesDir("download")!!.listFiles()!!.single().length() > 0)
        // Makes the package manager report that this app may request package installs.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // Not Phone.tap: its settle starts queued activities, which takes the install intent off
        // the queue before it can be peeked.
        clickOnly("立即安装")
        // Only the main looper's queued work runs, not settle, for the same reason.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Peeking leaves the intent in the queue; the !! fails when nothing was started.
        val install = shadowOf(app).peekNextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The content URI carries the authority of the app's FileProvider.
        assertEquals("com.ralmeno.infinity.app.provider", install.data!!.authority)
    }

    /** Clicks the Compose node showing [text] without letting the driver start (and so drop) what it opens. */
    private fun clickOnly(text: String) {
        // Gathers the unmerged semantics nodes of every Compose root under v, recursing through
        // view groups.
        fun nodes(v: View): List<SemanticsNode> = (if (v is RootForTest) v.semanticsOwner.getAllSemanticsNodes(false) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } } ?: emptyList())
        // Every window the window manager holds, including those Phone leaves out.
        val roots = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        // first() fails unless some node's text equals text exactly; containment, as in Phone.tap,
        // is not enough here.
        var n: SemanticsNode? = roots.flatMap(::nodes).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        // The text node may carry no click action itself, so the nearest ancestor with one is
        // clicked; n!! fails when none has it.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun startupWithTheCurrentVersionShowsNoUpdate() {
        main(installed = "1.2.0", offered = "1.2.0")
        assertFalse(phone.texts().toString(), "版本更新提示" in phone.texts())
    }

    @Test
    fun scanLoginAsksThenSignsTheWebIn() {
        val a = main()
        // A URL with a code query parameter; the test expects a confirmation dialog before any
        // sign-in.
        a.scan("https://app.example/login?code=1_ab12")
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("操作确认", "扫码登录")))
        // Taps the latest dialog's positive button by its view id rather than by text.
        phone.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button_rl))
        // Confirming makes the server add a devices row for user 1 with browser Web.
        assertTrue(srv.t("devices").any { it.get("_userId").asString == "1" && it.get("browser").asString == "Web" })
    }

    @Test
    fun scanCouponClaimsItAndOpensMyCoupons() {
        val a = main()
        a.scan("4_3")
        // Scanning 4_3 must leave a userCoupons row pairing user 1 with coupon 3.
        assertTrue(srv.t("userCoupons").any { it.get("userId").asString == "1" && it.get("couponId").asString == "3" })
        assertTrue(phone.texts().toString(), "优惠券领取成功" in phone.texts())
        phone.tap("查看优惠券")
        // Expected among MainActivity's fragments, nested or not, rather than as a newly started
        // activity.
        assertTrue(a.fragments().any { it is SettingCoupanListsActivity })
    }

    @Test
    fun scanOfACouponAlreadyClaimedShowsTheServerMessage() {
        val a = main()
        a.scan("4_1")
        // The server's message comes back as a toast, and the success text never shows.
        assertEquals("您已领取过该优惠券", toast())
        assertFalse("优惠券领取成功" in phone.texts())
    }

    /** Opens a notification carrying [extras], as JPush hands it to the app's receiver (doctor 1 logged in). */
    private fun openPush(extras: String) {
        // Logs doctor 1 in without launching; the push alone starts whatever it routes to.
        srv.tokens["t-main"] = "1"
        AppConfig.setAuthorization("t-main")
        // Calls the receiver's callback directly, with the raw extras string set as
        // notificationExtras.
        PushMessageService().onNotifyMessageOpened(app, NotificationMessage().apply { notificationExtras = extras })
    }

    @Test
    fun openedPushOpensTheVideoItNames() {
        // pushType and pushBusinessId are JSON strings here; a numeric pushType opens nothing, as
        // a later test checks.
        openPush("""{"pushType":"2","pushBusinessId":"1"}""")
        until { front is VideoDetailsActivity }
        phone.settle()
        assertTrue(front.toString(), front is VideoDetailsActivity)
        // 37 is one more than the 36 that the test opening nothing finds, so opening the video
        // counts one play on the server.
        assertEquals(37, srv.find("videos", "1")!!.get("playbackQuantity").asInt)
    }

    @Test
    fun openedPushOfAProductHandsItsIdToProductDetails() {
        openPush("""{"pushType":"4","pushBusinessId":"1"}""")
        until { front is ProjectInfoActivity }
        val next = front!!.intent
        // The single product id arrives as a one-element productIds array, with index 0.
        assertEquals(listOf("1"), next.getStringArrayExtra("productIds")?.toList())
        assertEquals(0, next.getIntExtra("index", -1))
    }

    @Test
    fun openedPushWithAnInAppRouteFollowsIt() {
        // Type 5 routes by the jumpUrl name rather than by a business id.
        openPush("""{"pushType":"5","jumpType":"2","jumpUrl":"brandList"}""")
        until { front is BrandZoneActivity }
        assertTrue(phone.activity.toString(), phone.activity is BrandZoneActivity)
    }

    @Test
    fun openedPushWhoseExtrasAreNoJsonObjectOrWhosePushTypeIsANumberOpensNothing() {
        main()
        // Extras that are not a JSON object.
        openPush("abc")
        // pushType as a JSON number rather than a string.
        openPush("""{"pushType":2,"pushBusinessId":"1"}""")
        until { (front as? MainActivity)?.findViewById<View>(R.id.tl) != null }
        phone.settle()
        assertTrue(front.toString(), front is MainActivity)
        // Still 36, so neither push opened the video.
        assertEquals(36, srv.find("videos", "1")!!.get("playbackQuantity").asInt)
        (front as MainActivity).mine()
    }

    @Test
    fun pushConnectionSavesTheRegistrationId() {
        (app as ChiXiangApp).initJPush()
        // A short settle lets the push connection hand back a registration id.
        phone.settle(300)
        assertTrue(JPushInterface.getRegistrationID(app).isNotEmpty())
        // The app stores that same id in AppConfig.
        assertEquals(JPushInterface.getRegistrationID(app), AppConfig.registerId)
    }

    @Test
    fun inviteFriendsShowsTheShareText() {
        val a = main()
        a.mine()
        phone.tap("立即邀好友")
        val t = phone.texts()
        // Both the dialog's heading and its share sentence must be among the top window's texts.
        assertTrue(t.toString(), t.containsAll(listOf("邀请好友", "我在用这款医患沟通APP，邀请你一起来使用。")))
    }

    private fun MainActivity.banner(): BGABanner {
        // Depth-first search from the decor view for the first BGABanner; the !! below fails when
        // there is none.
        fun find(v: View): BGABanner? = v as? BGABanner ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(window.decorView)!!
    }

    /** The banner's first item, as it shows in the window once the banner has come round to it and its page turn has
     *  ended: the pager's page in view (the banner keeps copies of its items' views, so the item's own view may be
     *  another page). The clock goes on by 50 ms a frame, as a turn in flight is drawn part-way. */
    private fun MainActivity.firstBannerPage(): View {
        // The banner may show another item when the screen settles, so this first waits, up to
        // until's rounds, for it to report item 0.
        until { banner().currentItem == 0 }
        val pager = banner().viewPager
        // Up to 200 frames of 50 ms each, about 10 s of main-looper time, before giving up.
        repeat(200) {
            phone.frame(pager)
            // The page in view is the pager child whose left edge equals the pager's scrollX, e.g.
            // pages 1080 wide at scrollX 2160 give the child at left 2160; singleOrNull yields
            // null while no child, or more than one, matches.
            if (banner().currentItem == 0) (0 until pager.childCount).map { pager.getChildAt(it) }.singleOrNull { it.left == pager.scrollX }?.let { return it }
            // Drawing in frame() advances the scroll in flight, and moving the clock lets the turn
            // finish.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        error("the banner's first item never came into view")
    }

    @Test
    fun bannerAsksADoctorWithoutVipToUpgrade() {
        val a = main()
        // Doctor 1 has no paid order here, so the banner asks for a VIP upgrade instead of opening
        // its target.
        phone.tap(a.firstBannerPage())
        assertTrue(phone.texts().toString(), "当前权益不够，请购买VIP权益" in phone.texts())
    }

    @Test
    fun bannerOpensTheVideoItNamesForAVip() {
        // A paid order for user 1 and vipId 1, created now, is added before launch so the app
        // already finds doctor 1 a VIP at startup.
        srv.t("orders").add(com.google.gson.JsonObject().apply {
            addProperty("id", 1); addProperty("outTradeNo", "T1"); addProperty("userId", 1); addProperty("vipId", 1)
            addProperty("paid", "true"); addProperty("createTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
        })
        val a = main()
        // millis 0 skips the settle after the tap; until below does the waiting.
        phone.tap(a.firstBannerPage(), 0)
        until { front is VideoDetailsActivity }
        val v = phone.activity
        assertTrue(v.toString(), v is VideoDetailsActivity)
        // The banner's item hands its video id, 1, in the intent extras.
        assertEquals(1, v.intent.extras!!.getInt("id"))
    }

    /** The app's IWXAPI, wrapped to keep what the app hands it. */
    private fun wechat(): MutableList<BaseReq> {
        // Every call is forwarded to the real object, and sendReq calls are recorded first.
        val sent = mutableListOf<BaseReq>()
        val real = BaseApp.wxapi
        BaseApp.wxapi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent += args[0] as BaseReq
            // A Java proxy passes null args for methods without parameters, hence the empty array.
            m.invoke(real, *(args ?: emptyArray()))
        } as IWXAPI
        // Only requests made through BaseApp.wxapi after the swap are recorded; it happens before
        // main() here.
        return sent
    }

    @Test
    fun shareToWeChatHandsTheVideoPageToTheSdk() {
        val sent = wechat()
        main()
        // Opens video 1 through the app's routing helper rather than by tapping through lists.
        JGPushUtils.startNewActivity(StartNewActivityBean(10031, bundleOf("id" to 1)))
        until { front is VideoDetailsActivity }
        phone.settle()
        val v = phone.activity as VideoDetailsActivity
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.share_icon).visibility)
        // The share sheet's "微信好友" cell calls this (the sheet's open animation never settles here).
        v.shareToWeChat(SendMessageToWX.Req.WXSceneSession)
        // Three seconds of settling before the recorded requests are read.
        phone.settle(3000)
        // single() fails unless exactly one request reached the SDK.
        val req = sent.single() as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertEquals("种植手术全流程", req.message.title)
        // The shared link must end with the page path carrying video id 1 and user id 1.
        assertTrue((req.message.mediaObject as WXWebpageObject).webpageUrl, (req.message.mediaObject as WXWebpageObject).webpageUrl.endsWith("/pages/index/shareVideo?id=1&userId=1"))
    }

    @Test
    fun shareIsHiddenOnMyOwnVideo() {
        main()
        // Video 4, per the test name doctor 1's own, whose share icon must be GONE.
        JGPushUtils.startNewActivity(StartNewActivityBean(10031, bundleOf("id" to 4)))
        until { front is VideoDetailsActivity }
        phone.settle()
        val v = phone.activity as VideoDetailsActivity
        assertEquals(View.GONE, v.findViewById<View>(R.id.share_icon).visibility)
    }
}
