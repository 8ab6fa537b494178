/*
 * Turns the type arrow from 180 to 360 when the type dialog closes, which undoes the turn made on
 * opening.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.frame.util.AnimUtil
import com.dornebex.mark.model_trade.databinding.ActivityPriceAlertBinding

class TypeDialogDismissListener(
    private val binding: ActivityPriceAlertBinding
) : () -> Unit {

    override fun invoke() {
        AnimUtil.rotateTransfer180To360(binding.typeArrowIV, 200)
    }
}
