/*
 * Applies a depth snapshot response to BNUFuturesOrderBookManager: it parses the JSON body,
 * replaces both sides of the book, clears pause and publishes the result.
 */
package com.dornebex.mark.model_trade.bn_link

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNDepthInfoBean

import kotlinx.coroutines.CoroutineScope

/**
 * 用深度快照重建本地买卖盘
 */
class BNUFuturesOrderBookManagerGetUFuturesDepthInfoClosure1x1(
    private val baseModel: BaseModel<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val self = BNUFuturesOrderBookManager
        self.retryTime = 0
        val data = baseModel.data
        // With no data the book is left unchanged, yet notifyDataChanged still republishes the
        // current rows.
        if (data != null) {
            val bean = JsonUtil.parseToBean(data, BNDepthInfoBean::class.java)
            self.updateAllDepthInfo(bean.asks, bean.bids, bean.lastUpdateId)
            self.pause.value = false
        }
        self.notifyDataChanged()
    }
}
