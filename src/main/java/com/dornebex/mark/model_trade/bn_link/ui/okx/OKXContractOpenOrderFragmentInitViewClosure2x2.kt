/*
 * A Boolean callback that calls the fragment's dismissLoading, ignoring the Boolean it receives.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OKXContractOpenOrderFragmentInitViewClosure2x2(private val fragment: OKXContractOpenOrderFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        fragment.dismissLoading()
    }
}
