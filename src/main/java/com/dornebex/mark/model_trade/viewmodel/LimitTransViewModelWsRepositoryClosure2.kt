/*
 * Factory object that returns a new WSRepository instance each time it is invoked.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_ws.WSRepository

object LimitTransViewModelWsRepositoryClosure2 : () -> WSRepository {
    override fun invoke(): WSRepository {
        return WSRepository()
    }
}
