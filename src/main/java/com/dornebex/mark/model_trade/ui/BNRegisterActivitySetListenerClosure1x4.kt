/*
 * A click handler for a LinearLayout that ticks checkboxQ22 in the register binding, whichever
 * layout was clicked.
 */
package com.dornebex.mark.model_trade.ui

import android.widget.LinearLayout

import com.dornebex.mark.model_trade.databinding.ActivityRegisterBnBinding

class BNRegisterActivitySetListenerClosure1x4(val binding : ActivityRegisterBnBinding) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        binding.checkboxQ22.isChecked = true
    }
}
