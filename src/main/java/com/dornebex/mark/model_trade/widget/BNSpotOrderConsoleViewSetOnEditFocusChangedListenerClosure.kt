/*
 * Restyles an amount field on focus change. Gaining focus sets bg_hollow_blue4, points the custom
 * keyboard at the field's inner EditText and makes the keyboard visible. Losing focus only sets
 * bg_f7f7f7_4 and does not hide the keyboard.
 */
package com.dornebex.mark.model_trade.widget

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.widget.AnimationMarkEditText
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.visible

internal class BNSpotOrderConsoleViewSetOnEditFocusChangedListenerClosure(
    private val animationMarkEditText: AnimationMarkEditText,
    private val markKeyboard: MarkKeyboard,
) : (Boolean) -> Unit {

    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            animationMarkEditText.setBackgroundResource(R.drawable.bg_hollow_blue4)
            markKeyboard.setEditText(animationMarkEditText.markEditText.editText)
            markKeyboard.visible()
        } else {
            animationMarkEditText.setBackgroundResource(R.drawable.bg_f7f7f7_4)
        }
    }
}
