/*
 * Implemented as a suspending function over a CoroutineScope. The symbol lookup runs on the
 * caller's dispatcher, and only the view update, given to the companion closure together with the
 * computed precision, runs on the main dispatcher.
 */
package com.dornebex.mark.model_trade.adapter

import com.dornebex.mark.api_trade.model.toBNTradePairBean
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.databinding.ItemBnSpotAllOrderListBinding
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the symbol's step precision (8 when unknown) and then
 * applies the price to the item's views on the main dispatcher.
 */
class BNSpotAllOrderListAdapterSetPriceClosure(
    val item: BNSpotOpenOrderBean,
    val viewBinding: ItemBnSpotAllOrderListBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bnExchangeInfo = BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(item.symbol)
        val tradeItem = bnExchangeInfo?.toBNTradePairBean()
        // The step precision is used only when the stored exchange info and its converted trade
        // pair are both non-null. If either is missing, the fallback applies.
        val pricePrecision =
            if (bnExchangeInfo != null && tradeItem != null) {
                tradeItem.stepPrecision()
            } else {
                8
            }
        withContext(
            Dispatchers.Main,
            BNSpotAllOrderListAdapterSetPriceClosure1x1(item, viewBinding, pricePrecision)
        )
    }
}
