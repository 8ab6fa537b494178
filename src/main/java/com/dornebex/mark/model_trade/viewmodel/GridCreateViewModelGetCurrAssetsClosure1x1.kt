package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.api_trade.model.GridPairBean
import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelGetCurrAssetsClosure1x1(
    private val pair: GridPairBean,
    private val viewModel: GridCreateViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = hashMapOf<String, String>(
            "currency" to pair.quoteCurrency
        )
        viewModel.accountRepository.getAssetsTrade(params).apply {
            viewModel.resolveResponse(
                this,
                {
                    // Only the first asset entry is used; a null or empty list or a null entry
                    // leaves currQuoteAssets unchanged.
                    data?.assets?.getOrNull(0)?.let {
                        viewModel.currQuoteAssets.value = it
                    }
                },
                { }
            )
        }
    }
}
