/*
 * Creates a new TradePersonAnalyseRepository on every invocation; the singleton holds no state.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

object CalendarControlRepositoryClosure2 : () -> TradePersonAnalyseRepository {
    override fun invoke(): TradePersonAnalyseRepository {
        return TradePersonAnalyseRepository()
    }
}
