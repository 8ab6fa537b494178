package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseNewBinding
import com.dornebex.mark.widget.BoldTextView

class TradePersonAnalyseNewActivitySetListenerClosure1x12(
        private val binding: ActivityPersonAnalyseNewBinding,
        private val activity: TradePersonAnalyseActivity
) : (BoldTextView) -> Unit {
    /**
     * Re-selecting the active tab returns early, so toPrivate is never called twice in a row.
     */
    override fun invoke(it: BoldTextView) {
        // 如果已經選中，則直接返回，不執行任何操作 (If already selected, return directly without operation)
        if (binding.privateTV.isSelected) {
            return
        }
        // 切換到私有模式 (Switch to private mode)
        binding.privateTV.isSelected = true
        // Both tab rows are kept in sync; each pair must have exactly one selected view.
        binding.publicTV.isSelected = false
        binding.private2TV.isSelected = true
        binding.public2TV.isSelected = false

        activity.toPrivate() // 執行切換到私有的方法 (Execute switching to private method)
    }
}
