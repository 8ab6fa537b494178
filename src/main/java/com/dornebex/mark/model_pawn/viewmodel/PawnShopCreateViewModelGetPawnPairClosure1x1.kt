/*
 * Stores the pair data in the view model and collects the loan currencies from
 * getLoanCurrency(true, "") as base currencies. USD is the only quoted currency. It asks for USD
 * prices through getUsdPrice only when there is at least one base currency.
 */
package com.dornebex.mark.model_pawn.viewmodel

import androidx.collection.ArrayMap
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_pawn.model.PawnPairDataBean
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the pair data and requests USD prices for the loan currencies.
 */
class PawnShopCreateViewModelGetPawnPairClosure1x1(private val viewModel: PawnShopCreateViewModel,private val baseModel: BaseModel<PawnPairDataBean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        viewModel.pairDataModel.value = baseModel.data
        val baseCurrencies = viewModel.getLoanCurrency(true, "")
        val list = arrayListOf<String>()
        val quotedCurrencies = arrayListOf<String>()
        quotedCurrencies.add("USD")
        baseCurrencies.forEach { currency ->
            list.add(currency)
        }
        val mapPrice = ArrayMap<String, Any>().also {
            it["baseCurrencies"] = list
            it["quotedCurrencies"] = quotedCurrencies
        }
        // quotedCurrencies always holds USD here, so only an empty base list skips the price
        // request.
        if(list.size > 0 && quotedCurrencies.size > 0){
            viewModel.getUsdPrice(mapPrice)
        }
    }
}
