/*
 * A singleton no-argument factory that returns a new TradePersonAnalyseRepository each time it is
 * invoked.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

//初始化repository
object ProfitTop5ControlRepositoryClosure2 : () -> TradePersonAnalyseRepository {
    override fun invoke(): TradePersonAnalyseRepository {
        return TradePersonAnalyseRepository()
    }
}
