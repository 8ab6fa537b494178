/*
 * Downloads the instrument list and, in the first callback handed to resolveResponse, keeps only
 * some pairs before saving them through OKContractPairDao; the second callback does nothing.
 */
package com.dornebex.mark.model_trade.ok_broker

import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import kotlinx.coroutines.CoroutineScope

class OKSubAccountManagerUpdateOKInstrumentsClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val baseModel = OKSubAccountManager.repository.getInstruments()
        OKSubAccountManager.resolveResponse(baseModel, {
            val list = JsonUtil.parseToList(baseModel.data.body, OKXContractPairBean::class.java).filter {
                // Keeps a pair only when its state is "live" and it is quoted in USDT or USDC or
                // has base USD; for example, a live BTC/USDT pair stays and a BTC/USDT pair in any
                // other state is dropped.
                it.state == "live" && (it.quoteAsset == "USDT" || it.quoteAsset == "USDC" || it.baseAsset == "USD")
            }
            OKContractPairDao.savePairData(list)
        }, {
        })
    }
}
