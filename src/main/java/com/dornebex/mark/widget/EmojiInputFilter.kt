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
        // matches() requires the whole source to match one character, so only a single lone
        // surrogate is dropped and longer pasted text passes unchanged.
        return if (emojiPattern.matcher(source).matches()) {
            ""
        } else {
            source
        }
    }
}
