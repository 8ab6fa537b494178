/*
 * Serves OKX pair data from the database, and seeds it from a bundled JSON asset when the table is
 * empty. getOKXAllPairOrJson parses the asset's BaseModel wrapper and copies the currency and
 * lot-size fields into the generic asset fields. It then filters the list through OKSpotUtil and
 * saves it via OKSpotPairDao before returning it. The other methods forward to a DAO obtained once
 * on object initialization.
 */
package com.dornebex.mark.model_trade.dao

import com.google.gson.reflect.TypeToken
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.FileUtil
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.dao.OKXPairBeanDao
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.model_db.AppDatabase
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.util.OKSpotUtil
import java.lang.reflect.Type

object OKXPairBeanDaoUtils {
    private val dao: OKXPairBeanDao = AppDatabase.DB.getOKXPairBeanDao()

    fun getAssetsFile(jsonName: String): String {
        // Resolves names under the online folder of the app's assets; for example, ok_spot.json
        // reads online/ok_spot.json.
        return FileUtil.getAssetsFile(ApplicationUtils.getApp(), "online/${jsonName}")
    }

    fun getOKXAllPair(): List<OKXContractPairBean> {
        return dao.queryAll()
    }

    fun getOKXAllPairOrJson(): List<OKXContractPairBean> {
        var okxPair = dao.queryAll()
        // Fall back to the bundled asset when the database has no pairs yet
        if (okxPair.isEmpty()) {
            val ss = getAssetsFile("ok_spot.json")
            // The TypeToken keeps the full generic type, so the parser builds OKXContractPairBean
            // elements inside the BaseModel wrapper.
            val baseModelType: Type = object : TypeToken<BaseModel<List<OKXContractPairBean>>>() {}.type
            val fromJson: List<OKXContractPairBean> =
                (JsonUtil.parseToDataType(ss, baseModelType) as BaseModel<List<OKXContractPairBean>>).data
            // Maps OKX fields onto the generic names: quoteCcy to quoteAsset, baseCcy to baseAsset
            // and lotSz to ctVal.
            fromJson.forEach {
                it.quoteAsset = it.quoteCcy
                it.baseAsset = it.baseCcy
                it.ctVal = it.lotSz
            }
            val allPairs = OKSpotUtil.getSpotPairFilter(fromJson)

            // The filtered list is written through OKSpotPairDao, not this object's dao, and is
            // returned directly to the caller.
            OKSpotPairDao.savePairData(allPairs)
            okxPair = allPairs
        }
        return okxPair
    }

    fun getPairBySymbol(symbol: String): OKXContractPairBean? {
        // The first row wins when several share the symbol, and null is returned when none match.
        return dao.queryBySymbol(symbol).firstOrNull()
    }


    fun updateOKXPairList(itemBeans: List<OKXContractPairBean>?) {
        dao.updateData(itemBeans)
    }
}
