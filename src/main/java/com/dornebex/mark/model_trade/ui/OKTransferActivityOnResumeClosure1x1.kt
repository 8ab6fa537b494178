/*
 * A callback that does nothing and returns Unit when invoked.
 */
package com.dornebex.mark.model_trade.ui

object OKTransferActivityOnResumeClosure1x1 : Function0<Unit> {
    override fun invoke() = Unit
}
