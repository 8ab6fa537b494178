/*
 * Loads the user's spot trade records for one selected symbol and the list of tradable pairs that
 * the fragment shows. getTradePairs reads pairs from the local exchange-info store and, if no
 * symbol is chosen yet, seeds mParamSymbol and mShowSymbol with the first pair. getMyTrades
 * depends on that symbol being set. Its first page goes to tradeRecordList and later pages go to
 * tradeRecordListLoadMore.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import androidx.lifecycle.MutableLiveData
import app.resource.ResourceUtil
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.common.utils.TradeErrorUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.model.BNTradeRecordBean

class BNSpotTradeListFragmentViewModel : BaseViewModel() {

    private val bnSpotRepository by lazy { BNLinkSpotRepository() }
    var pairsModel: MutableLiveData<ArrayList<String>> = MutableLiveData<ArrayList<String>>()
    var tradeRecordList: MutableLiveData<List<BNTradeRecordBean>> = MutableLiveData()
    var tradeRecordListLoadMore: MutableLiveData<List<BNTradeRecordBean>> = MutableLiveData()
    val hasMore = MutableLiveData<Boolean>()
    val mParamSymbol = MutableLiveData<String>()
    val mShowSymbol = MutableLiveData<String>()

    // 获取成交记录
    fun getMyTrades(endTime: String?, finish: () -> Unit) {
        val symbol = mParamSymbol.value
        // With no symbol, no request is made, but finish still runs so the caller can end its
        // loading state.
        if (symbol.isNullOrEmpty()) {
            finish()
            return
        }
        launch({
            val result = bnSpotRepository.getMyTrades(endTime, symbol)
            resolveResponse(result, {
                try {
                    val list = JsonUtil.parseToList(result.data, BNTradeRecordBean::class.java)
                    // A page of exactly 20 records counts as full, so 20 gives true and 19 gives
                    // false.
                    hasMore.value = 20 == list.size
                    val newList = list.sortedByDescending { it.time }
                    // A null or empty endTime marks the first page, whose list replaces the shown
                    // one; any other value is a further page posted separately.
                    if (endTime.isNullOrEmpty()) {
                        tradeRecordList.value = newList.toMutableList()
                    } else {
                        tradeRecordListLoadMore.value = newList.toMutableList()
                    }
                } catch (e: Exception) {
                    // A parse failure is only logged, and finish below still runs.
                    e.printStackTrace()
                }
                finish()
            }, {
                showToast(TradeErrorUtil.getErrorMsg(result))
                finish()
            })
        }, {_, _ ->
            showToast("Request failed.")
            finish()
        })
    }

    // 获取交易币对
    fun getTradePairs(isIncludeAllPairs: Boolean = true, error: () -> Unit) {
        launch {
            val pairs = ArrayList<String>()
            // The "all pairs" label is added first, before any real pair.
            if (isIncludeAllPairs) pairs.add(ResourceUtil.getString(R.string.all_pairs))
            // 查询可交易的交易对
            val pairList = BNExchangeInfoSymbolDaoUtils.queryBySymbol()
            for (pair in pairList) {
                // Only the first pair is used as the default, and only when no symbol was already
                // chosen.
                if (mParamSymbol.value.isNullOrEmpty()) {
                    mParamSymbol.value = pair.symbol
                    mShowSymbol.value = "${pair.baseAsset}/${pair.quoteAsset}"
                }
                pairs.add("${pair.baseAsset}/${pair.quoteAsset}")
            }
            // distinct drops repeated base/quote strings and keeps their first-seen order.
            pairsModel.value = ArrayList(pairs.distinct())
            // The error callback runs here after the list is posted, not only on failure.
            error()
        }
    }

    fun setIsSubAccount(isSubAccount: Boolean = false) {
        bnSpotRepository.setIsSubAccount(isSubAccount)
    }
}
