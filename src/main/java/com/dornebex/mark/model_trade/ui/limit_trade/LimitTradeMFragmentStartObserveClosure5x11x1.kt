/*
 * Shared stateless () -> Unit instance that does nothing when invoked, reusable anywhere.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import kotlin.jvm.internal.Lambda

// No-op callback.
object LimitTradeMFragmentStartObserveClosure5x11x1 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
