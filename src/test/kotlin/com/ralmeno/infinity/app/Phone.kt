package com.ralmeno.infinity.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.StateListDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import com.zz.martin.widgets.utiils.FlowBus
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.ui.mine.VIPLevel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import stubserver.StubServer
import kotlin.coroutines.ContinuationInterceptor
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Drives the app as a person on a phone would, under Robolectric: starts it from the launcher with the backend
 * stand-in, reads what every window shows (Views and Compose), taps and types by visible text, saves a PNG.
 */
class Phone(val server: StubServer = StubServer.start().useInApp()) {

    init {
        // A fresh process holds no state of an earlier test in this JVM: the event bus's subscriptions (one per screen
        // class, kept by the bus even though the earlier screen is gone) and Compose's main dispatcher, which keeps the
        // first test's Choreographer and a "dispatch is posted" flag whose message the looper reset dropped.
        // Nor its activities (whose collectors would take this test's events), nor the VIP level MineViewModel keeps.
        left.forEach { gone += it.get().window.decorView; runCatching { it.pause().stop().destroy() } }
        left.clear()
        ReflectionHelpers.getStaticField<MutableStateFlow<VIPLevel>>(MineViewModel::class.java, "_vipLevelFlow").value = VIPLevel.GeneralUser
        ReflectionHelpers.getStaticField<MutableStateFlow<Boolean>>(MineViewModel::class.java, "isNeedAuth").value = true
        ReflectionHelpers.getField<MutableMap<String, Job>>(FlowBus, "jobs").run { values.forEach { it.cancel() }; clear() }
        FlowBus.dropAll()
        val d = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(d, "choreographer", Choreographer.getInstance())
        ReflectionHelpers.setField(d, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(d, "scheduledFrameDispatch", false)
    }

    /** Launches the activity the manifest names as launcher, as a fresh start from the home screen does. */
    fun launch(): Activity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().also { started += it }.get().also { settle() }
    }

    /** Lets the main thread, its timers and the app's network calls run until the screen is still: at least [millis]
     *  of both real and main-looper time, and on while the backend is answering (up to 15 s more), so a slow machine
     *  (or a cold JVM) gets the same screens. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        var idled = 0L
        while (idled < millis || System.currentTimeMillis() < end || server.busy() && System.currentTimeMillis() < end + 15000) {
            startNextActivities()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            idled += 200
            Thread.sleep(20)
        }
    }

    /** Activities the app started are created, as the system would. */
    private fun startNextActivities() {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        while (true) {
            val next = app.nextStartedActivity ?: break
            val name = next.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val cls = runCatching { Class.forName(name) as Class<Activity> }.getOrNull() ?: continue
            started += Robolectric.buildActivity(cls, next).setup()
        }
    }

    private val started = mutableListOf<ActivityController<out Activity>>().also { left = it }

    private companion object {
        /** The activities the last test started. */
        var left = mutableListOf<ActivityController<out Activity>>()

        /** Their windows, which are not shown again. */
        val gone = HashSet<View>()
    }

    /** The activity in front: the newest one started that has not finished. */
    val activity: Activity get() = started.map { it.get() }.last { !it.isFinishing && !it.isDestroyed }

    /** Shown windows, oldest first, leaving out those of finished activities. */
    private fun roots(): List<View> {
        val gone = started.map { it.get() }.filter { it.isFinishing || it.isDestroyed }.map { it.window.decorView }
        @Suppress("UNCHECKED_CAST")
        val views = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        return views.filter { it.isShown && it.width > 0 && it !in gone && it !in Phone.gone }
    }

    /** The top window: a dialog when one shows, else the foreground activity. */
    private fun top(): View = roots().last()

    private fun composeNodes(v: View, out: MutableList<SemanticsNode>) {
        if (v is RootForTest) {
            fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
            walk(v.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) composeNodes(v.getChildAt(i), out)
    }

    private fun views(v: View, out: MutableList<View>) {
        if (!v.isShown) return
        out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
    }

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") +
            (config.getOrNull(SemanticsProperties.EditableText)?.text ?: "")

    /** Every text the top window shows, in order. */
    fun texts(): List<String> {
        val root = top()
        val out = mutableListOf<String>()
        val vs = mutableListOf<View>().also { views(root, it) }
        vs.filterIsInstance<TextView>().mapNotNullTo(out) { (it.text?.toString() ?: it.hint?.toString())?.takeIf(String::isNotBlank) }
        val ns = mutableListOf<SemanticsNode>().also { composeNodes(root, it) }
        ns.mapNotNullTo(out) { it.text().takeIf(String::isNotBlank) }
        return out
    }

    /** The texts of the shown TextViews under [v], in order. */
    fun texts(v: View): List<String> = mutableListOf<View>().also { views(v, it) }.filterIsInstance<TextView>().map { it.text.toString() }

    /** Shows [f] in a plain activity, as its tab would be shown, and lets it load for [millis]. */
    fun host(f: Fragment, millis: Long = 1500): FragmentActivity {
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        settle(millis)
        return a
    }

    /** Taps what shows [text]: a View (or its clickable parent), or, with a finger at its centre, a Compose node showing
     *  or described by it. As a person would, it first scrolls the lists of the top window on until a row with the word
     *  is laid out, and brings the view into the window; it fails when the view still has no room there. */
    fun tap(text: String) {
        val root = top()
        fun find() = mutableListOf<View>().also { views(root, it) }.filterIsInstance<TextView>()
            .firstOrNull { it.text?.toString()?.contains(text) == true }
        var v = find()
        val ns = mutableListOf<SemanticsNode>().also { composeNodes(root, it) }
        var scrolls = 0
        fun SemanticsNode.says() = text().contains(text) || config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.contains(text) } == true
        while (v == null && ns.none { it.says() } && scrolls++ < 30 && scrollOn(root)) v = find()
        if (v != null) {
            var c: View? = v
            while (c != null && !c.hasOnClickListeners()) c = c.parent as? View
            tap(c ?: v)
            return
        }
        mutableListOf<View>().also { views(root, it) }.filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() }
        val b = (ns.firstOrNull { it.text().contains(text) } ?: ns.firstOrNull { it.says() } ?: error("no \"$text\" on screen: ${texts()}")).boundsInWindow
        check(b.width > 0 && b.height > 0 && b.left >= 0 && b.top >= 0 && b.right <= root.width && b.bottom <= root.height) { "\"$text\" has no room on the screen: $b in ${root.width}x${root.height}" }
        touch(b.center.x, b.center.y)
    }

    /** A finger's down and up at ([x], [y]) of the top window: what lies over that spot takes the tap. */
    fun touch(x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            MotionEvent.obtain(t, t + i * 50L, action, x, y, 0).also { top().dispatchTouchEvent(it); it.recycle() }
        }
        settle()
    }

    /** Taps [v] as a finger would: brought into the window first, as a person scrolls to it; fails when it still has
     *  no room inside the window. */
    fun tap(v: View, millis: Long = 1500) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        frame(v)
        val name = (v as? TextView)?.text?.takeIf { it.isNotBlank() } ?: runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.toString())
        check(v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(Rect())) { "\"$name\" has no room on the screen" }
        v.performClick()
        settle(millis)
    }

    /** What [v] shows beside its words: its text colour and the drawables it draws now (background, check mark, compound
     *  drawables), which tell a person whether it is chosen or on. A selector is told by the item it draws, so a row that
     *  a list binds anew into another view compares alike. */
    private fun marks(v: View): List<Any?> = listOf((v as? TextView)?.currentTextColor) +
        (listOf(v.background, (v as? CompoundButton)?.buttonDrawable) + (v as? TextView)?.compoundDrawablesRelative.orEmpty())
            .map { d -> (d as? StateListDrawable)?.run { findStateDrawableIndex(state) } ?: d?.javaClass }

    /** Does [tap] and fails unless the view that [seen] finds (before the tap and again after it) then shows a change beside
     *  its words: how a person sees a choice or a switch take. */
    fun sees(seen: () -> View, tap: () -> Unit) {
        val before = marks(seen())
        tap()
        check(marks(seen()) != before) { "the tap changed nothing that ${runCatching { seen().resources.getResourceEntryName(seen().id) }.getOrDefault("the view")} shows" }
    }

    /** The first shown view with [id] in the top window. */
    fun shown(id: Int): View = mutableListOf<View>().also { views(top(), it) }.first { it.id == id }

    /** Draws one frame of [v]'s window: drawing runs the scrolls in flight (a pager's page turn), which Robolectric
     *  otherwise leaves undone. */
    fun frame(v: View) = v.rootView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

    /** Scrolls each list and scroll view of [root] that can go further down on by most of its height; false when none can. */
    private fun scrollOn(root: View): Boolean {
        val scrolled = mutableListOf<View>().also { views(root, it) }.filter { it.height > 0 && it.canScrollVertically(1) }.onEach { it.scrollBy(0, it.height * 2 / 3) }
        shadowOf(Looper.getMainLooper()).idle()
        return scrolled.isNotEmpty()
    }

    /** Swipes the front pager (the first shown ViewPager of the top window) on to its next page, as a finger dragged
     *  from right to left across it. */
    fun swipe() {
        fun isPager(c: Class<*>?): Boolean = c != null && (c.simpleName == "ViewPager" || c.simpleName == "ViewPager2" || isPager(c.superclass))
        val pager = mutableListOf<View>().also { views(top(), it) }.firstOrNull { isPager(it.javaClass) } ?: error("no pager on screen: ${texts()}")
        val t = SystemClock.uptimeMillis()
        val y = pager.height / 2f
        fun touch(action: Int, step: Int) = MotionEvent.obtain(t, t + step * 40L, action, pager.width * (0.9f - 0.08f * step), y, 0)
            .also { pager.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
        settle()
    }

    /** Types into the [index]th text field of the top window (Views first, then Compose). */
    fun type(index: Int, value: String) {
        val root = top()
        val edits = mutableListOf<View>().also { views(root, it) }.filterIsInstance<EditText>()
        if (index < edits.size) edits[index].setText(value) else {
            val ns = mutableListOf<SemanticsNode>().also { composeNodes(root, it) }
                .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            ns[index - edits.size].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        }
        settle(300)
    }

    /** Draws every shown window, bottom to top, into one PNG. */
    fun screenshot(file: File): File {
        val rs = roots()
        val w = rs.maxOf { it.width }
        val h = rs.maxOf { it.height }
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp).apply { drawColor(Color.WHITE) }
        rs.forEach { it.draw(canvas) }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
