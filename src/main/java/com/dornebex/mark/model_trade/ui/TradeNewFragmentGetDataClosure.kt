/*
 * A no-argument closure object whose invoke does nothing.
 */
package com.dornebex.mark.model_trade.ui

object TradeNewFragmentGetDataClosure : (()->Unit){
    override fun invoke(){}
}
