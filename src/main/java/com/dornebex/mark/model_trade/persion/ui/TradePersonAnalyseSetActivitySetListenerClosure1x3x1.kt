package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseSetBinding

class TradePersonAnalyseSetActivitySetListenerClosure1x3x1(
        private val activity: TradePersonAnalyseSetActivity,
        private val binding: ActivityPersonAnalyseSetBinding
) : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) {
        // A code of 1 means the request succeeded, so the amount display follows the checkbox; any
        // other code reverts the checkbox.
        if (code == 1) {
            // 根據是否勾選協議，更新各個 ViewControl 的金額顯示狀態
            // Update the amount display status of each ViewControl based on whether the agreement is checked
            activity.trendControl.isShowAmount(!binding.cbAgreement.isChecked)
            activity.calendarControl.isShowAmount(!binding.cbAgreement.isChecked)
            activity.preferenceControl.isShowAmount(!binding.cbAgreement.isChecked)
            activity.profitTop5Control.isShowAmount(!binding.cbAgreement.isChecked)
            activity.curPositionControl.isShowAmount(!binding.cbAgreement.isChecked)
            activity.closePositionControl.isShowAmount(!binding.cbAgreement.isChecked)
            activity.profitTop5Control.isShowAmount(!binding.cbAgreement.isChecked)
            // 更新交易次數的顯示狀態 (Update the count display status for trades)
            activity.countControl.isShowCount(!binding.cbAgreement.isChecked)
        } else {
            // 否則，只改變協議勾選狀態 (Otherwise, only change the agreement checked status)
            binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked
        }
        // Loading is dismissed and the message shown on both paths, even when the message is
        // empty.
        activity.dismissLoading() // 隱藏載入中 (Hide loading)
        ToastUtil.showToast(msg) // 顯示 Toast 訊息 (Show Toast message)
    }
}
