/*
 * A no-op callback for the leverage dialog; invoking it has no effect.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

object BNContractPositionFragmentShowSetLeverageDialogClosure1x1 : () -> Unit {
    override fun invoke() {
    }
}
