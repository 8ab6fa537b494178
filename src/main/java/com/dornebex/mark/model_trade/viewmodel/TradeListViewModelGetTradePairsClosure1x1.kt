package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.PairGroupBean
import com.dornebex.mark.model_trade.R
import app.resource.ResourceUtil
import kotlinx.coroutines.CoroutineScope

class TradeListViewModelGetTradePairsClosure1x1(
    private val baseModel: BaseModel<List<PairGroupBean>>,
    private val onError: (String) -> Unit,
    private val viewModel: TradeListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.let {
            // Only the first group's pairs are listed, and an empty data list lists no pairs. For
            // example, a pair BTC/USDT becomes the label "BTC/USDT".
            val pairs = it.getOrNull(0)?.pairs
            val list = arrayListOf<String>()
            // first entry is the "all pairs" option
            list.add(ResourceUtil.getString(R.string.all_pairs))
            pairs?.forEach { item ->
                list.add("${item.base_currency}/${item.quote_currency}")
            }
            viewModel.pairDataModel.value = list
        }
        // onError("") runs even after a successful load, so callers must treat an empty message as
        // no error.
        onError("")
    }
}
