/*
 * Factory callback that builds a new WSRepository on each invoke.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_ws.WSRepository

object BNSpotFragmentViewModelWsRepositoryClosure2 : () -> WSRepository {
    override fun invoke() = WSRepository()
}
