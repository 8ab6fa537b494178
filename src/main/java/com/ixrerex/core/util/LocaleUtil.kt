/*
 * Reads the current locale and the list of configured locales from the application context's
 * resources, choosing the API by SDK level.
 */
package com.ixrerex.core.util

import android.content.Context
import android.os.Build
import java.util.ArrayList
import java.util.Locale

object LocaleUtil {

    fun getLocale(context: Context): Locale? {
        // From API 24 the first entry of the locale list is taken; older versions use the single
        // locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.applicationContext.resources.configuration.locales[0]
        } else context.applicationContext.resources.configuration.locale
    }

    internal fun getSupportedLocales(context: Context): ArrayList<String>? {
        // Stays null below API 24 rather than becoming an empty list.
        var list: ArrayList<String>? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locales = context.applicationContext.resources.configuration.locales
            list = ArrayList()
            for (i in 0 until locales.size()) {
                val locale = locales[i]
                if (locale != null) {
                    list.add(locale.toString())
                }
            }
        }
        return list
    }
}
