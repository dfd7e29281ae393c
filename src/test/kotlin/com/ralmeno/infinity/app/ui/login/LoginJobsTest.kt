/*
 * Tests the login screens through Phone and its stub server: code, password and email login, area
 * codes, registration, password reset, WeChat login and binding, and agreement pages. Screens are
 * started through the application context, and a always returns Phone's front activity, so after
 * each tap the test reads whichever screen is now in front. View forms are driven by id with edit
 * and click; the Compose bind screen is driven through its semantics tree with nodes, tapExact and
 * typeInto. Results are checked through srv.outbox for sent codes, srv.tokens for the logged-in
 * user, the users table and the latest toast.
 */
package com.ralmeno.infinity.app.ui.login

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ralmeno.infinity.app.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import androidx.test.core.app.ApplicationProvider
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.ui.MainActivity
import com.ralmeno.infinity.app.ui.TextViewHtmlActivity
import com.ralmeno.infinity.app.util.ContentUtils
import com.ralmeno.infinity.module.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zz.martin.app.AppConfig
import org.junit.After
import stubserver.routes
import stubserver.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 3-11: the login screen's forms, area code, register, forgotten password, WeChat login and bind, agreement texts. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val phone = Phone()
    private val srv = phone.server
    /**
     * A getter, read again on every use, so it follows navigation; tests store it in a val (pick,
     * login) to keep one screen.
     */
    private val a get() = phone.activity

    /**
     * ContentUtils.loginType outlives a single test, so every test puts it back to form 1 first.
     */
    @Before fun form() { ContentUtils.loginType.value = 1 }
    @After fun stop() {
        // Activities live on between tests; their WeChat event collectors must not take the next test's events.
        ReflectionHelpers.getField<List<ActivityController<*>>>(phone, "started").forEach { runCatching { it.pause().stop().destroy() } }
        // Clears the stored token, so the next test starts logged out.
        AppConfig.setAuthorization("")
        srv.stop()
    }

    /** Starts [cls] as its caller does; Phone creates it and lets it settle. */
    private fun open(cls: Class<out Activity>, extras: Intent.() -> Unit = {}): Activity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(Intent(app, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply(extras))
        phone.settle()
        return a
    }

    private fun edit(id: Int, v: String) = a.findViewById<EditText>(id).setText(v)
    private fun click(id: Int) { phone.tap(a.findViewById<android.view.View>(id)) }
    /**
     * First user whose field k equals v. A missing or JSON-null field is skipped rather than
     * failing on asString, and first() throws when no user matches.
     */
    private fun user(k: String, v: String) = srv.t("users").first { it.get(k)?.takeIf { e -> !e.isJsonNull }?.asString == v }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun loggedInAs(id: String) {
        // The failure message names the front activity.
        assertTrue(phone.activity.toString(), phone.activity is MainActivity)
        // The token stored in AppConfig must map to the expected user id on the server.
        assertEquals(id, srv.tokens[AppConfig.getAuthorization()])
    }

    /** Compose nodes of the front activity's own window (Phone reads the top window, and 绑定 is also part of the title). */
    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        // Searches the whole view tree, so Compose roots nested inside layouts are found as well
        // as top-level ones.
        fun find(v: android.view.View) {
            // The unmerged tree keeps each text in its own node, so an exact match is possible.
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { find(v.getChildAt(it)) }
        }
        find(a.window.decorView)
        return out
    }

    private fun tapExact(text: String) {
        // Needs the joined text to equal the label exactly, so "绑定" does not match the title that
        // contains it; first() throws if nothing matches.
        var n: SemanticsNode? = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text }
        // Climbs to the nearest ancestor with a click action, because the text node itself may not
        // be clickable; n!! fails when none is found.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        phone.settle()
    }

    private fun typeInto(index: Int, value: String) {
        // The index counts only editable nodes in tree order; on the bind screen 0 is the phone
        // field and 1 the code field.
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        phone.settle(300)
    }

    private fun weChatReplies(code: String, err: Int = 0) {
        // Opens WXEntryActivity and hands it a SendAuth.Resp directly, carrying the given code and
        // error.
        val wx = open(WXEntryActivity::class.java) as WXEntryActivity
        wx.onResp(SendAuth.Resp().apply { this.code = code; errCode = err })
        phone.settle(3000)
    }

    @Test // 3: the agreement must be ticked; a wrong code is refused
    fun codeLoginNeedsTheAgreementAndTheRightCode() {
        open(LoginActivity::class.java)
        edit(R.id.ePhoneEdit, "13800000001")
        click(R.id.get_code)
        // Code type "1" is the login code.
        assertEquals("1", srv.outbox.last().codeType)
        edit(R.id.e_code_edit, "0000")
        click(R.id.loginBtn)
        // The agreement check comes before the code check, so the first attempt is refused for the
        // unticked box.
        assertEquals("请先阅读并同意《用户协议》和《隐私协议》", toast())
        click(R.id.selected)
        click(R.id.loginBtn)
        assertEquals("验证码错误", toast())
        assertTrue(a is LoginActivity)
    }

    @Test // 4
    fun passwordLoginRemembersThePassword() {
        open(LoginActivity::class.java)
        phone.tap("密码登录")
        edit(R.id.ePhoneEdit, "13800000001")
        edit(R.id.ePassEdit, "Passw0rd!")
        // Ticking this box is what stores the password for the account.
        click(R.id.savePassLayout)
        click(R.id.selected)
        click(R.id.loginBtn)
        phone.settle(2000)
        loggedInAs("1")
        assertEquals("Passw0rd!", AppConfig.getLoginPass("13800000001"))
        // Next time the remembered password fills in once the account is typed.
        open(LoginActivity::class.java)
        edit(R.id.ePhoneEdit, "13800000001")
        // Typing the account alone fills in the password stored for it.
        assertEquals("Passw0rd!", a.findViewById<EditText>(R.id.ePassEdit).text.toString())
    }

    @Test // 5, with the server's refusal of a wrong password
    fun emailLoginAfterAWrongPassword() {
        open(LoginActivity::class.java)
        phone.tap("邮箱登录")
        click(R.id.selected)
        edit(R.id.eMailEdit, "doctor2@example.com")
        edit(R.id.ePassEdit, "wrong12")
        click(R.id.loginBtn)
        // The server's refusal reaches the user as a toast.
        assertEquals("账号或密码错误", toast())
        edit(R.id.ePassEdit, "Passw0rd!")
        click(R.id.loginBtn)
        phone.settle(2000)
        loggedInAs("2")
    }

    @Test // 6: search, pick, result 102 back on the login form; a code for a +1 number
    fun areaCodePickedGoesBackToLogin() {
        // login is kept in a val because a moves on to the picker.
        val login = open(LoginActivity::class.java)
        click(R.id.selected_area)
        val pick = a
        assertTrue(pick is SelectPhoneAreaCodeActivity)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("A", "M", "X", "澳大利亚", "+61")))
        val search = pick.findViewById<EditText>(R.id.search_edit)
        search.setText("美")
        shadowOf(pick).setCurrentFocus(search)
        // The Enter key-up on the focused box starts the search; setCurrentFocus comes first so
        // the key event goes to that box.
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        phone.settle()
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("美国", "+1")))
        assertTrue(!phone.texts().contains("澳大利亚"))
        phone.tap("美国")
        assertTrue(pick.isFinishing)
        // The picker closes with result 102.
        assertEquals(102, shadowOf(pick).resultCode)
        // The picker's result intent is handed to the login screen by hand through receiveResult.
        shadowOf(login).receiveResult(Intent(login, SelectPhoneAreaCodeActivity::class.java), 102, shadowOf(pick).resultIntent)
        phone.settle(300)
        assertEquals("+1", login.findViewById<TextView>(R.id.selected_area).text.toString())
        // A US number gets a code, sent with +1; one with letters is refused.
        val send = routes.getValue("dl/sendPhoneCode")
        val areas = mutableListOf<String>()
        routes["dl/sendPhoneCode"] = { areas += this["areaCode"]; send(this) }
        try {
            // A number containing letters is refused before any request, so areas ends up with
            // only the later "+1".
            edit(R.id.ePhoneEdit, "202555010a")
            click(R.id.get_code)
            assertEquals("请输入正确的手机号", toast())
            edit(R.id.ePhoneEdit, "2025550100")
            click(R.id.get_code)
            assertEquals(listOf("+1"), areas)
            // single() requires that exactly one code was sent in this test.
            assertEquals("2025550100", srv.outbox.single().to)
        } finally { routes["dl/sendPhoneCode"] = send }
    }

    @Test // 7, and its agreement link (11)
    fun registerWithEmail() {
        open(LoginActivity::class.java)
        phone.tap("邮箱登录")
        phone.tap("注册")
        assertTrue(a is RegisterActivity)
        assertTrue(phone.texts().contains("创建账号"))
        edit(R.id.eMailEdit, "doctor1@example.com")
        click(R.id.get_code)
        // An email that is already registered is refused before any code is sent.
        assertEquals("该邮箱已被使用", toast())
        edit(R.id.eMailEdit, "new@example.com")
        click(R.id.get_code)
        // Code type "2" is the registration code.
        assertEquals("2", srv.outbox.last().codeType)
        edit(R.id.e_code_edit, srv.lastCode("new@example.com")!!)
        edit(R.id.ePassEdit, "Secret12")
        click(R.id.selected)
        click(R.id.agreement_tv)
        assertTrue(a is TextViewHtmlActivity)
        assertTrue(phone.texts().contains("用户协议"))
        // Finishing the agreement page returns to the register form, where the login button
        // completes registration.
        a.finish()
        click(R.id.loginBtn)
        assertTrue(a is LoginActivity)
        // The server stores the password exactly as entered.
        assertEquals("Secret12", user("email", "new@example.com").get("password").asString)
    }

    @Test // 8: by phone (code type 4) and by email (code type 5); an unknown account is refused
    fun forgottenPasswordResetByPhoneAndByEmail() {
        open(LoginActivity::class.java)
        phone.tap("密码登录")
        phone.tap("忘记密码")
        assertTrue(a is ForgetPassActivity)
        edit(R.id.ePhoneEdit, "13900000000")
        click(R.id.get_code)
        // Asking a code for an unknown number is refused.
        assertEquals("该账号未注册", toast())
        edit(R.id.ePhoneEdit, "13800000001")
        click(R.id.get_code)
        assertEquals("4", srv.outbox.last().codeType)
        edit(R.id.e_code_edit, srv.lastCode("13800000001")!!)
        edit(R.id.ePassEdit, "NewPass1")
        click(R.id.loginBtn)
        assertTrue(a is LoginActivity)
        // The reset returns to login and changes user 1's password on the server.
        assertEquals("NewPass1", srv.user("1")!!.get("password").asString)

        // Back on login, the email form leads to the email reset.
        phone.tap("邮箱登录")
        phone.tap("忘记密码")
        assertTrue(a is ForgetPassActivity)
        edit(R.id.eMailEdit, "doctor2@example.com")
        click(R.id.get_code)
        assertEquals("5", srv.outbox.last().codeType)
        edit(R.id.e_code_edit, srv.lastCode("doctor2@example.com")!!)
        edit(R.id.ePassEdit, "NewPass2")
        click(R.id.loginBtn)
        assertTrue(a is LoginActivity)
        assertEquals("NewPass2", srv.user("2")!!.get("password").asString)
    }

    @Test // 9: no WeChat app here, so its reply is handed to WXEntryActivity as WeChat would
    fun weChatLoginOfABoundAccount() {
        open(LoginActivity::class.java)
        click(R.id.selected)
        click(R.id.wx_login)
        assertEquals("请先安装微信！", toast())
        // A cancelled reply shows the failure toast and logs no one in.
        weChatReplies("x", BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals("登录失败", toast())
        // A code for an account that is already bound logs in as user 1.
        weChatReplies("wx-code-1")
        loggedInAs("1")
    }

    @Test // 10: an unbound WeChat account gets no token and binds a phone (code type 3); a wrong code is refused
    fun weChatFirstLoginBindsAPhone() {
        open(LoginActivity::class.java)
        weChatReplies("wx-code-2")
        assertTrue(a.toString(), a is WeChatBindPhoneActivity)
        typeInto(0, "13900000009")
        tapExact("获取验证码")
        val code = srv.outbox.single { it.to == "13900000009" }.also { assertEquals("3", it.codeType) }.code
        // Picks a code that surely differs from the one actually sent.
        typeInto(1, if (code == "0000") "1111" else "0000")
        tapExact("绑定")
        assertEquals("验证码错误", toast())
        typeInto(1, code)
        tapExact("绑定")
        // The bound account is found by its new phone number, and its userId must own the token.
        loggedInAs(user("phonenumber", "13900000009").s("userId"))
        assertEquals("wx-openid-2", user("phonenumber", "13900000009").s("openid"))
    }

    @Test // 11: user agreement (5) and privacy (6) from the login links, VIP agreement (7) as the VIP page opens it
    fun agreementTexts() {
        open(LoginActivity::class.java)
        click(R.id.agreement_tv)
        assertEquals("用户协议", a.findViewById<TextView>(R.id.titleTv).text.toString())
        assertTrue(html().contains("使用本平台即表示您同意本协议"))
        a.finish()
        click(R.id.privacy_policy_tv)
        assertTrue(html().contains("我们保护您的个人信息"))
        a.finish()
        open(TextViewHtmlActivity::class.java) { putExtra("type", "7"); putExtra("title", "VIP服务协议") }
        assertEquals("VIP服务协议", a.findViewById<TextView>(R.id.titleTv).text.toString())
        assertTrue(html().contains("VIP权益自支付成功起生效"))
    }

    /**
     * Reads the data last passed to loadDataWithBaseURL on the front screen's WebView.
     */
    private fun html() = shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
}
