/*
 * Singleton no-argument callback that returns Unit without any effect.
 */
package com.dornebex.mark.model_trade.persion.ui

object PublicFragmentGetDataClosure1x2 : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
