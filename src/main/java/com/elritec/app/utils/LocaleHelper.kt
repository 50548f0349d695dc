/*
 * Returns a context whose resources use a chosen language, for a caller to pass on as the base
 * context.
 */
package com.elritec.app.utils

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

object LocaleHelper {
    fun attachBaseContext(context: Context?, language: String): Context? {
        return updateResources(context, language)
    }

    private fun updateResources(context: Context?, language: String): Context? {
        // An empty language leaves the context as it is; a null context is returned as it is in
        // that case too.
        if (language.isEmpty()) {
            return context
        }
        if (context == null) {
            return null
        }

        val locale = Locale(language)
        val configuration: Configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        return context.createConfigurationContext(configuration)
    }
}
