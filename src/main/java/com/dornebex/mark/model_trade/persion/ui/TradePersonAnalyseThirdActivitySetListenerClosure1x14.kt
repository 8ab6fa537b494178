/*
 * Scrolls the binding's scrollView so that contentLL sits just below the top edge, leaving a gap
 * of the dp_20 dimension; the argument is ignored.
 */
package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseThirdBinding
import com.dornebex.mark.widget.BoldTextView
import app.resource.ResourceUtil

class TradePersonAnalyseThirdActivitySetListenerClosure1x14(private val binding: ActivityPersonAnalyseThirdBinding) : Function1<BoldTextView, Unit> {
    override fun invoke(it: BoldTextView) {
        // The offset is cut to Int, so contentLL.top 600 with dp_20 at 40.0 scrolls to y 560.
        binding.scrollView.scrollTo(0, binding.contentLL.top - ResourceUtil.getDimension(R.dimen.dp_20).toInt())
    }
}
