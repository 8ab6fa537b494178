/*
 * Dismisses the fragment's loading indicator whatever Boolean it receives.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

internal class BNContractFragmentGetOKXOrderSizeClosure1x1(
    private val fragment: BNContractFragment,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.dismissLoading()
    }
}
