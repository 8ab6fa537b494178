package com.dornebex.mark.model_trade.ui.bn_spot

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import kotlinx.coroutines.CoroutineScope

class BNSpotOpenOrderListFragmentViewModelGetTradePairsClosure(
  private val isIncludeAllPairs: Boolean,
  private val model: BNSpotOpenOrderListFragmentViewModel,
  private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    mutableListOf<String>().apply {
      if (isIncludeAllPairs) {
        add(ResourceUtil.getString(R.string.all_pairs))
      }
      BNExchangeInfoSymbolDaoUtils.queryBySymbol().forEach {
        add("${it.baseAsset}/${it.quoteAsset}")
      }
    }.distinct().let { model.pairsModel.value = ArrayList(it) }
    // The callback named error runs after every successful publish here, not only on failure.
    error()
  }

}
