/*
 * Singleton no-argument callback; invoking it changes no state whatsoever.
 */
package com.dornebex.mark.model_trade.persion.ui

object PublicFragmentGetDataClosure1x3 : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
