/*
 * Singleton factory that builds a new DcaRepository on every invocation.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.DcaRepository

object DcaPreviewViewModelRepositoryClosure2 : () -> DcaRepository {
    override fun invoke(): DcaRepository = DcaRepository()
}
