/*
 * Locale extensions for the BCP 47 tag and a three-letter country code, which is converted only
 * from a two-letter country, else empty.
 */
@file:JvmName("LocaleUtilKt")

package com.ixrerex.core.util

import com.ixrerex.sdk.util.IsoCountryConverter
import java.util.Locale

val Locale.bcp47: String
    get() = toLanguageTag()

val Locale.alpha3Country: String
    get() = country.takeIf { it.length == 2 }?.let { IsoCountryConverter.convertToAlpha3(it) } ?: ""
