package com.dornebex.mark.model_trade.ui.limit_trade

import kotlin.jvm.internal.Lambda

// No-op callback that ignores its flag.
object LimitTradeMFragmentStartObserveClosure5x3x1 : Lambda<Unit>(1), (Boolean) -> Unit {
    /**
     * The Boolean argument is accepted and discarded; invoking this has no effect.
     */
    override fun invoke(it: Boolean) {
    }
}
