/*
 * Factory that returns a new TradePersonAnalyseRepository on every call. Because it is an object,
 * the factory itself is a single shared instance.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

internal object PreferenceControlRepositoryClosure2 : () -> TradePersonAnalyseRepository {
    override fun invoke(): TradePersonAnalyseRepository {
        return TradePersonAnalyseRepository()
    }
}
