/*
 * Starts the app from its launcher on a first run, with the privacy dialog not yet shown. It
 * checks that routing after the app-open ad lands on PrivacyActivity exactly once, even after the
 * five-second fallback has had time to run.
 */
package com.elritec.app.ui.splash

import backend.Backend
import com.admvvm.frame.utils.SpUtils
import com.elritec.app.host.Host
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.ui.privacy.PrivacyActivity
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @After
    fun stop() = Backend.stop()

    /** The app-open ad loads, shows and hides; once hidden it hands on to routing, long before the 5-s fallback. */
    @Test
    fun appOpenAdHandsOnToThePrivacyPageOnceHidden() {
        Backend.start(0)
        ApiEndpoints.baseUrl = Backend.baseUrl()
        SpUtils.getInstance().put("hasShowPrivacyDialog", false) // a first start
        val host = Host()
        host.launchApp() // the launcher's splash, then one second
        assertTrue(host.top() is PrivacyActivity)
        // Kept so assertSame can prove the same instance, not a new one, is still on top five
        // seconds later.
        val privacy = host.top()
        host.settle(5.0)
        assertSame(privacy, host.top()) // the 5-s fallback does not route a second time
    }
}
