/*
 * Wraps a fragment as a Boolean function that calls its dismissLoading.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

class OKXSpotCurrentDelegateFragmentInitViewClosure2x1(
    private val fragment: com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotCurrentDelegateFragment,
) : Function1<Boolean, Unit> {

    /**
     * Ignores the Boolean, so true and false act alike.
     */
    override fun invoke(result: Boolean) {
        fragment.dismissLoading()
    }
}
