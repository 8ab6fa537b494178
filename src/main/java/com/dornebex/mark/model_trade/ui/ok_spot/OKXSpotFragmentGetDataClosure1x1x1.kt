package com.dornebex.mark.model_trade.ui.ok_spot

// Callback that intentionally does nothing.
object OKXSpotFragmentGetDataClosure1x1x1 : () -> Unit {
    /**
     * Deliberately empty, used where a callback is required but no action follows.
     */
    override fun invoke() {
    }
}
