/*
 * Fetches kline rows, turns each row's close into a percent change from the first row's open, and
 * stores that series in rateBtc. Success reports status 1, an empty list 3, and a failed response
 * 2 with showMsg. Each path clears isBTCLoading and calls setData.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import kotlinx.coroutines.CoroutineScope

class TrendControlGetBTCKlinesClosure(
    private val params: HashMap<String, Any>,
    private val control: TrendControl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val baseModel = TradeARouterCommon.getBNSubAccountManager().getKLine(params) as BaseModel<String>
        control.resolveResponse(
            baseModel,
            {
                val list = JsonUtil.jsonToNestedStringList(baseModel.data)
                control.isBTCLoading = false

                if (list.isNotEmpty()) {
                    val firstOpen = list[0][1].toFloat()
                    // Cleared first so points from an earlier period don't remain.
                    control.rateBtc.clear()
                    list.forEach {
                        // 当前收盘价
                        val closeData = it[4].toFloat()
                        // For example, open 100 and close 105 give 5.0.
                        control.rateBtc.add((closeData - firstOpen) / firstOpen * 100)
                    }
                    control.setBtcData(control.rateBtc.last().toString())
                    control.finish?.invoke("", 1)
                } else {
                    control.finish?.invoke("", 3)
                }
                control.setData()

            },
            {
                control.isBTCLoading = false
                control.finish?.invoke(baseModel.showMsg, 2)
                control.setData()
            }
        )
    }
}
