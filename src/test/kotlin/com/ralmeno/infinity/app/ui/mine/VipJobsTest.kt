/*
 * Covers buying a VIP package and using a coupon, with the app's requests answered by the stub
 * server. The init block wraps the shared createVipOrder route so that each request body is
 * recorded in orders, and subscribes to the bus so navigation events are recorded in bus. stop
 * undoes both and stops the server. Tests open SettingVipMessageActivity directly, pick a package
 * and go through buy, then compare the recorded order body, the pay screen's prices, toasts, and
 * the server's orders and VIP state. The coupon tests host the coupon list in a bare
 * SupportActivity.
 */
package com.ralmeno.infinity.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.bean.PayEvent
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.module.R
import com.zz.martin.app.AppConfig
import com.zz.martin.widgets.utiils.FlowBus
import kotlinx.coroutines.Dispatchers
import me.yokeyword.fragmentation.SupportActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.routes
import stubserver.vip

/** Jobs 56 (buy a VIP package) and 57 (my coupons → VIP page with the coupon). */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest {
    private val phone = Phone()
    private val srv = phone.server
    private val orders = mutableListOf<JsonObject>()
    /**
     * Keeps the original handler so the wrapper can delegate to it and stop can restore it. routes
     * is a top-level map shared by every test.
     */
    private val createOrder = routes.getValue("du/createVipOrder")
    private val bus = mutableListOf<StartNewActivityBean>()

    init {
        // The handler runs with the request as receiver, so body is the incoming JSON. It is
        // appended before the original handler creates the order.
        routes["du/createVipOrder"] = { orders += body; createOrder(this) }
        // Keyed by this test class, with Dispatchers.Unconfined, so each event is appended to bus
        // on the posting thread without a dispatch.
        FlowBus.observeEvent(VipJobsTest::class.java, StartNewActivityBean::class.java, Dispatchers.Unconfined) { bus += it }
    }

    @After fun stop() {
        routes["du/createVipOrder"] = createOrder
        FlowBus.removeObserve(VipJobsTest::class.java, StartNewActivityBean::class.java)
        srv.stop()
    }

    /**
     * Only maps token t-vip to the user; no order is seeded, so the user starts without VIP.
     */
    private fun login(uid: String) {
        srv.tokens["t-vip"] = uid
        AppConfig.setAuthorization("t-vip")
    }

    /** The VIP page as the upgrade dialogs open it (SettingVipMessageActivity.callActivity with the bundle). */
    private fun openVip(extras: Bundle = Bundle()): Activity =
        Robolectric.buildActivity(SettingVipMessageActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), SettingVipMessageActivity::class.java).putExtras(extras))
            .setup().get().also { phone.settle() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Agrees to the terms and buys the shown package: the pay screen opens; its submit creates the order. */
    private fun buy(vip: Activity, alipay: Boolean = false): Activity {
        phone.sees({ vip.findViewById(R.id.selected_text) }) { phone.tap(vip.findViewById<View>(R.id.selected_text), 0) }
        phone.tap(vip.findViewById<View>(R.id.submit))
        // The VIP page's submit starts SettingVipPayActivity, which must now be the front
        // activity.
        val pay = phone.activity
        assertTrue(pay is SettingVipPayActivity)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("微信支付", "支付宝支付", "立即支付")))
        // With alipay, new_no_share_btn switches the payment method before submitting. The
        // recorded order then carries payWay 4 instead of 2.
        if (alipay) phone.sees({ pay.findViewById(R.id.new_no_share_btn) }) { phone.tap(pay.findViewById<View>(R.id.new_no_share_btn), 0) }
        phone.tap(pay.findViewById<View>(R.id.submit))
        return pay
    }

    @Test
    fun buyingCreatesTheOrderButGrantsNoVipWhileUnpaid() {
        login("2")
        val vip = openVip()
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("铂金医生年卡", "机构VIP", "超级VIP")))
        // The default selection is the first package, whose submit label contains 999.
        assertTrue(vip.text(R.id.submit), vip.text(R.id.submit).contains("999"))
        // The person picks 超级VIP by its tab title.
        phone.tap("超级VIP")
        // Selecting the SVIP tab shows its annual type and a price of 1999.00.
        assertEquals(listOf("SVIP·年度", "1999.00"), listOf(vip.text(R.id.type_two), vip.text(R.id.money_two)))
        assertTrue(vip.text(R.id.submit), vip.text(R.id.submit).contains("1999"))
        val pay = buy(vip)
        // The reduction shown is 2599.0 minus 1999.0, which is 600.0, matching the original price
        // sent in the order body.
        assertEquals(listOf("¥1999.0", "减¥600.0"), listOf(pay.text(R.id.price), pay.text(R.id.dprice)))
        val body = orders.single()
        // Every request field is compared as a string: purchase type 1, both prices, payWay 2,
        // vipId 3, quantity 1, and a blank couponId because no coupon is used.
        assertEquals(mapOf("purchaseType" to "1", "vipOriginalPrice" to "2599.0", "vipPrice" to "1999.0", "payWay" to "2",
            "vipId" to "3", "buyQuantity" to "1", "couponId" to ""), body.entrySet().associate { it.key to it.value.asString })
        // WeChat hands the result back (WXPayEntryActivity's PayEvent); the server says the order is unpaid.
        EventBus.getDefault().post(PayEvent().apply { errCode = 0 })
        phone.settle()
        // A zero errCode alone is not treated as success: the server still has the order unpaid,
        // so the failure toast shows, the pay screen stays open and user 2 gets no VIP.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertFalse(pay.isFinishing)
        assertEquals("false", srv.t("orders").single().get("paid").asString)
        assertNull(srv.vip("2"))
    }

    @Test
    fun alipayCashierLeftUnpaidChecksNothing() {
        login("2")
        buy(openVip(), alipay = true)
        // The order is created with payWay 4, but leaving the cashier without paying shows the
        // cancel toast and grants no VIP.
        assertEquals("4", orders.single().get("payWay").asString)
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        assertNull(srv.vip("2"))
    }

    @Test
    fun withoutAgreementNothingIsBought() {
        login("2")
        val vip = openVip()
        phone.tap(vip.findViewById<View>(R.id.submit))
        // Submitting before agreeing only shows the agreement toast, and the wrapped route never
        // records an order.
        assertEquals("请阅读并同意《铂金医生年卡服务协议》", ShadowToast.getTextOfLatestToast())
        assertTrue(orders.isEmpty())
    }

    @Test
    fun institutionPackageOffersACallInsteadOfAnOrder() {
        login("2")
        val vip = openVip()
        phone.tap("机构VIP")
        phone.tap(vip.findViewById<View>(R.id.submit))
        // The institution package's submit opens a call dialog instead of the pay screen.
        assertTrue(phone.texts().toString(), "拨打" in phone.texts())
        phone.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButtonRl), 0)
        // Confirming starts an ACTION_DIAL intent, which is read from the application's queue of
        // started activities, and still no order exists.
        val dial = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertTrue(orders.isEmpty())
    }

    @Test
    fun usingACouponTakesItToTheOrder() {
        login("1")
        // A bare SupportActivity hosts the coupon list as its root fragment in the content view,
        // so the test does not navigate through Mine.
        val host = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        host.loadRootFragment(android.R.id.content, SettingCoupanListsActivity.newInstance())
        phone.settle()
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("新人立减券", "使用")))
        // The usable tab lists only the valid coupon with its use button; the expired coupon is
        // absent.
        assertFalse("周年庆优惠券" in phone.texts())
        phone.tap("使用")
        // Using the coupon posts one navigation event, with code 50005 and a bundle; single fails
        // if there are none or several.
        val use = bus.single()
        assertEquals(50005, use.type)
        // That bundle opens the VIP page the same way the router would.
        val pay = buy(openVip(use.bundle!!))
        assertEquals("减¥50.0", pay.text(R.id.dprice))
        assertEquals("1", orders.single().get("couponId").asString)
        // The 50.0 reduction and coupon id 1 reach the order, and the server records 949.0, which
        // is the 999 package minus 50.
        assertEquals(949.0, srv.t("orders").single().get("paymentAmount").asDouble, 0.0)
    }

    @Test
    fun expiredTabShowsExpiredCouponsThatCannotBeUsed() {
        login("1")
        val host = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        host.loadRootFragment(android.R.id.content, SettingCoupanListsActivity.newInstance())
        phone.settle()
        // Switching to the expired tab shows only the expired coupon and its expired label.
        phone.tap("已过期优惠券")
        val t = phone.texts()
        assertTrue(t.toString(), t.containsAll(listOf("周年庆优惠券", "已过期")) && "新人立减券" !in t)
        // The first user_layout row is disabled, so an expired coupon cannot be used.
        assertFalse(host.findViewById<View>(R.id.user_layout).isEnabled)
    }
}
