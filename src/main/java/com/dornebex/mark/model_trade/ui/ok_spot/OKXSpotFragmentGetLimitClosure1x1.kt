/*
 * Boolean callback that passes true to the optional finish callback, whatever success value it
 * received.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

class OKXSpotFragmentGetLimitClosure1x1(private val finish: ((Boolean) -> Unit)?) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        finish?.invoke(true)
    }
}
