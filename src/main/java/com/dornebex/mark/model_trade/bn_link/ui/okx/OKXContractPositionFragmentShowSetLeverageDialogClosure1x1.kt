package com.dornebex.mark.model_trade.bn_link.ui.okx

/**
 * Leverage Dialog Empty Action
 * No-op action for the set-leverage dialog
 */
object OKXContractPositionFragmentShowSetLeverageDialogClosure1x1 : () -> Unit {
    /**
     * Intentionally does nothing when invoked.
     */
    override fun invoke() {}
}
