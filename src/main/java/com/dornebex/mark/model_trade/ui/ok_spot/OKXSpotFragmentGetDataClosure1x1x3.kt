/*
 * Another zero-argument callback whose only effect is fragment.dismissLoading().
 */
package com.dornebex.mark.model_trade.ui.ok_spot

class OKXSpotFragmentGetDataClosure1x1x3(private val fragment: OKXSpotFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
