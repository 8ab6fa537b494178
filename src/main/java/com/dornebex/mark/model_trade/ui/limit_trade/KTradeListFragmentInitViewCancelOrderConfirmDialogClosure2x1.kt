/*
 * Dialog listener that, when confirmed, cancels the order id through the fragment's view model,
 * showing full-screen loading around the call and passing the fragment's error callback.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.ui.SwapCancelConfirmDialog

class KTradeListFragmentInitViewCancelOrderConfirmDialogClosure2x1(private val fragment: KTradeListFragment,private val id: String): SwapCancelConfirmDialog.OperationListener{

    override fun yes() {
        fragment.showFullScreenLoading()
        fragment.mViewModel?.cancelOrder(id,fragment.error)
        fragment.dismissFullScreenLoading()
    }
}
