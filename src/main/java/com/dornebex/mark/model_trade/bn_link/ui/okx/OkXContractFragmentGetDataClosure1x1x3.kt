/*
 * Zero-argument callback; invoking it just calls dismissLoading on the held fragment.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OkXContractFragmentGetDataClosure1x1x3(
    private val fragment: OkXContractFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
