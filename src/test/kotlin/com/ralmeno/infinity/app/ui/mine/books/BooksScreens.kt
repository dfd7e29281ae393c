package com.ralmeno.infinity.app.ui.mine.books

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.Phone
import com.ralmeno.infinity.app.R
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.MainActivity
import com.ralmeno.infinity.app.util.JGPushUtils
import com.zz.martin.app.AppConfig
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.now
import stubserver.o
import java.time.Duration

/** The consent-form screens as MainActivity routes them, for doctor 1 (SVIP through a paid order in the server data). */
abstract class BooksScreens {
    protected val phone = Phone()
    protected val srv = phone.server
    protected lateinit var a: FragmentActivity
    private var main: ActivityController<MainActivity>? = null

    /** MainActivity leaves its bus observer only when destroyed. */
    @After fun stop() { main?.pause()?.stop()?.destroy(); srv.stop() }

    protected fun main(svip: Boolean = true) {
        if (svip) srv.t("orders").add(o("id" to 1, "userId" to 1, "vipId" to 3, "paid" to "true", "createTime" to now()))
        srv.t("settings")[0].addProperty("androidAppVersion", "0")
        srv.tokens["t-books"] = "1"
        AppConfig.setAuthorization("t-books")
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        a = main!!.get()
        phone.settle(2500)
    }

    /** Posts the screen code on the bus, as the app's buttons do. */
    protected fun go(code: Int, b: Bundle? = null) { JGPushUtils.startNewActivity(StartNewActivityBean(code, b)); phone.settle() }
    protected inline fun <reified T : Fragment> frag(): T = a.supportFragmentManager.fragments.filterIsInstance<T>().last()
    protected fun Fragment.click(id: Int) { phone.tap(requireView().findViewById<View>(id)) }
    protected fun dialog() = ShadowDialog.getLatestDialog()
    protected fun dialogClick(id: Int) { phone.tap(dialog().findViewById<View>(id)) }
    protected fun waitFor(ok: () -> Boolean) { repeat(10) { if (ok()) return; phone.settle(500) } }
    protected fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
    protected fun dialogTexts() = texts(dialog().window!!.decorView)

    /** The row at [pos] of the fragment's list, bound as the list binds it. */
    protected fun row(f: Fragment, pos: Int): View = row(f.requireView().findViewById(R.id.recycler_view), pos)
    protected fun row(rv: RecyclerView, pos: Int): View {
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            // Scrolled to the row, as a person does.
            rv.scrollToPosition(pos)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        rv.findViewHolderForAdapterPosition(pos)?.let { return it.itemView }
        return bind(rv, pos)
    }

    /** A new row view for [pos], bound from the list's current data. */
    protected fun bind(rv: RecyclerView, pos: Int): View {
        val ad = rv.adapter!!
        return ad.createViewHolder(rv, ad.getItemViewType(pos)).also { ad.bindViewHolder(it, pos) }.itemView
    }
}
