package com.dornebex.mark.model_wallet.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats an input as it is typed: the content is cut to maxLength characters (spaces aside) and,
 * with SpaceType.bankCardNumberType, shown in groups of four separated by spaces; the content
 * listener gets the content without the spaces.
 */
class InputFormatWatcher(private val editText: EditText, private val maxLength: Int) : TextWatcher {

    enum class SpaceType { bankCardNumberType }

    private var spaceType: SpaceType? = null
    private var contentListener: ((String) -> Unit)? = null
    private var formatting = false

    init {
        editText.addTextChangedListener(this)
    }

    fun setSpaceType(type: SpaceType) {
        spaceType = type
    }

    fun setContentListener(listener: (String) -> Unit) {
        contentListener = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val content = s.toString().replace(" ", "").take(maxLength)
        val shown = if (spaceType == SpaceType.bankCardNumberType) content.chunked(4).joinToString(" ") else content
        if (shown != s.toString()) {
            formatting = true
            s.replace(0, s.length, shown)
            formatting = false
        }
        contentListener?.invoke(content)
    }
}
