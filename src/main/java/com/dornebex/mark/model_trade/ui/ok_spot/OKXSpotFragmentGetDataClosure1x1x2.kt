/*
 * Zero-argument callback that calls dismissLoading on the given OKXSpotFragment.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

class OKXSpotFragmentGetDataClosure1x1x2(private val fragment: OKXSpotFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
