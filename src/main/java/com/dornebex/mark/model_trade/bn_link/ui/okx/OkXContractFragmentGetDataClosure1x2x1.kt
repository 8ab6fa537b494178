/*
 * Callback that ignores its Boolean argument and calls dismissLoading on the fragment.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OkXContractFragmentGetDataClosure1x2x1(
    private val fragment: OkXContractFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.dismissLoading()
    }
}
