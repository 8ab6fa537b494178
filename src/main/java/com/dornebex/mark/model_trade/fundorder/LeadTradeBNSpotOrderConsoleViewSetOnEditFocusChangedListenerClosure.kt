/*
 * Focus listener for an input field. On focus it highlights the field and binds the custom
 * keyboard to the field's inner editText before showing it. On losing focus it only restores the
 * plain background.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.widget.AnimationMarkEditText
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.visible

class LeadTradeBNSpotOrderConsoleViewSetOnEditFocusChangedListenerClosure(
    private val animationMarkEditText: AnimationMarkEditText,
    private val markKeyboard: MarkKeyboard
) : (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        if (isFocused) {
            animationMarkEditText.setBackgroundResource(R.drawable.bg_hollow_blue4)
            markKeyboard.setEditText(animationMarkEditText.markEditText.editText)
            markKeyboard.visible()
        } else {
            // Losing focus leaves the keyboard visible and bound.
            animationMarkEditText.setBackgroundResource(R.drawable.bg_f7f7f7_4)
        }
    }
}
