/*
 * Success callback for the server-time request: parses any response data into a bean and hands its
 * serverTime to BNTimeManager, then reports true through finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNServiceTimeBean
import com.dornebex.mark.model_trade.util.BNTimeManager
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetBNServiceTimeClosure1x1(
    private val baseModel: BaseModel<String>,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.let {
            val serviceTimeBean = JsonUtil.parseToBean<BNServiceTimeBean>(it, BNServiceTimeBean::class.java)
            BNTimeManager.initServerTime(serviceTimeBean.serverTime)
        }
        // Reached even when data is null, so success is reported with no clock update.
        finish(true)
    }
}
