/*
 * Singleton callback that sets BNUtil.bnKycDialog to null whenever invoked.
 */
package com.dornebex.mark.model_trade.util

object BNUtilShowDefaultBNKycDialogClosure2: ()-> Unit {
    override fun invoke() {
        BNUtil.bnKycDialog = null
    }
}
