/*
 * Builds trading-pair labels from stored exchange symbols, publishes them to the view model's
 * pairsModel, and calls error if this fails.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class BNSpotOpenOrderListFragmentViewModelGetTradePairsClosure(
  private val isIncludeAllPairs: Boolean,
  private val model: BNSpotOpenOrderListFragmentViewModel,
  private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
    mutableListOf<String>().apply {
      if (isIncludeAllPairs) {
        // This label is added first, and distinct keeps first occurrences, so it stays at index 0.
        add(ResourceUtil.getString(R.string.all_pairs))
      }
      BNExchangeInfoSymbolDaoUtils.queryBySymbol().forEach {
        add("${it.baseAsset}/${it.quoteAsset}")
      }
    }.distinct().let { model.pairsModel.value = ArrayList(it) }
    } catch (e: CancellationException) {
      // Cancellation is rethrown so the coroutine still stops rather than being handled as a load
      // error.
      throw e
    } catch (e: Exception) {
    // The callback named error runs only when loading or publishing the pairs fails.
    error()
    }
  }

}
