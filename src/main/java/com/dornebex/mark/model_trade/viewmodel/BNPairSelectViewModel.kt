/*
 * Loads the futures pairs that are USDT-quoted, perpetual and trading, merges 24-hour ticker data
 * into them, and publishes the result through LiveData for pair selection. getTradePair fetches
 * pairs and tickers concurrently, groups the filtered pairs under one localized USDT title, saves
 * them via BNContractPairDao, then posts the full list and calls finish. getPairListByGroup and
 * search only read that published state, so both return empty lists until getTradePair has
 * succeeded.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.model.bn_link.BNTickerBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import app.resource.ResourceUtil
import kotlinx.coroutines.async

class BNPairSelectViewModel : BaseViewModel(){

    private val linkRepository: BNLinkRepository by lazy { BNLinkRepository() }
    var bnPairListModel: MutableLiveData<List<BNFuturePairBean>> = MutableLiveData()
    var bnPairGroupModel: MutableLiveData<Map<String, List<BNFuturePairBean>>> = MutableLiveData()
    var bnManualSelectedPair: MutableLiveData<BNFuturePairBean> = MutableLiveData()


    /**
     * 分币种
     */
    private fun groupingByQuote(pairBeans: List<BNFuturePairBean>) {
        val map = mutableMapOf<String, List<BNFuturePairBean>>()
        //按计价币种筛选
        fun getPairListByQuote(quoteAsset: String): List<BNFuturePairBean> {
            return pairBeans.filter { it.quoteAsset == quoteAsset }
        }
        // Only the USDT group is ever built, so the map holds a single entry keyed by this
        // localized title.
        val tierTitle = ResourceUtil.getString(R.string.okx_contract_usdt_standard)
        map[tierTitle] = getPairListByQuote("USDT")
        bnPairGroupModel.value = map
    }


    /**
     * 分组 取对应组下的内容
     */
    fun getPairListByGroup(key: String): List<BNFuturePairBean> {
        val map = bnPairGroupModel.value
        return if (map == null) {
            emptyList()
        } else {
            // A key not in the group map falls back to the whole pair list rather than an empty
            // one.
            if (map.containsKey(key)) {
                bnPairGroupModel.value?.get(key) ?: emptyList()
            } else {
                bnPairListModel.value ?: emptyList()
            }
        }
    }
    /**
     * 获取交易对
     */
    fun getTradePair(finish: () -> Unit) {
        // Both requests are started before either is awaited, so they run in parallel. If either
        // result code is nonzero, no LiveData is updated and finish is never called.
        launch {
            val pairDeferred = async { linkRepository.getUFuturePairs() }
            val ticker24Deferred = async { linkRepository.get24Ticker() }

            val futurePairs = pairDeferred.await()
            val allTickerList = ticker24Deferred.await()

            //交易对 处理
            if (futurePairs.code == 0 && allTickerList.code == 0) {
                val jsonPairs = JsonParser.parseString(futurePairs.data).asJsonObject
                // When the response lacks "symbols" this stays empty, the group map is not
                // refreshed, and an empty list is still posted.
                var pairListData = ArrayList<BNFuturePairBean>()
                if (jsonPairs.has("symbols")) {
                    //只保留USDT永续合约和交易中的

                    val symbols = jsonPairs.get("symbols")
                    pairListData =
                        JsonUtil.jsonToList(symbols.asJsonArray, BNFuturePairBean::class.java)
                            .filter {
                                it.contractType == "PERPETUAL" && it.status == "TRADING" && it.quoteAsset == "USDT"
                            } as ArrayList<BNFuturePairBean>

                    //分类
                    groupingByQuote(pairListData)
                    BNContractPairDao.savePairData(pairListData)
                }

                //24H行情
                val jsonTicker = JsonParser.parseString(allTickerList.data)
                val tickerList =
                    JsonUtil.jsonToList(jsonTicker.asJsonArray, BNTickerBean::class.java)

                // Each ticker is matched to pairs by exact symbol. Pairs with no matching ticker
                // keep whatever change24H and lastPrice they were parsed with.
                tickerList.forEach { tickerBean ->
                    pairListData.forEach {
                        if (it.symbol == tickerBean.symbol) {
                            it.change24H = tickerBean.priceChangePercent
                            it.lastPrice = tickerBean.lastPrice
                        }
                    }
                }
                //发送数据
                bnPairListModel.value = pairListData
                finish()
            }
        }
    }

    fun search(key: String): List<BNFuturePairBean> {
        val list = bnPairListModel.value ?: return emptyList()
        if (key.isEmpty()) {
            return list
        }
        val result = arrayListOf<BNFuturePairBean>()
        for (bean in list) {
            val base = bean.baseAsset
            val quote = bean.quoteAsset
            // Matching is case-insensitive against base and quote joined together. For example,
            // the key "btcu" matches base BTC and quote USDT, because "BTCUSDT" contains it.
            if ((base + quote).contains(key, true)) {
                result.add(bean)
            }
        }
        return if (result.isEmpty()) emptyList() else result
    }

}
