/*
 * No-argument callback that only dismisses the fragment's loading indicator.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

class  BNSpotFragmentGetDataClosure1x3(
    private val fragment: BNSpotFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
