/*
 * Scrolls to the current-position section by adding its view's top to contentLL.top and then
 * subtracting the dp_20 margin.
 */
package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseBinding
import com.dornebex.mark.widget.BoldTextView
import app.resource.ResourceUtil

class TradePersonAnalyseActivitySetListenerClosure1x19(private val binding: ActivityPersonAnalyseBinding,private val activity: TradePersonAnalyseActivity) :(BoldTextView) -> Unit{
    override fun invoke(it: BoldTextView) {
        binding.run {
            scrollView.scrollTo(
                0,
                (activity.curPositionControl?.view?.top?:0) +
                        contentLL.top - ResourceUtil.getDimensionPixelSize(R.dimen.dp_20)
            )
        }
    }
}
