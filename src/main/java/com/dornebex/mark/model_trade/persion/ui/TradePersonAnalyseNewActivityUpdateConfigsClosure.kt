package com.dornebex.mark.model_trade.persion.ui

import android.text.TextUtils
import com.dornebex.frame.util.ToastUtil

/**
 * 處理更新配置資訊 (Handle update config information)
 */
object TradePersonAnalyseNewActivityUpdateConfigsClosure : (String, Int) -> Unit {
    override fun invoke(msg: String, i: Int) {
        // 如果消息不為空，則顯示 Toast 消息 (If message is not empty, show toast message)
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg)
        }
    }
}
