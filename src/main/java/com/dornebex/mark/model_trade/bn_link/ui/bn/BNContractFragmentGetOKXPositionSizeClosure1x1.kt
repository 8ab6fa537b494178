/*
 * No-argument callback that dismisses the fragment's loading indicator.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

internal class BNContractFragmentGetOKXPositionSizeClosure1x1(
    private val fragment: BNContractFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
