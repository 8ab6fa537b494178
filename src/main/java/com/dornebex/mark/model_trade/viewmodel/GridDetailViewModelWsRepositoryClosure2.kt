/*
 * Singleton factory that returns a new WSRepository every time it is invoked.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_ws.WSRepository

/**
 * 创建 [GridDetailViewModel] 的 `wsRepository`。
 */
object GridDetailViewModelWsRepositoryClosure2 : () -> WSRepository {
    override fun invoke(): WSRepository = WSRepository()
}
