/*
 * Suspend callback that reads no response at all and simply reports an empty KYC URL to finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelGetBNKycUrlClosure1x2(
    private val finish: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish("")
    }
}
