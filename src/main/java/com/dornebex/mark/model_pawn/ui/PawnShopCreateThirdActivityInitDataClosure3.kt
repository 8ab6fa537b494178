/*
 * A zero-argument function object whose invoke does nothing.
 */
package com.dornebex.mark.model_pawn.ui

/**
 * 无操作
 */
object PawnShopCreateThirdActivityInitDataClosure3 : () -> Unit {
    override fun invoke() {
    }
}
