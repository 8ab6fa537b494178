/*
 * Requests a position mode change and, when the response has code 0 and its body parses to a
 * non-empty OKBrokerSetPositionModeResult list, records "net_mode" in OKSubAccountManager's stored
 * settings.
 */
package com.dornebex.mark.model_trade.ok_broker

import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKBrokerSetPositionModeResult
import kotlinx.coroutines.CoroutineScope

class OKSubAccountManagerSetOKAccountPositionModeClosure(
    private val positionMode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val baseModel = OKSubAccountManager.repository.setOKAccountPositionMode(positionMode)
        if (baseModel.code == 0) {
            JsonUtil.parseToList(baseModel.data.body, OKBrokerSetPositionModeResult::class.java)?.let {
                // A null or empty list, or a null subAccountSettings, leaves the stored posMode
                // unchanged.
                if (it.isNullOrEmpty().not()) {
                    OKSubAccountManager.subAccountSettings?.posMode = "net_mode"
                }
            }
        }
    }
}
