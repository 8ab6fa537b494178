/*
 * Handles a successful trade-pair response. A non-empty list is stored on the view model and saved
 * through TradePairItemDbUtil. It then drives the currency check and the view refresh before
 * finish reports success.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.currency.TradePairItemDbUtil
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.TradePairItemBean
import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelGetTradePairClosure1x1(
    private val records: BaseModel<List<TradePairItemBean>?>,
    private val finish: (String, Boolean) -> Unit,
    private val viewModel: SwapAigoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        records.data?.takeIf { it.isNotEmpty() }?.let {
            viewModel.tradePairItemBeans = records.data
            TradePairItemDbUtil.saveTradePairItems(viewModel.tradePairItemBeans)
            viewModel.updateCurrecyIfNoSupport(it)
            viewModel.updateViewByCurrency()
            finish("", true)
        } ?: kotlin.run {
            finish("", false)
        }
    }
}
