/*
 * Singleton no-argument callback; invoking it performs no action.
 */
package com.dornebex.mark.model_trade.fundorder

object LeadTradeBNSpotFragmentSetListenerOnEditOrderClosure2x24x1 : () -> Unit {
    override fun invoke() {
    }

}
