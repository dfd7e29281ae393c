/*
 * Drives the Mine tab and the pages it opens inside MainActivity under Robolectric, against the
 * in-process server Phone owns. signIn() stores a token for a user, main() builds the activity,
 * and go() opens a page by posting a code on FlowBus. Tests then act through views, visible texts
 * or injected results, and check the screen, toasts and server tables. Pages are fragments found
 * by walking the fragment managers; pages started as separate activities are reached through
 * front(). tapExact() reaches into Compose semantics when a dialog's buttons have no view ids.
 */
package com.ralmeno.infinity.app.ui.mine

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.R
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.HtmlActivity
import com.ralmeno.infinity.app.ui.MainActivity
import com.ralmeno.infinity.app.ui.TextViewHtmlActivity
import com.ralmeno.infinity.app.ui.first.VideoDetailsActivity
import com.ralmeno.infinity.app.ui.mine.album.SettingFlowMyVideoActivity
import com.ralmeno.infinity.app.ui.privacy.PrivacyAgreementContentActivity
import com.zz.martin.app.AppConfig
import com.zz.martin.app.BaseApp
import org.robolectric.util.ReflectionHelpers
import com.zz.martin.widgets.utiils.FlowBus
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import stubserver.now
import stubserver.o
import stubserver.set
import stubserver.vip
import java.io.File

/** Jobs 41-46, 48, 49, 52, 64, 65, 81 (its entry): the Mine tab and the pages MainActivity opens from it. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private val phone = Phone()
    private val srv = phone.server
    private lateinit var main: MainActivity

    /**
     * Nullable so that stop() is harmless when the activity was never built, as in the pad test,
     * which launches through Phone.
     */
    private var ctl: ActivityController<MainActivity>? = null

    /** Ends with the main looper drained: a Choreographer frame left pending would stall Compose in the next test. */
    @After fun stop() { ctl?.pause()?.stop()?.destroy(); phone.settle(400); srv.stop() }

    /** A stored sign-in as [uid], with no update dialog over the pages. */
    private fun signIn(uid: String) {
        // The token map is what the server uses to resolve the app's authorization; removing an
        // entry signs that session out (job46 checks this).
        srv.tokens["t-mine"] = uid
        AppConfig.setAuthorization("t-mine")
        srv.t("settings")[0]["androidAppVersion"] = "0"
    }

    /** MainActivity signed in as [uid]; pages are then opened by the codes the app posts. */
    private fun main(uid: String = "1"): MainActivity {
        signIn(uid)
        // setup() runs create, start and resume; the longer settle lets the profile and first tab
        // load.
        ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = ctl!!.get()
        phone.settle(2500)
        return main
    }

    /**
     * The optional bundle is passed through to the page the code opens.
     */
    private fun go(code: Int, b: Bundle? = null) { FlowBus.post(StartNewActivityBean(code, b)); phone.settle() }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /**
     * Returns the last match in a pre-order walk of all nested fragment managers, i.e. the most
     * recently added instance; on no match the error lists what is shown.
     */
    private inline fun <reified T : Fragment> page(): T = all(main.supportFragmentManager).let { fs -> fs.filterIsInstance<T>().lastOrNull() ?: error("not shown: ${fs.map { it.javaClass.simpleName }}") }
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)
    private fun Fragment.text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * Sets the text directly with no key events, so only text-change listeners see it.
     */
    private fun Fragment.type(id: Int, s: String) = (view(id) as EditText).setText(s)
    private fun Fragment.tap(id: Int) { phone.tap(view(id)) }
    /**
     * Only the latest toast is readable, so each check must follow the action whose toast it
     * expects.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun user(uid: String = "1") = srv.user(uid)!!
    private fun front(): Activity = phone.activity

    @Test
    fun job41_profileShowsNameVipBadgeAndExpiry() {
        // One paid order for package 1 gives user 1 a VIP level before the profile loads.
        srv.t("orders").add(o("id" to 1, "userId" to 1, "vipId" to 1, "paid" to "true", "createTime" to now()))
        main()
        go(50000)
        val mine = page<MineFragment>()
        assertEquals("张医生", mine.text(R.id.user_name))
        assertEquals("普通VIP", mine.text(R.id.vip_icon))
        // The expected expiry is read from the server's VIP record, so the test does not hard-code
        // a date.
        assertEquals("有效期至：" + srv.vip("1")!!.get("vipEndDate").asString, mine.text(R.id.tv_limit_validity))
        assertEquals(8, mine.view(R.id.mine_tools_recycle_view).let { (it as RecyclerView).adapter!!.itemCount })
        // A paid SVIP order (package 3), then the app's pay-success refresh: the badge reads SVIP.
        srv.t("orders").add(o("id" to 2, "userId" to 1, "vipId" to 3, "paid" to "true", "createTime" to now()))
        // The refresh is triggered by posting this string on EventBus, not by reopening the page.
        EventBus.getDefault().post("open_vip_pay_success")
        phone.settle()
        assertEquals("SVIP", mine.text(R.id.vip_icon))
        // The VIP page opened from 我的 names the same level.
        phone.tap(mine.view(R.id.mine_user_vip_tv))
        assertEquals("SVIP", page<SettingVipMessageFragment>().text(R.id.vip_icon))
    }

    @Test
    fun job81_tvRotationRowOpensThePlaylist() {
        main()
        go(50000)
        phone.tap("电视轮播体验")
        val p = page<SettingFlowMyVideoActivity>()
        assertTrue(p.isVisible)
        // The playlist page is expected to list three videos for user 1.
        assertEquals(3, (p.view(R.id.recycler_view) as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun job41_plainUserSeesGeneralBadgeAndUnreadDot() {
        main("2")
        go(50000)
        val mine = page<MineFragment>()
        assertEquals("李医生", mine.text(R.id.user_name))
        assertEquals("普通用户", mine.text(R.id.vip_icon))
        // User 2 is expected to have an unread notification, so the dot must be visible.
        assertEquals(View.VISIBLE, mine.requireView().findViewById<View>(R.id.notificationShow).visibility)
    }

    @Test
    fun job42_pickedPictureBecomesTheAvatar() {
        main()
        go(50000)
        val mine = page<MineFragment>()
        val file = File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "me.png")
        file.writeBytes(StubServer.png("me"))
        val picked = LocalMedia().apply { path = file.absolutePath }
        // Injects the picker result with request code 188, as in the other picker tests.
        mine.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        // Longer settle: the upload and the profile update run one after the other.
        phone.settle(2500)
        val avatar = user().get("avatar").asString
        // The stored avatar must be a file URL under the server root that keeps the picked file's
        // name.
        assertTrue(avatar, avatar.startsWith(srv.root + "files/") && avatar.endsWith("me.png"))
    }

    @Test
    fun job43_certifiedDoctorsNewNicknameGoesToReview() {
        main()
        go(60001)
        val p = page<SettingUserInfoActivity>()
        val name = p.view(R.id.user_name) as EditText
        assertEquals("张医生", name.text.toString())
        // Focus first, then the Done action: the rename is sent on the editor action, not on text
        // change.
        name.requestFocus()
        name.setText("张大夫")
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        phone.settle()
        // For this certified user a review row holds the new name, while nickName itself stays
        // unchanged.
        assertEquals("张大夫", srv.t("nickAudits").single().get("newNickName").asString)
        assertEquals("张医生", user().get("nickName").asString)
        assertEquals("修改成功", toast())
    }

    @Test
    fun job43_uncertifiedUserRenamesAtOnce() {
        main("2")
        go(60001)
        val name = page<SettingUserInfoActivity>().view(R.id.user_name) as EditText
        name.requestFocus()
        name.setText("李大夫")
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        phone.settle()
        // For uncertified user 2 the same action renames at once, with no review row.
        assertEquals("李大夫", user("2").get("nickName").asString)
    }

    @Test
    fun job43_nameUnderReviewIsLocked() {
        // A pending audit (auditState 1) makes the page show the proposed name and lock the field.
        srv.t("nickAudits").add(o("id" to 1, "doctorId" to 1, "newNickName" to "张主任", "auditState" to 1, "createTime" to now()))
        main()
        go(60001)
        val p = page<SettingUserInfoActivity>()
        assertEquals("审核中", p.text(R.id.auditState))
        assertEquals("张主任", p.text(R.id.user_name))
        assertTrue(!p.view(R.id.user_name).isFocusable)
    }

    @Test
    fun job44_bindEmailFromUserInfo() {
        // With email cleared, the info page offers binding instead of showing an address.
        user("2")["email"] = ""
        main("2")
        go(60001)
        val info = page<SettingUserInfoActivity>()
        assertEquals("去绑定", info.text(R.id.email_tv))
        info.tap(R.id.email_tv)
        val p = page<SettingBindingPhoneActivity>()
        assertEquals("绑定邮箱", p.requireView().findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals(listOf("获取验证码", "确定"), listOf(p.text(R.id.get_code), p.text(R.id.submit)))
        p.type(R.id.email_et, "li@example.com")
        p.tap(R.id.get_code)
        // Checks the code type the server recorded for the last code it sent.
        assertEquals("7", srv.outbox.last().codeType)
        // Reads back the code the server issued for this address, so the real code is typed.
        p.type(R.id.code_et, srv.lastCode("li@example.com")!!)
        p.tap(R.id.submit)
        assertEquals("li@example.com", user("2").get("email").asString)
        assertEquals("li@example.com", info.text(R.id.email_tv))
    }

    @Test
    fun job44_bindingATakenPhoneIsRefused() {
        // User 2 has no phone; the number typed is user 1's (the forgot-password test shows it
        // prefilled), so the server refuses it.
        user("2")["phonenumber"] = ""
        main("2")
        go(600012)
        val p = page<SettingBindingPhoneActivity>()
        p.type(R.id.photo_et, "13800000001")
        p.tap(R.id.get_code)
        assertEquals("该手机号已被使用", toast())
        // An empty outbox means the refusal came before any code was sent.
        assertTrue(srv.outbox.isEmpty())
    }

    @Test
    fun job45_changePassword() {
        main()
        go(60004)
        val p = page<SettingPassWordActivity>()
        assertEquals(listOf("忘记密码", "确定"), listOf(p.text(R.id.forgetpass), p.text(R.id.submit)))
        p.type(R.id.old_pwd_et, "Passw0rd!")
        p.type(R.id.new_pwd_et, "N3wPass!")
        p.type(R.id.repetition_pwd_et, "N3wPass!")
        // Submits by the button's visible text rather than its id.
        phone.tap("确定")
        assertEquals("N3wPass!", user().get("password").asString)
        assertEquals("修改成功", toast())
    }

    @Test
    fun job45_wrongOldPasswordAndMismatchAreRefused() {
        main()
        go(60004)
        val p = page<SettingPassWordActivity>()
        p.type(R.id.old_pwd_et, "Passw0rd!")
        p.type(R.id.new_pwd_et, "N3wPass!")
        p.type(R.id.repetition_pwd_et, "Other1!")
        phone.tap("确定")
        // The mismatch is reported before the old password is checked.
        assertEquals("两次输入密码不一致", toast())
        p.type(R.id.old_pwd_et, "wrong1")
        p.type(R.id.repetition_pwd_et, "N3wPass!")
        phone.tap("确定")
        assertEquals("原密码错误", toast())
        // Neither refused attempt changed the stored password.
        assertEquals("Passw0rd!", user().get("password").asString)
    }

    @Test
    fun job45_forgotLinkResetsThePasswordBySmsCode() {
        main()
        go(60004)
        page<SettingPassWordActivity>().tap(R.id.forgetpass)
        val p = page<SettingBindingPhoneActivity>()
        // The reset page is prefilled with the signed-in user's phone number.
        assertEquals("13800000001", p.text(R.id.photo_et))
        p.tap(R.id.get_code)
        assertEquals("4", srv.outbox.last().codeType)
        p.type(R.id.code_et, srv.lastCode("13800000001")!!)
        p.type(R.id.pass_et, "Reset123")
        p.tap(R.id.submit)
        assertEquals("Reset123", user().get("password").asString)
    }

    @Test
    fun job46_loginDevicesListAndKickTheOtherOne() {
        // A second token for user 1; the devices rows are tied to sessions through _token, so
        // t-mine is this app and t-web the other device.
        srv.tokens["t-web"] = "1"
        srv.t("devices").add(o("id" to 1, "_userId" to 1, "_token" to "t-mine", "browser" to "App", "os" to "Android", "loginType" to 1, "createTime" to now()))
        srv.t("devices").add(o("id" to 2, "_userId" to 1, "_token" to "t-web", "browser" to "Web", "os" to "PC", "loginType" to 2, "createTime" to now()))
        main()
        go(60005)
        val p = page<SettingDeviceAllActivity>()
        assertEquals("在线登录设备 (2)", p.text(R.id.device_num))
        val rv = p.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Only the other device's row offers 删除.
        assertEquals(listOf("pc"), (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.del_device).isShown }
            .map { it.findViewById<TextView>(R.id.device_name).text.toString() })
        phone.tap("删除")
        // Deleting the other device revokes its token on the server, and the count drops to one.
        assertTrue("t-web" !in srv.tokens)
        assertEquals("在线登录设备 (1)", p.text(R.id.device_num))
    }

    @Test
    fun job48_aboutUsFromSettings() {
        main()
        // Enters through the bottom tab by its label rather than by posting a code.
        phone.tap("我的")
        page<MineFragment>().tap(R.id.setting_btn)
        phone.tap("关于我们")
        assertTrue(page<SettingAboutMeActivity>().text(R.id.about_us_message).contains("面向口腔医生的医患沟通平台。"))
        // Only the page on top shows; back shows the one directly under it.
        assertFalse(phone.texts().toString(), "用户协议" in phone.texts() || "张医生" in phone.texts())
        main.onBackPressed(); phone.settle()
        assertTrue(phone.texts().toString(), "用户协议" in phone.texts() && "张医生" !in phone.texts())
        main.onBackPressed(); phone.settle()
        assertTrue(phone.texts().toString(), "张医生" in phone.texts() && "用户协议" !in phone.texts())
    }

    /** On a pad the Mine list and the pane stand side by side: 设置 in the list opens Settings in the pane. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padMineListOpensSettingsInThePaneBesideIt() {
        signIn("1")
        // Launches as from the home screen, so the pad layout goes through the app's normal start
        // path.
        phone.launch() // from the launcher, signed in: straight on to MainActivity
        phone.settle()
        main = phone.activity as MainActivity
        phone.tap("我的")
        val list = page<MineFragment>().view(R.id.mine_recycle_view) as RecyclerView
        // RecyclerView only binds rows near the viewport, so it scrolls to the end before looking
        // for the last row.
        list.scrollToPosition(list.adapter!!.itemCount - 1) // 设置 is the list's last row
        phone.settle(300)
        // single() fails unless exactly one attached row contains the text.
        phone.tap((0 until list.childCount).map { list.getChildAt(it) }.single { "设置" in phone.texts(it) })
        val pane = page<BaseMineFragment>().view(R.id.content_main_fragment)
        // Settings replaces the page the pane showed first (the VIP page): only its rows show.
        assertEquals(listOf("设置", "个人信息", "评论通知", "修改密码", "设备管理", "关于我们", "用户协议", "隐私协议", "退出登录"), phone.texts(pane).filter(String::isNotBlank))
    }

    @Test
    fun job49_legalRowsOpenTheirDocuments() {
        main()
        go(50001)
        // Pairs each row's label with the document name expected in the loaded URL.
        val urls = listOf("用户协议" to "userAgreement", "个人信息收集清单" to "personalInformationCollection", "第三方共享清单" to "listOfThirdPartyInformation")
        urls.forEach { (row, doc) ->
            phone.tap(row)
            val a = front() as HtmlActivity
            assertEquals("https://docs.example/doctor/$doc.html", shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            // Finishes the document page and settles so the next tap lands on the settings list
            // again.
            a.finish()
            phone.settle(300)
        }
    }

    @Test
    fun job49_privacyPolicyViewAndRevokeConsent() {
        // Stores consent before the activity starts, so the privacy page has a consent to revoke.
        BaseApp.setPrivacyPolicyStatus("true")
        main()
        go(50001)
        phone.tap("隐私协议")
        phone.tap("查看服务协议和隐私政策")
        // Longer settle while the agreement content loads.
        phone.settle(3000)
        assertTrue(front() is PrivacyAgreementContentActivity)
        assertTrue(phone.texts().toString(), phone.texts().any { it.contains("我们只在提供服务所需的范围内收集和使用您的信息。") })
        front().finish()
        phone.settle(300)
        phone.tap("撤回同意服务协议和隐私政策")
        assertTrue(phone.texts().toString(), phone.texts().any { it.startsWith("撤回同意后") })
        tapExact("同意")
        phone.settle()
        // Revoking clears the stored consent to null and the authorization to an empty string.
        assertEquals(null, BaseApp.privacyPolicyStatus())
        assertEquals("", AppConfig.getAuthorization())
    }

    /** Taps the Compose node whose text is exactly [text] in the top window (the dialog's "同意" beside "不同意"). */
    private fun tapExact(text: String) {
        @Suppress("UNCHECKED_CAST")
        val root = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").last { it.isShown }
        // Depth-first search for the first view that exposes Compose's test root.
        fun find(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        // Exact string equality, so a label that merely contains the text is skipped; first()
        // throws if nothing matches.
        var n: SemanticsNode? = walk(find(root)!!.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text }
        // Climbs from the text node to the nearest ancestor with a click action, since the text
        // node itself may not carry one; it fails with a null error if none exists.
        while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun job52_messageCentreShowsAReplyAndAnswersIt() {
        main("2")
        go(50003)
        val t = phone.texts()
        assertTrue(t.toString(), t.containsAll(listOf("张医生", "不客气，欢迎交流", "讲得很清楚，谢谢分享", "种植手术全流程")))
        phone.tap("回复")
        val p = page<CommitListActivity>()
        assertEquals(View.VISIBLE, p.view(R.id.editCommitLayoutBg).visibility)
        assertEquals("发送", p.text(R.id.commitText))
        p.type(R.id.searchEdit, "好的，收到")
        p.tap(R.id.commitText)
        val c = srv.t("comments").last()
        // The new comment must carry the typed text, commenter 2, and a reply to comment 2.
        assertEquals(listOf("好的，收到", "2", "2"), listOf(c.get("commentContent").asString, c.get("commentUserId").asString, c.get("replyCommentId").asString))
        // Replying also creates a message addressed to user 1.
        assertEquals("1", srv.t("messages").last().get("replyUserId").asString)
        // The video name under the reply opens that video.
        phone.tap("种植手术全流程")
        assertEquals("种植手术全流程", (front() as VideoDetailsActivity).findViewById<TextView>(R.id.titleTv).text.toString())
    }

    @Test
    fun job52_ownCommentInTheListCanBeDeleted() {
        // Comment 3 is a top-level comment by user 2; comment 4 replies to it; the message below
        // shows comment 4 to user 2 in the centre.
        srv.t("comments").add(o("commentId" to 3, "videoId" to 1, "commentUserId" to 2, "commentContent" to "术后多久能吃饭？", "commentTime" to now(), "parentId" to 0, "replyCommentId" to 0))
        srv.t("comments").add(o("commentId" to 4, "videoId" to 1, "commentUserId" to 2, "commentContent" to "补充：是种植术后", "commentTime" to now(), "parentId" to 3, "replyCommentId" to 3))
        srv.t("messages").add(o("id" to 2, "replyUserId" to 2, "sendUserId" to 2, "commentId" to 4, "replyCommentId" to 3, "videoId" to 1, "msgReadFlag" to 0, "createTime" to now()))
        main("2")
        go(50003)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("补充：是种植术后", "术后多久能吃饭？", "不客气，欢迎交流")))
        // Only the own comment offers 删除; the reply from 张医生 does not.
        assertEquals(phone.texts().toString(), 1, phone.texts().count { it == "删除" })
        phone.tap("删除")
        // Only comments 1 and 2 remain: deleting the one own comment also took away comment 4,
        // which replies to comment 3.
        assertEquals(listOf("1", "2"), srv.t("comments").map { it.get("commentId").asString })
        assertEquals("删除评论成功", toast())
        val t = phone.texts()
        assertTrue(t.toString(), "补充：是种植术后" !in t && "术后多久能吃饭？" !in t && "不客气，欢迎交流" in t)
    }

    @Test
    fun job64_helpCentreAndLegalNotices() {
        main()
        go(50025)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("帮助中心", "口腔保健小知识")))
        // The second code is posted on the same activity, after the help centre, and must show the
        // legal notices list.
        go(50026)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("法律声明", "用户协议", "平台介绍视频", "第三方信息清单")))
        // A text notice opens its HTML, a link notice its URL.
        phone.tap("用户协议")
        val a = front() as TextViewHtmlActivity
        // A text notice loads its HTML as data, while a link notice loads a URL, as checked next.
        assertEquals("<p>使用本平台即表示您同意本协议。</p>", shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
        a.finish()
        phone.settle(300)
        phone.tap("第三方信息清单")
        assertEquals("https://docs.example/doctor/listOfThirdPartyInformation.html", shadowOf((front() as HtmlActivity).findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun job65_favouriteVideosAndCases() {
        main()
        go(50017)
        assertTrue(phone.texts().toString(), "种植手术全流程" in phone.texts())
        // Switches tabs within the favourites page by the tab's label.
        phone.tap("收藏病例")
        assertTrue(phone.texts().toString(), "青少年隐形矫治" in phone.texts())
    }
}
