package com.zz.martin.utils

import android.os.CountDownTimer
import android.widget.TextView
import java.util.WeakHashMap

/**
 * The 60 s countdown of a "get code" button. One countdown per TextView: a new TimeUtils on the
 * same view reaches the running one, so cancel() works from any instance.
 */
class TimeUtils(private val textView: TextView) {

    fun RunTimer() {
        val original = running.remove(textView)?.let { it.cancel(); it.original } ?: textView.text
        val timer = Countdown(textView, original)
        running[textView] = timer
        textView.isEnabled = false
        timer.start()
    }

    /** Stops the countdown of this view and gives the button back. */
    fun cancel() {
        running.remove(textView)?.let {
            it.cancel()
            it.restore()
        }
    }

    private class Countdown(val view: TextView, val original: CharSequence) :
        CountDownTimer(60_000L, 1_000L) {
        override fun onTick(millisUntilFinished: Long) {
            view.text = "${(millisUntilFinished + 999) / 1000}s"
        }

        override fun onFinish() {
            running.remove(view)
            restore()
        }

        fun restore() {
            view.text = original
            view.isEnabled = true
        }
    }

    private companion object {
        val running = WeakHashMap<TextView, Countdown>()
    }
}
