/*
 * Runs the doctor-certification pages inside a real MainActivity under Robolectric, talking to the
 * in-process server that Phone owns. Each test signs in by mapping a token to a user id, opens a
 * page by posting a code on FlowBus, and drives the views. It then checks the screen and the
 * server's authInfos and user rows. Pages are fragments, found by walking every fragment manager
 * from the activity down. stop() tears the activity down, drains the looper and stops the server,
 * so every test starts from a fresh activity and server state.
 */
package com.ralmeno.infinity.app.ui.mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.R
import com.ralmeno.infinity.app.bean.DoctorMessageShow
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import me.drakeet.multitype.MultiTypeAdapter
import com.ralmeno.infinity.app.ui.MainActivity
import com.zz.martin.app.AppConfig
import com.zz.martin.widgets.utiils.FlowBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import stubserver.now
import stubserver.o
import stubserver.set
import java.io.File

/** Jobs 53-55: certification status, the three-step submit wizard, the submitted record. */
@RunWith(RobolectricTestRunner::class)
class CertificationJobsTest {
    /**
     * Phone owns the server, so srv is the same server instance that the app's requests reach.
     */
    private val phone = Phone()
    private val srv = phone.server
    private lateinit var main: MainActivity

    /**
     * Nullable so that stop() still runs cleanly when a test fails before main() builds the
     * activity.
     */
    private var ctl: ActivityController<MainActivity>? = null

    /** Ends with the main looper drained: a Choreographer frame left pending would stall Compose in the next test. */
    @After fun stop() { ctl?.pause()?.stop()?.destroy(); phone.settle(400); srv.stop() }

    private fun main(uid: String) {
        // The server resolves the authorization token to this uid, so every request the app makes
        // acts as that user.
        srv.tokens["t-cert"] = uid
        AppConfig.setAuthorization("t-cert")
        srv.t("settings")[0]["androidAppVersion"] = "0" // no update dialog over the pages
        // setup() takes the activity through create, start and resume, and settle(2500) lets the
        // first loads finish before any page is opened.
        ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = ctl!!.get()
        phone.settle(2500)
    }

    /**
     * Posts the code with a null bundle, then settles so the page is added before page() looks for
     * it.
     */
    private fun go(code: Int) { FlowBus.post(StartNewActivityBean(code, null)); phone.settle() }
    /**
     * Pre-order walk: each fragment comes before its children, so fragments hosted in child
     * managers are found too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /**
     * Takes the last match in walk order, which is the most recently added instance; on no match
     * the error lists the class names that are shown.
     */
    private inline fun <reified T : Fragment> page(): T = all(main.supportFragmentManager).let { fs -> fs.filterIsInstance<T>().lastOrNull() ?: error("not shown: ${fs.map { it.javaClass.simpleName }}") }
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)
    private fun Fragment.text(id: Int) = (view(id) as TextView).text.toString()
    private fun Fragment.tap(id: Int) { phone.tap(view(id)) }
    /**
     * Compares userId as a string, so a numeric userId of 2 in the stored row matches "2".
     */
    private fun authOf(uid: String) = srv.t("authInfos").filter { it.get("userId").asString == uid }

    @Test
    fun job53_54_uncertifiedDoctorSubmitsTheWizard() {
        main("2")
        go(50004)
        val status = page<SettingDoctorCertification>()
        assertEquals("李医生", status.text(R.id.user_name))
        assertEquals("立即认证", status.text(R.id.submit))
        status.tap(R.id.submit)
        // The wizard is looked up as a fragment like every other page, in spite of its Activity
        // suffix.
        val w = page<SettingDoctorCertificationEditActivity>()
        // Step 1 shows only its fields: name and place (city picker on the local city list).
        assertEquals(listOf(true, true, false, false), listOf(R.id.name_edit, R.id.city_text, R.id.recycler_view, R.id.updata_photo_img).map { w.view(it).isShown })
        (w.view(R.id.name_edit) as EditText).setText("李四")
        w.tap(R.id.city_text)
        phone.tap("确定")
        val place = w.text(R.id.city_text)
        assertTrue(place, place.startsWith("北京市北京市"))
        w.tap(R.id.next_btn)
        // Step 2: the server's parameters; option rows use the picker, text rows are typed.
        val rv = w.view(R.id.recycler_view) as RecyclerView
        // The server supplies three parameters; the loop below only visits attached rows, and the
        // later check reads three values back from them.
        assertEquals(3, rv.adapter!!.itemCount)
        (0 until rv.childCount).map { rv.getChildAt(it) }.forEach { row ->
            val edit = row.findViewById<EditText>(R.id.name_edit)
            // Whether a row's edit field is visible decides its kind: visible means a typed text
            // row, otherwise an option row answered through the picker.
            if (edit.visibility == View.VISIBLE) edit.setText("瑞齿口腔医院")
            else { phone.tap(row.findViewById<View>(R.id.name_text)); phone.tap("确定") }
        }
        // Back to step 1 and on again: the step-2 values already given are still shown (and submitted below).
        w.tap(R.id.up)
        assertTrue(w.view(R.id.name_edit).isShown)
        w.tap(R.id.next_btn)
        // For each row it reads whichever of the option text or the edit field is shown, so both
        // kinds of row are checked the same way.
        assertEquals(listOf("男", "瑞齿口腔医院", "主任医师"), (0 until rv.childCount).map { rv.getChildAt(it) }
            .map { r -> listOf(R.id.name_text, R.id.name_edit).map { r.findViewById<TextView>(it) }.first { it.isShown }.text.toString() })
        w.tap(R.id.next_btn)
        assertEquals("提交", w.text(R.id.next_btn))
        // Step 3: the certificate photo.
        val file = File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "cert.png")
        file.writeBytes(StubServer.png("cert"))
        // Delivers the gallery result straight to the fragment with request code 188 and
        // PictureSelector's result intent, without opening the gallery.
        w.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = file.absolutePath })))
        phone.settle()
        w.tap(R.id.next_btn)
        // single() fails on zero or duplicate records, so this also checks that exactly one
        // submission was stored.
        val rec = authOf("2").single()
        assertEquals("李四", rec.get("realName").asString)
        assertEquals("北京市", rec.get("belongingPlaceProvince").asString)
        assertEquals("110000", rec.get("belongingPlaceProvinceCode").asString)
        assertTrue(rec.get("qualificationCertificate").asString.endsWith("cert.png"))
        // authInfoJson is stored as a JSON string holding an array of parameter objects, so it is
        // parsed before its pairs are compared.
        val params = JsonParser.parseString(rec.get("authInfoJson").asString).asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("性别" to "男", "执业医院" to "瑞齿口腔医院", "职称" to "主任医师"),
            params.map { it.get("paramName").asString to it.get("name").asString })
        assertEquals("1", srv.user("2")!!.get("isAuth").asString)
        // The status page found at the start is still alive under the wizard and now shows the
        // pending state.
        assertEquals("该认证正在审核中", status.text(R.id.state_text))
    }

    @Test
    fun job54_wizardRefusesMissingFields() {
        main("2")
        // This code opens the wizard directly, without the status page in front of it.
        go(500014)
        val w = page<SettingDoctorCertificationEditActivity>()
        // Three taps with nothing filled in; the test expects the latest toast to be the photo
        // request and no record to be stored.
        w.tap(R.id.next_btn)
        w.tap(R.id.next_btn)
        w.tap(R.id.next_btn)
        assertEquals("请上传资质证明", ShadowToast.getTextOfLatestToast())
        assertTrue(authOf("2").isEmpty())
    }

    @Test
    fun job53_rejectedAndPendingStates() {
        // A stored record in authState 3 with a rejection reason; the status text is expected to
        // join the label and the reason with a blank line.
        srv.t("authInfos").add(o("id" to 2, "userId" to 2, "authState" to 3, "rejectionReason" to "证件不清晰", "realName" to "李四",
            "authInfoJson" to "[]", "createTime" to now()))
        main("2")
        go(50004)
        val s = page<SettingDoctorCertification>()
        assertEquals("驳回原因\n\n证件不清晰", s.text(R.id.state_text))
        assertEquals("重新认证", s.text(R.id.submit))
    }

    @Test
    fun job53_55_certifiedDoctorSeesTheSubmittedRecord() {
        // User 1 is expected to be certified: the same submit button opens the read-only record
        // page instead of the wizard.
        main("1")
        go(50004)
        page<SettingDoctorCertification>().tap(R.id.submit)
        // Reads the MultiTypeAdapter's items rather than views, so rows outside the viewport are
        // counted as well.
        val rows = (page<SettingDoctorCertificationShow>().view(R.id.recycler_view) as RecyclerView).adapter as MultiTypeAdapter
        assertEquals(listOf("姓名" to "张三", "归属地" to "广东省 深圳市 南山区", "性别" to "男", "执业医院" to "瑞齿口腔医院"),
            rows.items.map { (it as DoctorMessageShow.AuthInfoJson).let { r -> r.paramName to r.value } })
    }
}
