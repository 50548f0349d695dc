/*
 * Checks that LocaleHelper.attachBaseContext gives a context whose first locale is the stored
 * language, and hands back the very same base context when the language is empty.
 */
package com.elritec.app.utils

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocaleHelperTest {
    @Test
    fun storedLanguageBecomesTheContextsLocale() {
        val base = RuntimeEnvironment.getApplication() as Context
        val vi = LocaleHelper.attachBaseContext(base, "vi")!!
        assertEquals("vi", vi.resources.configuration.locales[0].language)
        assertSame(base, LocaleHelper.attachBaseContext(base, ""))
    }
}
