/*
 * Callback for the leverage dialog that only hides the fragment's loading indicator.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

class BNContractPositionFragmentShowSetLeverageDialogClosure1x2(private val f: BNContractPositionFragment) : () -> Unit {
    override fun invoke() {
        f.dismissLoading()
    }
}
