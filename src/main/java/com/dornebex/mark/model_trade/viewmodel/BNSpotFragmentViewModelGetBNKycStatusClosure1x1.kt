/*
 * Parses a KYC-status response body into a BNKycStatusBean, publishes it on the view model's
 * bnKycStatusModel, and then reports completion to the caller with finish(true).
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.model.BaseBNKycBean
import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelGetBNKycStatusClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: BNSpotFragmentViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The TypeToken subclass keeps the generic BaseBNKycBean<BNKycStatusBean> type at runtime,
        // so the nested data field gets parsed as BNKycStatusBean.
        val type = BNKycStatusDataType().type
        val bean: BaseBNKycBean<BNKycStatusBean> = JsonUtil.parseToDataType(baseModel.data.body, type)
        val data: BNKycStatusBean = bean.data
        viewModel.bnKycStatusModel.value = data
        finish(true)
    }
}
