/*
 * Reports product info failure as (false, null), the same signal as an empty successful response.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import kotlinx.coroutines.CoroutineScope

class PawnInvestBuyViewModelGetProductInfoClosure1x2(
    private val finished: (Boolean, PawnInvestProductBean?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished(false, null)
    }
}
