/*
 * Builds the text of a TextView from one string resource in which two parts are clickable. Each
 * part reports its own number, 1 or 2, to the given listener.
 */
package com.dornebex.mark.common.utils

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common.R

object WhatsAppUtil {

    fun setSpanClick(tv: TextView, listener: (type: Int) -> Unit) {
        // "#1".."#4" mark the bounds of the two clickable parts; the markers are removed from the shown text
        var spanString = ResourceUtil.getString(R.string.login_register_phonne_call)
        // Each index is read after the earlier markers have been removed, so all four refer to the
        // final text. For "a#1bc#2d", start1 is 1, the text becomes "abc#2d", and end1 is 3, so
        // the span covers "bc". A missing marker makes its index -1.
        val start1 = spanString.indexOf("#1", 0, false)
        spanString = spanString.replace("#1", "", false)
        val end1 = spanString.indexOf("#2", 0, false)
        spanString = spanString.replace("#2", "", false)
        val start2 = spanString.indexOf("#3", 0, false)
        spanString = spanString.replace("#3", "", false)
        val end2 = spanString.indexOf("#4", 0, false)
        spanString = spanString.replace("#4", "", false)
        val spannableString = SpannableString(spanString)
        StringSpanUtil.setSpanClick(spannableString, start1, end1) { listener.invoke(1) }
        StringSpanUtil.setSpanClick(spannableString, start2, end2) { listener.invoke(2) }
        // Without LinkMovementMethod, taps on the clickable spans would not reach their handlers.
        tv.movementMethod = LinkMovementMethod.getInstance()
        Applanga.r(tv, spannableString)
        // A highlight color of 0 is fully transparent, so a tapped link shows no colored
        // background.
        tv.highlightColor = 0
    }
}
