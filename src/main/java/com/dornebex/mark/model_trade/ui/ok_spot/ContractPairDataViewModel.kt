/*
 * Fetches contract pair listings from two sources, filters each to tradable pairs, saves them
 * through the matching DAO and keeps them in public fields. getGroupedPair starts both fetches,
 * each wrapped in launch and resolveResponse. The failure callbacks are empty, so a failed fetch
 * leaves the earlier list unchanged.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.google.gson.JsonParser
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao

class ContractPairDataViewModel : BaseViewModel() {
    //欧亿接口
    private val repository: OKBrokerRepository by lazy { OKBrokerRepository() }

    //币安接口
    private val linkRepository: BNLinkRepository by lazy { BNLinkRepository() }

    //币安合约列表数据
    var bnContractPairList: List<BNFuturePairBean>? = null

    //欧亿合约列表数据
    var okxContractPairList: List<OKXContractPairBean>? = null

    //获取币安合约列表
    private fun getBNTradePair() {
        launch({
            val response = linkRepository.getUFuturePairs()
            resolveResponse(response, {
                val responseData = JsonParser.parseString(response.data).asJsonObject
                // Without a "symbols" key nothing is saved and bnContractPairList keeps its
                // previous value.
                if (responseData.has("symbols")) {
                    val dataList = JsonUtil.jsonToList(
                        responseData.get("symbols").asJsonArray, BNFuturePairBean::class.java
                    )
                    val filterData: MutableList<BNFuturePairBean> = java.util.ArrayList()
                    // Keeps only items that are perpetual, trading and quoted in USDT; all three
                    // exact string matches are required.
                    dataList.forEach { item ->
                        if (item.contractType == "PERPETUAL" && item.status == "TRADING" && item.quoteAsset == "USDT") {
                            filterData.add(item)
                        }
                    }
                    // Saving happens before the field is assigned, so the field is set only after
                    // savePairData returns.
                    BNContractPairDao.savePairData(filterData)
                    bnContractPairList = filterData
                }
            }, {

            })
        }, {

        })
    }

    //获取欧亿合约列表
    private fun getOKXTradePair() {
        launch({
            val response = repository.getInstruments()
            resolveResponse(response, {
                // Unlike the other source, the body is parsed straight into a list with no wrapper
                // key check.
                val dataList = JsonUtil.parseToList(response.data.body, OKXContractPairBean::class.java)
                val filterData: MutableList<OKXContractPairBean> = java.util.ArrayList()
                // Keeps live items quoted in USDT or USDC, or based on USD; for example, a live
                // item with quote "BTC" and base "USD" still passes.
                dataList.forEach { item ->
                    if (item.state == "live" && (item.quoteAsset == "USDT" || item.quoteAsset == "USDC" || item.baseAsset == "USD")) {
                        filterData.add(item)
                    }
                }
                OKContractPairDao.savePairData(filterData)
                okxContractPairList = filterData
            }, {

            })
        }, {

        })
    }

    /**
     * 获取欧亿和币安合约列表
     */
    fun getGroupedPair() {
        // Neither fetch uses the other's result.
        getOKXTradePair()
        getBNTradePair()
    }
}
