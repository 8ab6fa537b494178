/*
 * Reacts to focus changes on a price input. Gaining focus gives it the blue outline, points the
 * shared MarkKeyboard at its inner EditText and shows the keyboard. Losing focus only restores the
 * grey background.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.widget.AnimationMarkEditText
import com.dornebex.mark.widget.MarkKeyboard

import unnamed.visible

class OKSpotProfitLossViewSetInputFocusChangeClosure(
    private val editText: AnimationMarkEditText,
    private val keyboard: MarkKeyboard
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            editText.setBackgroundResource(R.drawable.bg_hollow_blue4)
            keyboard.setEditText(editText.markEditText.editText)
            keyboard.visible()
        } else {
            editText.setBackgroundResource(R.drawable.bg_f7f7f7_4)
        }
    }
}
