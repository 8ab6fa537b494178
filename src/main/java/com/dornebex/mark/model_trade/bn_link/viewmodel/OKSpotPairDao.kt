/*
 * Cache of spot trading pairs, shaped like the contract cache except that getPair fills itself
 * lazily from the bundled ok_spot.json asset when nothing has been saved. The asset data goes
 * through the same field copying and spot filter as a network response before it is stored.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.reflect.TypeToken
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.model_trade.dao.OKXPairBeanDaoUtils
import com.dornebex.mark.model_trade.util.OKSpotUtil

object OKSpotPairDao {
  private var pairList: List<OKXContractPairBean>? = null
  private var pairMap: HashMap<String, OKXContractPairBean>? = null

  /**
   * 根据 symbol 获取相关的数据
   */
  fun getPair(symbol: String): OKXContractPairBean? {
    // Only the map is checked, so getPairList stays empty until getPair or savePairData has run.
    if (pairMap == null) {
      val jsonStr = OKXPairBeanDaoUtils.getAssetsFile("ok_spot.json")
      val type =
        object : TypeToken<BaseModel<List<OKXContractPairBean>>>() {}.type
      val baseModel =
        JsonUtil.parseToDataType<BaseModel<List<OKXContractPairBean>>>(jsonStr, type)
      val res = baseModel.data
      // Copies the spot fields into quoteAsset, baseAsset and ctVal so the spot filter and later
      // readers can treat these beans like contract pairs.
      res.forEach {
        it.quoteAsset = it.quoteCcy
        it.baseAsset = it.baseCcy
        it.ctVal = it.lotSz
      }

      savePairData(OKSpotUtil.getSpotPairFilter(res))
    }

    // A symbol missing from the filtered set gives null; once the map exists, the asset is not
    // read again.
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
    pairMap = HashMap()
    list.forEach {
      pairMap!!.put(it.symbol, it)
    }
  }

}
