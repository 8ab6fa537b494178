/*
 * Reacts to focus changes on a profit/loss price input. On focus it highlights the field, points
 * the view's keyboard at the inner edit text, then shows the keyboard and the keyboard-height view
 * if present. On blur it only restores the grey background.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.widget.AnimationMarkEditText
import unnamed.visible

class OKSpotProfitLossConfirmViewSetInputFocusChangeClosure1x1(private val editText: AnimationMarkEditText, private val view: OKSpotProfitLossConfirmView) :
    Function1<Boolean, Unit> {
    override fun invoke(focused: Boolean) {
        if (focused) {
            editText.setBackgroundResource(R.drawable.bg_hollow_blue4)
            view.keyboard?.setEditText(editText.markEditText.editText)
            view.keyboard?.visible()
            view.viewKeyboardHeight?.visible()
        } else {
            editText.setBackgroundResource(R.drawable.bg_f7f7f7_4)
        }
    }

}
