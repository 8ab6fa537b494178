/*
 * Zero-argument callback that only calls dismissLoading on the held fragment.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OkXContractFragmentGetBNPositionSizeClosure1x1(
    private val fragment: OkXContractFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
