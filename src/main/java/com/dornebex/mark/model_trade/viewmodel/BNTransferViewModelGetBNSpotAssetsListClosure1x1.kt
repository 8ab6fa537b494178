/*
 * Reads spot account balances from a JSON object string and stores the list held under its
 * balances key in the view model. It then refreshes the current asset and calls finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNSpotAssetItemBean
import kotlinx.coroutines.CoroutineScope

/**
 * 抓取现货账户余额
 */
class BNTransferViewModelGetBNSpotAssetsListClosure1x1(
    private val baseModel: BaseModel<String>,
    private val finished: () -> Unit,
    private val model: BNTransferViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val initBN = baseModel.data
        initBN?.let { res ->
            val jsonObject = JSON.parse(res) as JSONObject
            // The balances value is read back as a string and then parsed a second time into
            // BNSpotAssetItemBean items.
            model.bnSpotAssetsList =
                JsonUtil.parseToList(
                    jsonObject.getString("balances"),
                    BNSpotAssetItemBean::class.java
                )
            // Runs after bnSpotAssetsList is replaced, so the refresh sees the new spot balances.
            model.updateCurrAsset()
        }
        // Called whether or not data was present, so the caller is notified in both cases.
        finished()
    }
}
