package com.zz.martin.common.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

/**
 * The app follows the device's language: a context is given the system locales, whatever locale
 * the process default was set to.
 */
object MultiLanguageUtil {

    @JvmStatic
    fun attachBaseContext(context: Context?): Context? {
        context ?: return null
        val config = Configuration(context.resources.configuration)
        config.setLocales(Resources.getSystem().configuration.locales)
        return context.createConfigurationContext(config)
    }
}
