/*
 * A click callback that takes a MediumTextView; its invoke does nothing with it.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.widget.MediumTextView

object OKXContractOpenOrderFragmentSetListenerClosure1x1 : Function1<MediumTextView, Unit> {
    override fun invoke(it: MediumTextView) {
    }
}
