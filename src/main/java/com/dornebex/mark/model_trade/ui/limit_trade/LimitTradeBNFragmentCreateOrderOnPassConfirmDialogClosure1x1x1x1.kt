/*
 * Handles the confirm button of a swap confirmation dialog: it shows the fragment's loading state
 * and asks the fragment's view model to create an order with the captured amount and price.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.ui.BNSwapConfirmDialog
import com.dornebex.mark.model_trade.viewmodel.BNLimitTradeViewModel

internal class LimitTradeBNFragmentCreateOrderOnPassConfirmDialogClosure1x1x1x1(
    private val fragment: LimitTradeBNFragment,
    private val amount: String,
    private val price: String,
    private val model: BNLimitTradeViewModel
) : BNSwapConfirmDialog.OperationListener {
    override fun confirm() {
        fragment.showLoading()
        fragment.drawerViewModel?.let {
            // createOrder is only called while drawerViewModel is non-null. Its result callback
            // ignores the Int argument, hides the loading state and shows errMsg as a toast
            // through model.
            fragment.viewModel?.createOrder(amount, price) { _: Int, errMsg: String ->
                fragment.dismissLoading()
                model.showToast(errMsg)
            }
        }
    }
}
