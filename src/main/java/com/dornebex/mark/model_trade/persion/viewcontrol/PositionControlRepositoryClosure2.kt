/*
 * Singleton function object that supplies a TradePersonAnalyseRepository whenever it is invoked.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

/**
 * 仓位管理repository实例
 */
object PositionControlRepositoryClosure2 : () -> TradePersonAnalyseRepository {

    override fun invoke(): TradePersonAnalyseRepository {
        // Nothing is cached here, so every call returns a distinct new instance.
        return TradePersonAnalyseRepository()
    }

}
