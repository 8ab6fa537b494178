package com.dornebex.mark.model_invest.ui.tuibibao

/**
 * Callback that does nothing.
 */
object RollingBuyFragmentInitDataClosure1x1 : () -> Unit {
    override fun invoke() {
    }
}
