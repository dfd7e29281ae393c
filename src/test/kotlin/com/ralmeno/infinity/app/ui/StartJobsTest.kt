package com.ralmeno.infinity.app.ui

import android.view.View
import android.widget.TextView
import cn.bingoogolapple.bgabanner.BGABanner
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.ui.login.LoginActivity
import com.ralmeno.infinity.module.R
import com.zz.martin.app.AppConfig
import com.zz.martin.app.BaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** Jobs 1-3 from a fresh install: privacy sheet, splash guide, phone + SMS code login into the tabs. */
// The Compose sheet closes through an animation; this flow runs first so no earlier test's composition is around.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val phone = Phone()
    private val srv = phone.server

    @After fun stop() {
        // Activities live on between tests; their WeChat/event collectors must not take the next test's events.
        ReflectionHelpers.getField<List<ActivityController<*>>>(phone, "started").forEach { runCatching { it.pause().stop().destroy() } }
        AppConfig.setAuthorization("")
        srv.stop()
    }

    private fun jPushStarted() = ReflectionHelpers.getField<Boolean>(BaseApp.getContext(), "jPushStarted")

    @Test
    fun agreeOnFreshInstallThenGuideThenCodeLoginShowsTheTabs() {
        phone.launch()
        assertTrue(phone.activity is WelcomeActivity)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("服务协议和隐私政策", "同意并使用", "不同意")))
        phone.tap("同意并使用")
        assertEquals("true", BaseApp.privacyPolicyStatus())
        assertTrue(jPushStarted())
        // The guide: two splash banners (location 6); the enter button shows on the last page.
        val a = phone.activity
        val banner = a.findViewById<BGABanner>(R.id.banner_guide_content)
        val jump = a.findViewById<TextView>(R.id.jump)
        assertEquals(2, banner.views.size)
        assertEquals(View.GONE, jump.visibility)
        phone.swipe()
        assertEquals(View.VISIBLE, jump.visibility)
        phone.tap("立即体验")
        assertTrue(phone.activity is LoginActivity)
        assertTrue(a.isFinishing)
        // Phone + SMS code (the default form).
        phone.type(0, "13800000001")
        phone.tap("获取验证码")
        val code = srv.lastCode("13800000001")!!
        phone.type(1, code)
        phone.tap(phone.activity.findViewById<View>(R.id.selected), 0)
        phone.tap(phone.activity.findViewById<View>(R.id.loginBtn), 3000)
        assertTrue(phone.activity is MainActivity)
        assertEquals("1", srv.tokens[AppConfig.getAuthorization()])
        // (The update dialog of job 12 may cover it: the tabs are read from MainActivity's own window.)
        val tabs = phone.texts(phone.activity.window.decorView)
        assertTrue(tabs.toString(), tabs.containsAll(listOf("首页", "椅旁沟通", "3D互动", "病例云库", "我的")))
    }

    @Test
    fun declineClosesTheAppWithoutPush() {
        val a = phone.launch()
        phone.tap("不同意")
        assertEquals("false", BaseApp.privacyPolicyStatus())
        assertTrue(a.isFinishing)
        assertTrue(!jPushStarted())
    }

    @Test
    fun storedTokenSkipsPrivacyAndGuide() {
        srv.tokens["t-start"] = "1"
        AppConfig.setAuthorization("t-start")
        val a = phone.launch()
        assertTrue(a.isFinishing)
        assertTrue(phone.activity is MainActivity)
        assertNull(BaseApp.privacyPolicyStatus())
    }
}
