/*
 * Shows the message carried by a failed trade-status config response as a toast. The view model's
 * stored config is left as it was.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.model.TradeStatusConfigBean
import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelGetTradeStatusConfigClosure1x2(
    private val records: BaseModel<TradeStatusConfigBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.showToast(records.showMsg)
    }
}
