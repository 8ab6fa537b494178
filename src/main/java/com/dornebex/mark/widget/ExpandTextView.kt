package com.dornebex.mark.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows its first lines, ending in an ellipsis, and opens to the whole text on a tap;
 * a second tap folds it again. Setting a new text starts folded.
 */
open class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var originalText: CharSequence = ""
    private var expanded = false

    init {
        setOnClickListener {
            expanded = !expanded
            applyState()
        }
    }

    /**
     * The width the text is laid out in, in pixels.
     */
    fun initWidth(width: Int) {
        maxWidth = width
    }

    fun setOriginalText(text: CharSequence?) {
        originalText = text ?: ""
        expanded = false
        applyState()
    }

    private fun applyState() {
        maxLines = if (expanded) Int.MAX_VALUE else FOLDED_LINES
        ellipsize = if (expanded) null else TextUtils.TruncateAt.END
        text = originalText
    }

    companion object {
        private const val FOLDED_LINES = 2
    }
}
