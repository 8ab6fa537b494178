/*
 * Coroutine callback that decodes a BNCommonResponseBean body as a BaseBNKycBean wrapping a
 * BNKycUrlBean and hands its pageUrl to finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.reflect.TypeToken
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.model_trade.model.BNKycUrlBean
import com.dornebex.mark.model_trade.model.BaseBNKycBean
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetBNKycUrlClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val finish: (path: String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataType = object : TypeToken<BaseBNKycBean<BNKycUrlBean>>() {}.type
        val data: BNKycUrlBean = JsonUtil.parseToDataType<BaseBNKycBean<BNKycUrlBean>>(
            baseModel.data.body,
            dataType
        ).data

        // A null pageUrl becomes an empty string, the same value the GetBNKycUrl 1x2 and 2
        // callbacks pass, so finish always receives a non-null String.
        finish.invoke(data.pageUrl ?: "")
    }
}
