/*
 * Suspend callable that reports a failed response through onError, sending an empty string for one
 * specific code and the response's showMsg for every other code.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.TradeDetailTradeModel
import kotlinx.coroutines.CoroutineScope

class TradeDetailViewModelGetDetailTradeClosure1x2(
    val baseModel: BaseModel<List<TradeDetailTradeModel>>,
    val onError: (error: String)-> Unit
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutinesScope: CoroutineScope) {
        // For code 13082031, onError is still called, but with no text.
        if (baseModel.code == 13082031) {
            onError.invoke("")
        } else {
            onError.invoke(baseModel.showMsg)
        }
    }
}
