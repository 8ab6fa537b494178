/*
 * Turns any Throwable it receives into the fixed text "Request failed." for the error callback,
 * dropping the exception's details.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class CurrencyViewModelGetAssetsClosure2(
    private val error: (String) -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, exception: Throwable) {
        error("Request failed.")
    }

}
