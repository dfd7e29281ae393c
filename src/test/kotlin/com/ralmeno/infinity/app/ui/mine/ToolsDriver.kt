package com.ralmeno.infinity.app.ui.mine

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.R
import com.zz.martin.app.AppConfig
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.now
import stubserver.o
import java.io.File
import java.time.Duration

/** The doctor-tool jobs' driver: sign in (with a paid VIP package on the server), open screens through the app's router. */
class ToolsDriver(val phone: Phone = Phone()) {
    val srv = phone.server

    /** Signs in as [uid]; [vipId] (seed vipPackages: 1 VIP, 3 SVIP) becomes a paid order, as a finished purchase leaves it. */
    fun login(uid: String = "1", vipId: Int? = 1) = apply {
        srv.tokens["t-tools-$uid"] = uid
        AppConfig.setAuthorization("t-tools-$uid")
        if (vipId != null) srv.t("orders").add(o("id" to srv.nextId("orders"), "userId" to uid.toInt(), "vipId" to vipId, "paid" to true, "createTime" to now()))
    }

    /** Stops the server and the router's subscription, which outlives the test's MainActivity (a static bus keyed by class). */
    fun stop() {
        srv.stop()
        com.zz.martin.widgets.utiils.FlowBus.removeObserve(com.ralmeno.infinity.app.ui.MainActivity::class.java, StartNewActivityBean::class.java)
    }

    /** Starts the app from the launcher (signed in, it goes on to MainActivity). */
    fun main() = apply {
        srv.find("settings", "1")!!.addProperty("androidAppVersion", "0") // the installed build is current: no update prompt
        phone.launch(); phone.settle(2500)
    }

    /** Posts a navigation event as the screens do; MainFragment opens the page. */
    fun go(code: Int, bundle: Bundle? = null) = apply { JGPushUtils.startNewActivity(StartNewActivityBean(code, bundle)); phone.settle(2500) }

    fun fragments(a: Activity = phone.activity): List<Fragment> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((a as FragmentActivity).supportFragmentManager)
    }

    inline fun <reified T : Fragment> shown(): T = fragments().filterIsInstance<T>().last { it.isAdded && !it.isHidden }

    /** Scrolls the list to the row at [i], as a person does, and returns it. */
    fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return rv.findViewHolderForAdapterPosition(i)?.itemView ?: error("row $i of the list has no room on the screen")
    }

    fun tapRow(rv: RecyclerView, i: Int, id: Int) { phone.tap(row(rv, i).findViewById<View>(id), 300) }

    fun click(v: View) { phone.tap(v) }

    fun view(f: Fragment, id: Int): View = f.requireView().findViewById(id)

    fun tap(f: Fragment, id: Int) = click(view(f, id))

    fun list(f: Fragment): RecyclerView = f.requireView().findViewById(R.id.recycler_view)

    /** Types [text] into the screen's search field and presses Enter, as a keyboard sends it. */
    fun search(f: Fragment, text: String) {
        val edit = view(f, R.id.search_edit) as EditText
        edit.requestFocus()
        shadowOf(phone.activity).setCurrentFocus(edit)
        edit.setText(text)
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        phone.settle()
    }

    /** Confirms the open "操作确认" dialog (LogoutDialog). */
    fun confirm() { click(ShadowDialog.getLatestDialog().findViewById(com.ralmeno.infinity.base.R.id.positive_button_rl)) }

    /** A picked picture as PictureSelector hands it back (request 188, its selection list in the result intent). */
    fun picked(name: String = "pick.png"): android.content.Intent {
        val f = File(System.getProperty("java.io.tmpdir"), name).apply { writeBytes(stubserver.StubServer.png(name)) }
        return PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = f.absolutePath; compressPath = f.absolutePath; isCompressed = true }))
    }
}
