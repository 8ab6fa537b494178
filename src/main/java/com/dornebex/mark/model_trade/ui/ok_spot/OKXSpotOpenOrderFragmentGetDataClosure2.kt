/*
 * Singleton no-argument callback whose invoke does nothing when it is called.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

object  OKXSpotOpenOrderFragmentGetDataClosure2 : () -> Unit{
    override fun invoke() {

    }
}
