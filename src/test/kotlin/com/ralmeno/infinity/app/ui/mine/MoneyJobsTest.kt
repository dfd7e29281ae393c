/*
 * Checks the distribution, earnings, withdrawal and invoice pages without MainActivity. Each
 * page's fragment is hosted alone in a bare SupportActivity, or WithdrawActivity is built
 * directly. login() maps a token to user 1 and loads the profile the way MineViewModel does.
 * Navigation is not followed: every StartNewActivityBean posted on FlowBus is recorded in bus, and
 * tests read its type and bundle, sometimes handing that bundle to the next page themselves.
 * Gallery picks are answered by delivering PictureSelector results to the activity that requested
 * them.
 */
package com.ralmeno.infinity.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.bean.WithDrawRecord
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.module.R
import com.zz.martin.app.AppConfig
import com.zz.martin.widgets.utiils.FlowBus
import kotlinx.coroutines.Dispatchers
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.now
import stubserver.o
import stubserver.s
import java.io.File
import java.io.FileOutputStream

/** Jobs 58-63: distribution coupons, earnings, withdrawal (and resubmission), invoices and their history. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {
    private val phone = Phone()
    private val srv = phone.server
    /**
     * Application context, used for the cache and external files folders and for the app-level
     * queue of started activities.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Every navigation event posted during the test, in order; checks use single() so that a
     * missing or duplicate event fails.
     */
    private val bus = mutableListOf<StartNewActivityBean>()

    init {
        // Unconfined runs the observer without dispatching it elsewhere, so events are recorded as
        // they are posted.
        FlowBus.observeEvent(MoneyJobsTest::class.java, StartNewActivityBean::class.java, Dispatchers.Unconfined) { bus += it }
    }

    @After fun stop() {
        // Removes the observer registered in init, which is keyed by this test class.
        FlowBus.removeObserve(MoneyJobsTest::class.java, StartNewActivityBean::class.java)
        srv.stop()
    }

    /** Doctor 1 (a distributor) signs in; the app loads the profile as MainActivity does. */
    private fun login() {
        srv.tokens["t-money"] = "1"
        AppConfig.setAuthorization("t-money")
        // Issues the profile request directly, then settles so the result is in place before a
        // page is hosted.
        MineViewModel().requestUserInfo()
        phone.settle(500)
    }

    /** A paid VIP order (payment is never confirmed by the stand-in, so the test marks it paid). */
    private fun paidOrder(uid: Int, amount: Double = 999.0) = srv.t("orders").add(o("id" to srv.nextId("orders"), "outTradeNo" to "T$uid",
        "userId" to uid, "vipId" to 1, "vipName" to "铂金医生年卡", "vipType" to 1, "buyQuantity" to 1, "payWay" to "2",
        "paymentAmount" to amount, "paid" to true, "invoiced" to false, "createTime" to now()))

    private fun host(f: SupportFragment, args: Bundle? = null): SupportActivity =
        Robolectric.buildActivity(SupportActivity::class.java).setup().get().also {
            // Arguments are set before the fragment is added to the activity.
            f.arguments = args
            it.loadRootFragment(android.R.id.content, f)
            phone.settle()
        }

    private fun click(root: Activity, id: Int) { phone.tap(root.findViewById<View>(id)) }

    /** Picks an invoice picture in the gallery the tap opened (PictureSelector's result). */
    private fun pickInvoice(a: Activity, tap: () -> Unit) {
        tap()
        // Takes the gallery request that the tap started, keeping its intent so the result can be
        // matched to it.
        val req = shadowOf(a).nextStartedActivityForResult
        // Also drains the app-level queue of started activities, so the gallery launch is not seen
        // by later checks of that queue.
        shadowOf(app).nextStartedActivity
        val f = File(app.cacheDir, "invoice.png")
        // Writes a real 8x8 PNG, so the upload has a readable image file.
        FileOutputStream(f).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia().apply { realPath = f.path; path = f.path; fileName = f.name; mimeType = "image/png" }
        // receiveResult matches the saved request and calls the activity's onActivityResult with
        // the chosen media.
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        phone.settle()
    }

    /** The Alipay account popup: name and account, then confirm. */
    private fun alipay(a: Activity) {
        a.findViewById<EditText>(R.id.alipay_name_edit).setText("张三")
        a.findViewById<EditText>(R.id.alipay_account_edit).setText("zs@alipay.example")
        phone.tap("确定")
    }

    @Test
    fun distributionCouponsShowInviteesAndSaveTheQrCode() {
        login()
        val a = host(SettingCouponsActivity.newInstance())
        // The distributor is expected to have one invitee.
        assertEquals("1", a.findViewById<TextView>(R.id.general_num).text.toString())
        // The header (with the QR code) fills the list: the invitees show once scrolled to.
        a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).scrollToPosition(1)
        phone.settle(300)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("分销优惠券", "李医生", "普通用户")))
        phone.tap("保存二维码")
        phone.settle(2000)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The saved QR image must appear somewhere under the external files folder's "file"
        // subtree.
        assertTrue(File(app.getExternalFilesDir(null), "file").walk().any { it.name == "dist-qr-1.png" })
    }

    @Test
    fun earningsListTheInviteesPurchasesAndTheWithdrawals() {
        paidOrder(2)
        // A rejected withdrawal (state 3) with a reason and an old invoice image.
        srv.t("withdrawals").add(o("id" to 1, "userId" to 1, "withdrawalAmount" to "50.0", "withdrawalMethod" to 2, "withdrawalState" to 3,
            "withdrawalTime" to "2026-12-01 10:00:00", "invoiceImage" to srv.placeholder("old-invoice.png"), "rejectionReason" to "发票抬头有误"))
        login()
        val a = host(SettingCouponsDataActivity.newInstance())
        // The expected balance after invitee 2's paid order of 999.0.
        assertEquals("99.9", a.findViewById<TextView>(R.id.money_txt).text.toString())
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("李医生", "VIP", "提现")))
        phone.tap("提现记录")
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("2026-12-01", "审核驳回")))
        phone.tap("审核驳回")
        // Tapping the rejected record posts event 70002 instead of opening a page; its bundle
        // carries the WithDrawRecord under "data".
        assertEquals(70002, bus.single().type)
        assertEquals("发票抬头有误", (bus.single().bundle!!.getSerializable("data") as WithDrawRecord).rejectionReason)
    }

    @Test
    fun withdrawByAlipayWithAnInvoice() {
        paidOrder(2)
        login()
        // Built with payWay 2, which the stored withdrawal records as withdrawalMethod "2".
        val a = Robolectric.buildActivity(WithdrawActivity::class.java, Intent(app, WithdrawActivity::class.java).putExtra("payWay", 2)).setup().get()
        phone.settle()
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("立即提现", "支付宝", "可用余额 ￥99.9，", "上传发票", "全部提现", "提现")))
        a.findViewById<EditText>(R.id.edit_money).setText("80")
        pickInvoice(a) { phone.tap(a.findViewById<View>(R.id.upload_btn), 0) }
        assertEquals("invoice.png", a.findViewById<TextView>(R.id.invoice_name).text.toString())
        click(a, R.id.withdraw_btn)
        alipay(a)
        val w = srv.t("withdrawals").single()
        // s() reads each field as a string; the typed amount 80 is stored as "80.0".
        assertEquals(listOf("80.0", "2", "张三", "zs@alipay.example"), listOf("withdrawalAmount", "withdrawalMethod", "zfbName", "zfbIdentity").map { w.s(it) })
        assertTrue(w.s("invoiceImage").isNotEmpty())
        // A successful withdrawal finishes the activity.
        assertTrue(a.isFinishing)
    }

    @Test
    fun withdrawalRefusesOver500AndMissingInvoice() {
        paidOrder(2)
        login()
        val a = Robolectric.buildActivity(WithdrawActivity::class.java, Intent(app, WithdrawActivity::class.java).putExtra("payWay", 2)).setup().get()
        phone.settle()
        val money = a.findViewById<EditText>(R.id.edit_money)
        money.setText("600")
        click(a, R.id.withdraw_btn)
        assertEquals("单笔提现最高500", ShadowToast.getTextOfLatestToast())
        // The amount of 600 is refused and the field is set to 500; the next tap then stops at the
        // missing invoice, so nothing is stored.
        assertEquals("500", money.text.toString())
        click(a, R.id.withdraw_btn)
        assertEquals("请上传发票", ShadowToast.getTextOfLatestToast())
        assertTrue(srv.t("withdrawals").isEmpty())
    }

    @Test
    fun weChatWithdrawalNeedsAWeChatLogin() {
        // Sets openid to JSON null, so the profile has no WeChat login.
        srv.user("1")!!.add("openid", null)
        login()
        click(host(SettingCouponsDataActivity.newInstance()), R.id.withdrawals)
        phone.tap("微信")
        assertEquals("请使用微信登录，才能使用此功能", ShadowToast.getTextOfLatestToast())
        // Refused before anything starts: the app-level queue has no started activity.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun rejectedWithdrawalIsResubmittedWithANewInvoice() {
        paidOrder(2)
        srv.t("withdrawals").add(o("id" to 1, "userId" to 1, "withdrawalAmount" to "50.0", "withdrawalMethod" to 2, "withdrawalState" to 3,
            "withdrawalTime" to "2026-12-01 10:00:00", "invoiceImage" to srv.placeholder("old-invoice.png"), "rejectionReason" to "发票抬头有误"))
        login()
        // Built to mirror the stored rejected row, and passed under the same "data" key that the
        // earnings page posts.
        val record = WithDrawRecord(null, "发票抬头有误", "50.0", 2, 3, "2026-12-01 10:00:00", null, srv.placeholder("old-invoice.png"))
        val a = host(SettingInvoiceReturnActivity.newInstance(), Bundle().apply { putSerializable("data", record) })
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("驳回原因", "发票抬头有误", "2026-12-01", "支付宝", "审核驳回", "确认")))
        pickInvoice(a) { phone.tap(a.findViewById<View>(R.id.invoice_image), 0) }
        click(a, R.id.share_btn)
        alipay(a)
        val w = srv.t("withdrawals").last()
        // The resubmission is a new row with the same amount and method, and state "1".
        assertEquals(listOf("50.0", "1", "2"), listOf(w.s("withdrawalAmount"), w.s("withdrawalState"), w.s("withdrawalMethod")))
        assertTrue(w.s("invoiceImage").contains("invoice"))
        // The new invoice must differ from the rejected row's image.
        assertTrue(w.s("invoiceImage") != srv.placeholder("old-invoice.png"))
    }

    @Test
    fun invoiceIsRequestedForPickedOrders() {
        // Two paid orders for user 1, at 999.0 and 1999.0, with ids taken in this order.
        paidOrder(1); paidOrder(1, 1999.0)
        login()
        val list = host(SettingInvoiceActivity.newInstance())
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("开具发票", "999.0", "1999.0")))
        // Selects the 1999.0 order by tapping its text; phone.sees is given the selected_tv of the
        // row at adapter position 0.
        phone.sees({ list.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.selected_tv) }) { phone.tap("1999.0") }
        click(list, R.id.submit)
        val go = bus.single { it.type == 70003 }.bundle!!
        // The event carries the price with two decimals, isAll false and the picked order id,
        // which is the id of the second order made above.
        assertEquals(listOf("1999.00", "false", "2"), listOf(go.getString("price"), go.getBoolean("isAll").toString(), go.getString("orderIds")))
        // The event's bundle becomes the form's arguments, standing in for the navigation the app
        // would do.
        val form = host(SettingInvoiceOpenActivity.newInstance(), go)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("个人", "企业", "提交")))
        form.findViewById<EditText>(R.id.company_email_edit).setText("fin@clinic.example")
        form.findViewById<EditText>(R.id.company_name_edit).setText("瑞齿诊所")
        click(form, R.id.submit)
        // With email and company name filled but no tax number, the form refuses with the
        // required-field toast.
        assertEquals("请输入必填项", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.company_sw_edit).setText("91310000TAX")
        click(form, R.id.submit)
        val inv = srv.t("invoices").single()
        // The stored invoice keeps the order id, the amount, header type "1" and the company
        // fields typed.
        assertEquals(listOf("2", "1999.0", "1", "瑞齿诊所", "91310000TAX", "fin@clinic.example"),
            listOf("orderIds", "invoiceAmount", "invoiceHeaderType", "companyName", "companyTaxNumber", "receivingEmail").map { inv.s(it) })
    }

    @Test
    fun noPaidOrdersMeansNothingToInvoice() {
        login()
        host(SettingInvoiceActivity.newInstance())
        // With no paid orders, the page shows its empty-state text.
        assertTrue(phone.texts().toString(), "暂无可开票的订单" in phone.texts())
    }

    @Test
    fun invoiceHistoryShowsTheRejectionAndReinvoices() {
        login()
        // A rejected invoice (state 3) for order 7, added after login and before the page is
        // hosted.
        srv.t("invoices").add(o("id" to 1, "doctorId" to 1, "orderIds" to "7", "vipId" to 1, "vipName" to "铂金医生年卡", "invoiceAmount" to 999.0,
            "invoicingState" to 3, "rejectionReason" to "税号不正确", "applicationTime" to now(), "createTime" to now()))
        val hf = SettingInvoiceHistoryActivity.newInstance()
        val ha = host(hf)
        // Under Robolectric the page's first composition keeps the list it had before the records came
        // (they are in the view model); shown again, as on coming back to it, it lists them.
        ha.supportFragmentManager.beginTransaction().detach(hf).commitNow()
        ha.supportFragmentManager.beginTransaction().attach(hf).commitNow()
        phone.settle()
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("开票历史", "驳回原因", "重新开票")))
        phone.tap("重新开票")
        // Re-invoicing posts event 70003 with the record's order ids and isAll false.
        val again = bus.single { it.type == 70003 }.bundle!!
        assertEquals(listOf("7", "false"), listOf(again.getString("orderIds"), again.getBoolean("isAll").toString()))
        phone.tap("驳回原因")
        // Tapping the rejection label shows the stored reason.
        assertTrue(phone.texts().toString(), "税号不正确" in phone.texts())
    }
}
