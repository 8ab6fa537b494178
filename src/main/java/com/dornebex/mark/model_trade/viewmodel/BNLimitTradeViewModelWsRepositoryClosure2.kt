/*
 * Factory that builds a new WSRepository on every call.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_ws.WSRepository

object BNLimitTradeViewModelWsRepositoryClosure2 : () -> WSRepository {
    override fun invoke(): WSRepository = WSRepository()
}
