/*
 * Turns a failed currency token response into error text with TradeErrorUtil and passes it to the
 * supplied error callback.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean
import com.dornebex.mark.common.utils.TradeErrorUtil

class CurrencyTokenError(
    private val error: (String) -> Unit,
    private val baseModel: BaseModel<MutableList<CurrencyTokenItemBean>>
) {
    fun execute() {
        error(TradeErrorUtil.getErrorMsg(baseModel))
    }
}
