package com.dornebex.mark.model_pawn.viewmodel

import app.resource.ResourceUtil
import com.dornebex.mark.model_pawn.R
import kotlinx.coroutines.CoroutineScope

/**
 * Reports a generic "system busy" error when the repay request fails.
 */
class PawnShopOrderViewModelRepayClosure2(
    private val error: (Int, String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    /**
     * The throwable's type and message are ignored, so every failure reports code -1 with the same
     * text.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error.invoke(-1, ResourceUtil.getString(R.string.trade_err_system_busy))
    }
}
