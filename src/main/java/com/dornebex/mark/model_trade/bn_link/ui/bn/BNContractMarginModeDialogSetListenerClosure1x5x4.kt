/*
 * A no-argument callback that, when invoked, simulates a tap on the binding's tvIsolated view, so
 * that view's own click listener runs.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.databinding.DialogBnContractMaginModeBinding

class BNContractMarginModeDialogSetListenerClosure1x5x4(private val binding: DialogBnContractMaginModeBinding) :
    Function0<Unit> {
    override fun invoke() {
        binding.tvIsolated.performClick()
    }
}
