package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseNewBinding
import com.dornebex.mark.widget.BoldTextView

class TradePersonAnalyseNewActivitySetListenerClosure1x13(
        private val binding: ActivityPersonAnalyseNewBinding,
        private val activity: TradePersonAnalyseNewActivity
) : (BoldTextView) -> Unit {
    /**
     * Selection changes only once public is confirmed enabled, so a disabled or unknown state
     * leaves the private tab selected.
     */
    override fun invoke(it: BoldTextView) {
        // 如果已經選中，則直接返回，不執行任何操作 (If already selected, return directly without operation)
        if (binding.publicTV.isSelected) {
            return
        }
        // 當公開狀態未知或正在加載模組配置時，顯示加載中 (When the public status is unknown or module configs are being loaded, show loading)
        if (activity.mViewModel?.publicIsEnable?.value == null || activity.mViewModel?.isGetModuleConfig == true) {
            activity.showFullLoading()
            return
        }

        // 判斷公開啟用狀態 (Check public enable status)
        val isEnable = activity.mViewModel?.publicIsEnable?.value == true
        if (isEnable) {
            // 如果公開已啟用，切換 UI 和調用公開方法 (If public is enabled, switch UI and call public method)
            binding.privateTV.isSelected = false
            binding.publicTV.isSelected = true
            binding.private2TV.isSelected = false
            binding.public2TV.isSelected = true

            activity.toPublic()
        } else {
            // 否則，調用創建公開方法 (Otherwise, call create public method)
            activity.toCreatePublic()
        }
    }
}
