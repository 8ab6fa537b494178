/*
 * Parses the limit response into limit beans, stores the first in limitModel, then reports success
 * to the optional finish callback.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLimitBean
import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelGetLimitClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXSpotViewModel,
    private val finish: ((success: Boolean) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = JsonUtil.parseToList(baseModel.data.body, OKLimitBean::class.java)
        viewModel.limitModel.value = list[0]
        // finish may be null, in which case updating limitModel is the only effect.
        finish?.invoke(true)
    }
}
