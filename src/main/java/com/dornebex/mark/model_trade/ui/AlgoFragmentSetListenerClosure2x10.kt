/*
 * Handles a tap on the exchange icon: it starts the icon's rotation, replaces the fragment's rate
 * with its reciprocal rounded down at 12 places (4 becomes 0.25), then calls the presenter's
 * swapPair.
 */
package com.dornebex.mark.model_trade.ui

import android.widget.ImageView
import app.decimal.DecimalUtils
import com.dornebex.frame.util.AnimUtil
import com.dornebex.mark.model_trade.databinding.FragmentAlgoBinding

class AlgoFragmentSetListenerClosure2x10(val binding: FragmentAlgoBinding, val fragment: AlgoFragment) :
    ((ImageView) -> Unit) {
    override fun invoke(p1: ImageView) {
        AnimUtil.rotateTransfer0To180(binding.ivExchange, 200)
        // Invert the rate: 1 / currentRate with 12 decimals
        fragment.currentRate =
            DecimalUtils.divideDown("1", fragment.currentRate, 12)
        fragment.presenter.swapPair()
    }

}
