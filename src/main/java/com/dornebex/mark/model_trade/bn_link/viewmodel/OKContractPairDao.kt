/*
 * In-memory cache of contract trading pairs, filled by savePairData and read by symbol or as a
 * whole list. Before the first save, getPair returns null and getPairList returns an empty list.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean

object OKContractPairDao {

  private var pairList: List<OKXContractPairBean>? = null
  private var pairMap: HashMap<String, OKXContractPairBean>? = null

  /**
   * 根据 symbol 获取相关的数据
   */
  fun getPair(symbol: String): OKXContractPairBean? {
    return pairMap?.get(symbol)
  }

  /**
   * 获取当前的数据
   */
  fun getPairList(): List<OKXContractPairBean> {
    return pairList ?: emptyList()
  }

  /**
   * 保存相关数据
   */
  fun savePairData(list: List<OKXContractPairBean>) {
    pairList = list
    // A new map is built on each save, so symbols from the previous list disappear; if a symbol
    // appears twice, the later bean wins.
    pairMap = HashMap()
    list.forEach {
      pairMap!!.put(it.symbol, it)
    }
  }

}
