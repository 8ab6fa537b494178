/*
 * Handles focus changes on an AnimationMarkEditText. Gaining focus gives the field the blue hollow
 * background, binds the fragment's custom keyboard to it and shows that keyboard. Losing focus
 * only restores the grey background and leaves the keyboard as it is.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.widget.AnimationMarkEditText
import unnamed.visible

class LeadTradeOKXSpotFragmentSetInputFocusChangeClosure(
    private val editText: AnimationMarkEditText,
    private val fragment: LeadTradeOKXSpotFragment,
    private val onFocusChange: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            editText.setBackgroundResource(R.drawable.bg_hollow_blue4)
            // The keyboard is bound to the inner edit text, not the wrapper, so its keys go to
            // this field.
            fragment.binding.keyboard.setEditText(editText.markEditText.editText)
            fragment.binding.keyboard.visible()
        } else {
            editText.setBackgroundResource(R.drawable.bg_f7f7f7_4)
        }
        // The optional listener is called after the styling, for both gaining and losing focus.
        onFocusChange?.invoke(value)
    }
}
