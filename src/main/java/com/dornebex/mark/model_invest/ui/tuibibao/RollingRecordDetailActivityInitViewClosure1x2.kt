/*
 * Shared no-op callback for any slot that needs a () -> Unit.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

/**
 * 空回调
 */
object RollingRecordDetailActivityInitViewClosure1x2 : () -> Unit {
    override fun invoke() {
    }
}
