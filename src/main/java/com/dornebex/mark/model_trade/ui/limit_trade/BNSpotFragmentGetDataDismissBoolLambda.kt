/*
 * Boolean callback that ignores its argument and dismisses the fragment's loading indicator for
 * both true and false.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

class  BNSpotFragmentGetDataDismissBoolLambda(
    private val fragment: BNSpotFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        fragment.dismissLoading()
    }
}
