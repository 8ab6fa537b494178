/*
 * Focus handler for an AnimationMarkEditText: gaining focus switches it to the blue outline, binds
 * the fragment's keyboard to its inner EditText and shows the keyboard, while losing focus
 * restores the bg_f7f7f7_4 background.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.widget.AnimationMarkEditText
import unnamed.visible

class OKXSpotFragmentSetInputFocusChangeClosure(
    private val editText: AnimationMarkEditText,
    private val fragment: OKXSpotFragment,
    private val onFocusChange: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {

    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            editText.setBackgroundResource(R.drawable.bg_hollow_blue4)
            fragment.binding.keyboard.setEditText(editText.markEditText.editText)
            fragment.binding.keyboard.visible()
        } else editText.setBackgroundResource(R.drawable.bg_f7f7f7_4)

        // Runs after the styling, whether focus was gained or lost.
        onFocusChange?.invoke(hasFocus)
    }
}
