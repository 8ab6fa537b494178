package com.dornebex.mark.widget

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class EmojiInputFilter : InputFilter {

    companion object {
        /**
         * Character class of surrogate code units, which encode characters beyond the Basic
         * Multilingual Plane, many emoji among them.
         */
        const val EMOJI_REGEX = "[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]"
    }

    private val emojiPattern = Pattern.compile(EMOJI_REGEX)

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Every surrogate character found anywhere in the source is removed, so pasted text
        // keeps its other characters.
        val matcher = emojiPattern.matcher(source)
        return if (matcher.find()) {
            matcher.replaceAll("")
        } else {
            source
        }
    }
}
