package com.dornebex.mark.model_trade.fundorder

/**
 * Dismisses loading indicator after margin type adjustment.
 */
class LeadTradeOkXContractFragmentAdjustMarginTypeClosure1x1(
    val fragment: LeadTradeOkXContractFragment
) : () -> Unit {

    /**
     * Only dismisses the loading indicator; it does not read the adjustment result, so it serves
     * success and failure alike.
     */
    override fun invoke() {
        fragment.dismissLoading()
    }
}
