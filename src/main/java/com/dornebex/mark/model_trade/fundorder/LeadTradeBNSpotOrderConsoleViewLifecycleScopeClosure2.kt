/*
 * Each call returns a new coroutine scope on Dispatchers.Main, so work launched in it runs on the
 * main thread.
 */
package com.dornebex.mark.model_trade.fundorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object LeadTradeBNSpotOrderConsoleViewLifecycleScopeClosure2 : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(Dispatchers.Main)
    }
}
