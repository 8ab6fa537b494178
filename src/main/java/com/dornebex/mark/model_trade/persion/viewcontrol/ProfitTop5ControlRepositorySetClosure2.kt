/*
 * A singleton factory that returns a fresh TradePersonAnalyseSetRepository on every call, separate
 * from the analyse repository factory.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseSetRepository

//设置隐藏金额repository
object ProfitTop5ControlRepositorySetClosure2 : () -> TradePersonAnalyseSetRepository {
    override fun invoke(): TradePersonAnalyseSetRepository {
        return TradePersonAnalyseSetRepository()
    }
}
