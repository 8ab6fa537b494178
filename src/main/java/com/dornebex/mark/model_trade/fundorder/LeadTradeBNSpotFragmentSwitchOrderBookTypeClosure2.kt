/*
 * Turns a selected order-book style index into the fragment's orderBookType, then asks the
 * fragment to reapply the style.
 */
package com.dornebex.mark.model_trade.fundorder

class LeadTradeBNSpotFragmentSwitchOrderBookTypeClosure2(
    private val fragment: LeadTradeBNSpotFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        //盘口样式下标
        when (index) {
            0 -> fragment.orderBookType = 2
            1 -> fragment.orderBookType = 1
            2 -> fragment.orderBookType = 0
        }
        fragment.setOrderBookType()
    }
}
