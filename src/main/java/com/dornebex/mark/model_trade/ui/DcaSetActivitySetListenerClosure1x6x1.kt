/*
 * No-argument callback object; calling invoke leaves all state unchanged.
 */
package com.dornebex.mark.model_trade.ui

object DcaSetActivitySetListenerClosure1x6x1 : () -> Unit {
    override fun invoke() {

    }
}
