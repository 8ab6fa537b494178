package com.dornebex.mark.model_trade.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal object BNSpotOrderConsoleViewLifecycleScopeClosure2 : () -> CoroutineScope {

    /**
     * Builds a fresh scope on each call, bound to the main thread; the view cancels it at ON_DESTROY.
     */
    override fun invoke(): CoroutineScope = CoroutineScope(Dispatchers.Main)
}
