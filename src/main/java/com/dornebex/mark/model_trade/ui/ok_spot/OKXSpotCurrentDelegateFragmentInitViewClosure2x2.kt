/*
 * Function object over a fragment that runs its dismissLoading on each call.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

class OKXSpotCurrentDelegateFragmentInitViewClosure2x2(
    private val fragment: com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotCurrentDelegateFragment,
) : Function1<Boolean, Unit> {

    /**
     * The result argument is never read.
     */
    override fun invoke(result: Boolean) {
        fragment.dismissLoading()
    }
}
