/*
 * Zero-argument callback whose only effect is calling dismissLoading on the held fragment.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OkXContractFragmentAdjustMarginTypeClosure1x1(
    private val fragment: OkXContractFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
