package com.ixrerex.sdk.consent

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat
import com.ixrerex.sdk.enums.IxrerexConsentType

/**
 * One consent the user is asked for: its text (HTML, with links to the terms) and how it is given.
 */
class IxrerexConsentItem(val text: String, val type: IxrerexConsentType) {

    /**
     * The text with its links drawn in [linkColor]; an empty text gives an empty result.
     */
    fun spannedTextWithLinkColor(linkColor: Int): Spanned {
        val spannable = SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).trim())
        for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(object : URLSpan(span.url) {
                override fun updateDrawState(paint: TextPaint) {
                    super.updateDrawState(paint)
                    paint.color = linkColor
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
