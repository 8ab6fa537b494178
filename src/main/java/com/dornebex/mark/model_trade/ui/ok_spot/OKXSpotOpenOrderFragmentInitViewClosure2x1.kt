/*
 * Boolean callback that ignores its flag and hides the given fragment's loading indicator.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

class OKXSpotOpenOrderFragmentInitViewClosure2x1(private val fragment: OKXSpotOpenOrderFragment) : (Boolean) -> Unit{
    override fun invoke(p1: Boolean) {
        fragment.dismissLoading()
    }
}
