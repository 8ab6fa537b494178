/*
 * Hides the fragment's loading indicator when the cancel-all request started from the confirm
 * dialog calls back.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

/**
 * 一键取消所有订单的回调
 */
class DismissLoadingAfterConfirm(private val fragment: LimitTradeMFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
