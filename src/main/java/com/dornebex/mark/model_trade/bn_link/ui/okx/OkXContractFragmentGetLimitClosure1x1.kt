/*
 * Ignores its Boolean argument and always passes true to finish, skipping the call when finish is
 * null.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OkXContractFragmentGetLimitClosure1x1(
    private val finish: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        finish?.invoke(true)
    }
}
