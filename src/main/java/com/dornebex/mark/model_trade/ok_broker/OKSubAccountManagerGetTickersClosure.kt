/*
 * Fetches spot or non-spot tickers through OKSubAccountManager's repository and, inside the
 * callback handed to resolveResponse, parses the body into OKTickerBean items and pushes them to
 * OKPublicWSManager.
 */
package com.dornebex.mark.model_trade.ok_broker

import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKTickerBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import kotlinx.coroutines.CoroutineScope

class OKSubAccountManagerGetTickersClosure(
    private val isSpot: Boolean,
    private val finished: ((ok: Boolean) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val baseModel = OKSubAccountManager.repository.getTickers(isSpot)
        OKSubAccountManager.resolveResponse(baseModel, {
            OKPublicWSManager.updateTicker(JsonUtil.jsonToList(baseModel.data.body, OKTickerBean::class.java))
            // Runs only after the tickers are pushed; this class never calls finished with false.
            finished?.invoke(true)
        })
    }
}
