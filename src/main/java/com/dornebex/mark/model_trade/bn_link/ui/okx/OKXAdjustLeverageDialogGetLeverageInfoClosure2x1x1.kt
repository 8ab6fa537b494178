/*
 * A callback that receives a Boolean result and ignores it.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

object OKXAdjustLeverageDialogGetLeverageInfoClosure2x1x1 : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }

}
