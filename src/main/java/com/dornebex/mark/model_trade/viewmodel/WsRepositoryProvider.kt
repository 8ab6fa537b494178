/*
 * Function object that builds a new WSRepository each time it is invoked.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_ws.WSRepository

object WsRepositoryProvider : () -> WSRepository {
    override fun invoke(): WSRepository = WSRepository()
}
