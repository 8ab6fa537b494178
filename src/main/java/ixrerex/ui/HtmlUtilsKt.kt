/*
 * Turns a nullable HTML string into styled text, and null into empty text.
 */
package ixrerex.ui

import androidx.core.text.HtmlCompat

fun String?.htmlToCharSequence(): CharSequence = this?.let {
    HtmlCompat.fromHtml(
        it,
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
} ?: ""
