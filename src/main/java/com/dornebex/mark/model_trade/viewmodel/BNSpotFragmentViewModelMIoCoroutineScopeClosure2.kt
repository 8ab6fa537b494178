/*
 * Factory that returns a new CoroutineScope on the IO dispatcher on each call. Every scope gets
 * its own Job, so cancelling one does not cancel the others.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object BNSpotFragmentViewModelMIoCoroutineScopeClosure2 : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO)
    }
}
