/*
 * Yes handler of the cancel-all confirmation. It shows loading and calls cancelOrder with an empty
 * id and true, unlike the single-order path.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.ui.SwapCancelConfirmDialog

/**
 *  一键取消所有订单的二次确认
 */
class LimitTradeMFragmentInitViewConfirmDialogClosure1x24x1(private val fragment: LimitTradeMFragment) :
    SwapCancelConfirmDialog.OperationListener {
    override fun yes() {
        fragment.showLoading()
        fragment.viewModel?.cancelOrder("", true, DismissLoadingAfterConfirm(fragment))
    }
}
