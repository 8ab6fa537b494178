/*
 * Handles the yes button of the single-order cancel confirmation. It shows loading, then asks the
 * view model to cancel this order by its order_id with false. DismissLoadingAfterCancelYes hides
 * loading when the request calls back.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.model_trade.ui.SwapCancelConfirmDialog

/**
 *  取消单个订单的二次确认
 */
class LimitTradeMFragmentInitViewCancelOrderConfirmDialogClosure1x25x1(private val fragment: LimitTradeMFragment, private val orderItemBean: ExchangeRecordItemBean) : SwapCancelConfirmDialog.OperationListener {
    override fun yes() {
        fragment.showLoading()
        fragment.viewModel?.cancelOrder(
            orderItemBean.order_id,
            false,
            DismissLoadingAfterCancelYes(fragment)
        )
    }
}
