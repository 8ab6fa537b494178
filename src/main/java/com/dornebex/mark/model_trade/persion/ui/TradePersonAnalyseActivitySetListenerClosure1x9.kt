/*
 * Switches the screen to private mode by selecting both private labels and clearing both public
 * ones, then calling activity.toPrivate.
 */
package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseBinding
import com.dornebex.mark.widget.BoldTextView

class TradePersonAnalyseActivitySetListenerClosure1x9(private val binding: ActivityPersonAnalyseBinding, private val activity: TradePersonAnalyseActivity) :(BoldTextView) -> Unit{
    override fun invoke(it: BoldTextView) {
        binding.apply {
            // Both label rows are updated together so the two tab rows always show the same
            // selection.
            privateTV.isSelected =true
            publicTV.isSelected = false
            private2TV.isSelected = true
            public2TV.isSelected = false
        }
        activity.toPrivate()
    }
}
