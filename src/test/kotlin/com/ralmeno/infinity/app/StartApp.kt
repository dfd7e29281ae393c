package com.ralmeno.infinity.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not one of the tests; surefire runs it only when asked by name):
 * starts the backend stand-in and the app from its launcher with a fresh install's state, then for each text in
 * -Dtaps="A,B" taps it (the step swipe instead swipes the front pager on to its next page), printing each screen's text and saving a PNG of it (target/screens/NN.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val phone = Phone()
        println("backend stand-in: ${phone.server.baseUrl}")
        phone.launch()
        val taps = System.getProperty("taps").orEmpty().split(',').filter(String::isNotBlank)
        show(phone, 0)
        taps.forEachIndexed { i, t ->
            println(if (t == "swipe") "> swipe" else "> tap \"$t\"")
            if (t == "swipe") phone.swipe() else phone.tap(t)
            show(phone, i + 1)
        }
        phone.server.outbox.forEach { println("outbox: $it") }
        phone.server.stop()
    }

    private fun show(phone: Phone, n: Int) {
        println("---- screen $n ----")
        phone.texts().forEach(::println)
        println("(picture: " + phone.screenshot(File("target/screens/%02d.png".format(n))).absolutePath + ")")
    }
}
