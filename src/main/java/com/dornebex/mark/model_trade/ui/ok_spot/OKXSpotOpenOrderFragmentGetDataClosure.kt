/*
 * Singleton (Boolean) -> Unit callback whose invoke ignores its flag and does nothing.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

object  OKXSpotOpenOrderFragmentGetDataClosure : (Boolean) -> Unit{
    override fun invoke(p1: Boolean) {

    }
}
