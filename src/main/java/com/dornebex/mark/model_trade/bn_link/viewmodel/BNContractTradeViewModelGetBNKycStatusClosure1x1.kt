/*
 * Coroutine callback that decodes a BNCommonResponseBean body as a BaseBNKycBean wrapping a
 * BNKycStatusBean, stores the inner data in bnKycStatusModel, then passes true to finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.reflect.TypeToken
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.model.BaseBNKycBean
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetBNKycStatusClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: BNContractTradeViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An anonymous TypeToken subclass keeps the generic arguments that a plain class literal
        // would lose to erasure, so the parser knows the nested BNKycStatusBean type.
        val dataType = object : TypeToken<BaseBNKycBean<BNKycStatusBean>>() {}.type
        val kycStatus: BNKycStatusBean =
            JsonUtil.parseToDataType<BaseBNKycBean<BNKycStatusBean>>(baseModel.data.body, dataType).data
        viewModel.bnKycStatusModel.value = kycStatus

        finish.invoke(true)
    }
}
