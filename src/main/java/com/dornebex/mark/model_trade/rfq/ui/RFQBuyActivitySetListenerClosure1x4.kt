/*
 * A click handler that shows the loading panel and hides the status and rate panels before it asks
 * the activity to post a new inquiry.
 */
package com.dornebex.mark.model_trade.rfq.ui

import com.dornebex.mark.model_trade.databinding.ActivityRfqBugBinding
import com.dornebex.mark.widget.RegularTextView
import unnamed.inVisible
import unnamed.visible

class RFQBuyActivitySetListenerClosure1x4(val binding: ActivityRfqBugBinding, val activity: RFQBuyActivity) :
    (RegularTextView) -> Unit {
    override fun invoke(it: RegularTextView) {
        binding.clLoading.visible()
        binding.llStatus.inVisible()
        binding.clRate.inVisible()
        activity.postInquiry()
    }

}
