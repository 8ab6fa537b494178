/*
 * Done-key callback: when given true, calls getLimit and then confirmOrder only if getLimit's
 * callback passes true. A false value does nothing.
 */
package com.dornebex.mark.model_trade.fundorder

class LeadTradeOKXSpotFragmentSetListenerDoneClosure2x33x1(
    private val fragment: LeadTradeOKXSpotFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            fragment.getLimit {
                if (it) {
                    fragment.confirmOrder()
                }
            }
        }
    }
}
