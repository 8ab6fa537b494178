/*
 * Forwards each selected DcaSetItemBean unchanged to the activity's setBuyCurrency method.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.model.DcaSetItemBean

class DcaSetActivitySetListenerClosure1x3x1(val activity: DcaSetActivity) : (DcaSetItemBean) -> Unit {
    override fun invoke(it: DcaSetItemBean) {
        activity.setBuyCurrency(it)
    }
}
