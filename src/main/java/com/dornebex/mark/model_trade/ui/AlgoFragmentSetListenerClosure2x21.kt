/*
 * Closes the how-it-works panel: it stores false under the "how_algo_order_works" key in user
 * preferences and hides the panel view.
 */
package com.dornebex.mark.model_trade.ui

import android.widget.ImageView
import com.dornebex.mark.common.UserCommonSP
import com.dornebex.mark.model_trade.databinding.FragmentAlgoBinding
import unnamed.gone

class AlgoFragmentSetListenerClosure2x21(val binding: FragmentAlgoBinding) : (ImageView) -> Unit {
    override fun invoke(p1: ImageView) {
        UserCommonSP.putBoolean("how_algo_order_works", false)
        gone(binding.flQa)
    }
}
