/*
 * Checks that starting the application under Robolectric registers the same instance with
 * ChiXiangAppDelegate and with BaseApp, and leaves BaseApp.wxapi set; the runner creates the
 * application before the test body runs.
 */
package com.ralmeno.infinity.app

import androidx.test.core.app.ApplicationProvider
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.zz.martin.app.BaseApp
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChiXiangAppTest {

    @Test
    fun startHandsTheAppToTheDelegateAndSetsUpWeChat() {
        val app = ApplicationProvider.getApplicationContext<ChiXiangApp>()
        assertSame(app, ChiXiangAppDelegate.mApp)
        assertSame(app, BaseApp.getContext())
        assertNotNull(BaseApp.wxapi)
    }
}
