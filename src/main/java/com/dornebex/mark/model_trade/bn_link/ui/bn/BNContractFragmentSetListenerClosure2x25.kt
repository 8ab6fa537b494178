/*
 * Forwards a click on this bold text view to tvPairName, so that view's own click handling runs
 * instead.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding
import com.dornebex.mark.widget.BoldTextView

//点击交易对名称
class BNContractFragmentSetListenerClosure2x25(private val binding: ActivityBnContractBinding):
    Function1<BoldTextView, Unit> {
    override fun invoke(it: BoldTextView) {
        binding.tvPairName.performClick()
    }

}
