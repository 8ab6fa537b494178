/*
 * Keeps the filtered contract pairs in memory as a process-wide singleton and answers lookups by
 * symbol; savePairData swaps in a new list, and before the first save every lookup returns its
 * default.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean

/**
 * 币安合约交易对信息
 */
object BNContractPairDao {
    private var pairList: List<BNFuturePairBean>? = null

    fun getPairList(): List<BNFuturePairBean> = this.pairList ?: listOf()

    /**
     * Linear scan that returns the first exact symbol match, or null.
     */
    fun getPair(symbol: String): BNFuturePairBean? {
        this.pairList?.forEach {
            if (it.symbol == symbol) {
                return it
            }
        }
        return null
    }

    /**
     * Runs the same search as getPair.
     */
    fun getPairOrJson(symbol: String): BNFuturePairBean? {
        this.pairList?.forEach {
            if (it.symbol == symbol) {
                return it
            }
        }
        return null
    }

    fun getPairPricePrecision(symbol: String): Int {
        this.pairList?.forEach {
            if (it.symbol == symbol) {
                return it.pricePrecision()
            }
        }
        // Fallback precision when the symbol is unknown or no list is saved.
        return 2
    }

    fun savePairData(list: List<BNFuturePairBean>) {
        this.pairList = list
    }
}
