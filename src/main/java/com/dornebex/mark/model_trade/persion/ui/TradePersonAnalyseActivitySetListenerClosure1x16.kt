/*
 * Scrolls the page so that the top of contentLL sits one dp_20 dimension below the scroll view's
 * top edge.
 */
package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseBinding
import com.dornebex.mark.widget.BoldTextView
import app.resource.ResourceUtil

class TradePersonAnalyseActivitySetListenerClosure1x16(private val binding: ActivityPersonAnalyseBinding) :(BoldTextView) -> Unit{
    override fun invoke(it: BoldTextView) {
        binding.run {
            scrollView.scrollTo(
                0,
                contentLL.top - ResourceUtil.getDimensionPixelSize(R.dimen.dp_20)
            )
        }
    }
}
