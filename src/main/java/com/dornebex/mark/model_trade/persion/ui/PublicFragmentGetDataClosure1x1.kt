/*
 * Singleton no-argument callback whose invocation has no effect at all.
 */
package com.dornebex.mark.model_trade.persion.ui

object PublicFragmentGetDataClosure1x1 : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
