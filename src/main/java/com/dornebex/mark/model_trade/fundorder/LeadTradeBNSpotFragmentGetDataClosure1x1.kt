/*
 * Callback that stores a received trading pair, possibly null, as the drawer view model's selected
 * pair, and skips this if either holder is null.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.api_trade.model.BNTradePairBean

class LeadTradeBNSpotFragmentGetDataClosure1x1(private val fragment: LeadTradeBNSpotFragment) :
    (BNTradePairBean?) -> Unit {
    override fun invoke(it: BNTradePairBean?) {
        fragment.drawerViewModel?.selectedPair?.value = it
    }
}
