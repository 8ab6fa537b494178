package com.ixrerex.sdk.util

import java.util.Locale
import java.util.MissingResourceException

/**
 * Converts ISO 3166 country codes between their two- and three-letter forms.
 */
object IsoCountryConverter {
    /**
     * The three-letter code of a two-letter one, e.g. "AT" gives "AUT"; null for an unknown code.
     */
    @JvmStatic
    fun convertToAlpha3(alpha2: String): String? = try {
        Locale("", alpha2.uppercase(Locale.ROOT)).isO3Country.takeIf { it.isNotEmpty() }
    } catch (e: MissingResourceException) {
        null
    }
}
