/*
 * Has the same callback shape as the balance check, but ignores the input flag and the message,
 * and only passes the balance flag to updateConfirmStatus.
 */
package com.dornebex.mark.model_trade.ui.exchange_transfer

/**
 * Description: 当不满足输入金额的条件时，设置确认按钮不可用
 */
class ExchangeTransferActivityInitViewClosure1x6x1(private val activity: ExchangeTransferActivity) :
    ((Boolean, Boolean, String) -> Unit) {
    override fun invoke(inputDataful: Boolean, isEnoughBalance: Boolean, errorMsg: String) {
        activity.updateConfirmStatus(isEnoughBalance)
    }
}
