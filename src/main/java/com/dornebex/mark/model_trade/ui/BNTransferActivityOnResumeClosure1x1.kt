/*
 * No-argument callback whose invoke body is empty, so calling it has no effect.
 */
package com.dornebex.mark.model_trade.ui

object BNTransferActivityOnResumeClosure1x1: () -> Unit {

    override fun invoke() {

    }
}
