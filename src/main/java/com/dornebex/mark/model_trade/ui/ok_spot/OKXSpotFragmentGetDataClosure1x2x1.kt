/*
 * Boolean callback that ignores its success flag and always calls dismissLoading on the fragment.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

class OKXSpotFragmentGetDataClosure1x2x1(private val fragment: OKXSpotFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.dismissLoading()
    }
}
