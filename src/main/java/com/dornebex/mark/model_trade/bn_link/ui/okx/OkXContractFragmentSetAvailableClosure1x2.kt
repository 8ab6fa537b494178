/*
 * Sets the fragment's coinStandardBalanceDialog field to null when invoked.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OkXContractFragmentSetAvailableClosure1x2(
    private val fragment: OkXContractFragment
) : () -> Unit {
    override fun invoke() {
        fragment.coinStandardBalanceDialog = null
    }
}
