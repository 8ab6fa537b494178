package com.dornebex.mark.model_trade.ui.bn_spot

import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import kotlinx.coroutines.CoroutineScope

// Looks up the default symbol and posts it as "BASE/QUOTE" to the view model
class BNSpotAllOrderListFragmentInitViewClosure1x1 (private val defaultSymbol : String,
                             private val fragment: BNSpotAllOrderListFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope){
        // The lookup can return null for a symbol with no stored exchange info; the show symbol is
        // then left unchanged.
        val symbolData =  BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(defaultSymbol)
        if(symbolData != null){
            // postValue is used because invoke may run off the main thread; a null view model
            // skips the update.
            fragment.mViewModel?.mShowSymbol?.postValue("${symbolData.baseAsset}/${symbolData.quoteAsset}")
        }
    }
}
