/*
 * Handles the yes button of the cancel confirmation dialog by showing loading and asking the
 * fragment's view model to cancel the captured order.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.api_trade.model.BNOrderRecordBean
import com.dornebex.mark.model_trade.ui.SwapCancelConfirmDialog

internal class LimitTradeBNFragmentInitViewCancelOrderConfirmDialogClosure1x1x1(
    private val fragment: LimitTradeBNFragment,
    private val orderItemBean: BNOrderRecordBean
) : SwapCancelConfirmDialog.OperationListener {
    override fun yes() {
        fragment.showLoading()
        // The order is identified by its biz_order_id, and the completion callback hides the
        // loading shown just before.
        fragment.viewModel?.cancelOrder(orderItemBean.biz_order_id) {
            fragment.dismissLoading()
        }
    }
}
