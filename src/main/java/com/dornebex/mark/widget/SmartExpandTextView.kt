package com.dornebex.mark.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The folding text of a trader's introduction: an ExpandTextView that takes its text as content.
 */
class SmartExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ExpandTextView(context, attrs, defStyleAttr) {

    fun setContent(content: String?) {
        setOriginalText(content)
    }
}
