/*
 * Error callback: it ignores both the scope and the Throwable and reports an empty KYC URL to
 * finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelGetBNKycUrlClosure2(
    private val finish: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish("")
    }
}
