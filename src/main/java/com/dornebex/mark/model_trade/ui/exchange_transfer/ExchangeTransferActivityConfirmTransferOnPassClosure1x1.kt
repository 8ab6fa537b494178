/*
 * Handles the transfer result. Loading is dismissed in every case, and only on success is the
 * amount field cleared and a result dialog shown, whose dismissal refreshes the asset lists
 * through ResultDialogDismissListener.
 */
package com.dornebex.mark.model_trade.ui.exchange_transfer

/**
 * Description:划转结果
 */
class ExchangeTransferActivityConfirmTransferOnPassClosure1x1(private val activity: ExchangeTransferActivity) : ((Boolean) -> Unit) {
    override fun invoke(isSuccess: Boolean) {
        activity.dismissLoading()
        if (isSuccess) {
            activity.viewBinding.metAmount.setContent("")
            ExchangeTransferResultDialog().also {
                it.showDialog(activity.supportFragmentManager)
                it.setOnDismissListener(ResultDialogDismissListener(activity))
            }
        }
    }
}
