/*
 * Handler that calls finish with an empty string and changes no other state.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class PriceAlertViewModelGetSwitchClosure1x1(private val finish: (String) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        finish("")
    }
}
