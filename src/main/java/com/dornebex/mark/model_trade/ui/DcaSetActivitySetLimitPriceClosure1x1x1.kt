/*
 * Singleton no-argument callback; invoking it has no effect at all.
 */
package com.dornebex.mark.model_trade.ui

object DcaSetActivitySetLimitPriceClosure1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
