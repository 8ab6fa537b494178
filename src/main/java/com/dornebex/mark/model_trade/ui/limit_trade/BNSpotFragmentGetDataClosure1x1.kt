/*
 * Stores a received trade pair as the drawer view model's selected pair. Nothing happens if
 * drawerViewModel or selectedPair is null, and a null pair is stored as null.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.api_trade.model.BNTradePairBean

class BNSpotFragmentGetDataClosure1x1(
    private val fragment: BNSpotFragment,
) : Function1<BNTradePairBean?, Unit> {
    override fun invoke(it: BNTradePairBean?) {
        fragment.drawerViewModel?.selectedPair?.value = it
    }
}
