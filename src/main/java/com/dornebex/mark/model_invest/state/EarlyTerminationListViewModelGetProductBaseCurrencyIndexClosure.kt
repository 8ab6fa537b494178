/*
 * Looks up the product's base currency, asks the view model's repository for its index against
 * USDC, and lets resolveResponse choose between storing that pair's rate in indexData and passing
 * model.showMsg to error.
 */
package com.dornebex.mark.model_invest.state

import app.navigation.AppRouter
import kotlinx.coroutines.CoroutineScope

class EarlyTerminationListViewModelGetProductBaseCurrencyIndexClosure(
    private val productType: String,
    private val viewModel: EarlyTerminationListViewModel,
    private val error: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val baseCurrency: String=AppRouter.getProductCategoryProvider().getProductBaseCurrency(productType)
        val resQuotaList= arrayListOf<String>()
        resQuotaList.add(baseCurrency)

        val resBaseList= arrayListOf<String>()
        resBaseList.add("USDC")
        // One base and one quote currency are sent, so only the base/USDC pair is requested.
        val params=linkedMapOf<String,List<String>>().apply {
            put("baseCurrencies",resQuotaList)
            put("quotedCurrencies",resBaseList)
        }
        val model=viewModel.repository.getProductBaseCurrencyIndex(params)
        viewModel.resolveResponse(
            model,
            {
                val bean=viewModel.getPairIndex(model.data,baseCurrency,"USDC")
                // A missing pair or rate stores an empty string, never null.
                val value=bean?.rate?:""
                viewModel.indexData.value=value
            },
            {
                error(model.showMsg)
            }
        )
    }
}
