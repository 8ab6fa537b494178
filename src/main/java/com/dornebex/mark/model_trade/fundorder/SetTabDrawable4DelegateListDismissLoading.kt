/*
 * Callback for the current-delegate list request from the 4x1 closure. It dismisses loading
 * whatever the Boolean.
 */
package com.dornebex.mark.model_trade.fundorder

class SetTabDrawable4DelegateListDismissLoading(
    private val fragment: LeadTradeOkXContractFragment
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        fragment.dismissLoading()
    }
}
