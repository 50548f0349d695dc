/*
 * One test runs the launcher start three times through Host.launchApp. Each run therefore begins
 * at the launcher activity, as a real tap would, and later runs see what earlier runs stored. The
 * backend runs on port 0 and is stopped after the test, even when an assertion fails.
 */
package com.elritec.app

import backend.Backend
import com.elritec.app.host.Host
import com.elritec.app.network.ApiEndpoints
import com.elritec.app.ui.guide.GuideActivity
import com.elritec.app.ui.privacy.PrivacyActivity
import com.elritec.app.utils.UserPrefs
import com.happy.happywalk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.UserSession

/** The start as the launcher makes it: splash and its app-open ad, then privacy, guide and the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = Backend.stop()

    @Test
    fun firstRunAsksPrivacyAndGuidesToMainThenLaterRunsGoStraightThere() {
        Backend.start(0)
        ApiEndpoints.baseUrl = Backend.baseUrl()
        val host = Host()
        host.launchApp()
        host.click(host.find(app.getString(R.string.disagree)))
        host.settle(0.5)
        // Disagreeing must close the app entirely, leaving no activity on Host's stack.
        assertNull(host.top())

        host.launchApp()
        host.settle(1.0)
        assertEquals(PrivacyActivity::class.java, host.top().javaClass)
        host.click(host.find(app.getString(R.string.allow)))
        host.settle(1.0)
        assertTrue(UserSession.getInstance().userToken.isNotEmpty())
        assertEquals(java.time.LocalDate.now(Backend.clock).toString(), UserPrefs.single.registerDate) // the Report tab's first page
        assertEquals(GuideActivity::class.java, host.top().javaClass)
        host.click(host.find("need_permission_btn"))
        host.settle(0.5)
        // Granting answers the runtime request made by the guide's button, by calling the guide's
        // result callback.
        host.answerPermission(true)
        host.settle(0.5)
        host.click(host.find(app.getString(R.string.guide_btn_txt2)))
        host.settle(1.0)
        assertEquals(MainActivity::class.java, host.top().javaClass)

        host.launchApp()
        host.settle(1.0)
        assertEquals(MainActivity::class.java, host.top().javaClass)
    }
}
