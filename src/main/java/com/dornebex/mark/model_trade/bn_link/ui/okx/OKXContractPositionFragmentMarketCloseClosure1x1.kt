package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.resource.ResourceUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R

/**
 * Market Closing Order Close Result Callback
 *
 * Handles the callback after closing order is executed
 */
class OKXContractPositionFragmentMarketCloseClosure1x1(
    private val fragment: OKXContractPositionFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // Only a successful close marks the order as succeeded; the safe call skips this when
            // tradeViewModel is null.
            fragment.tradeViewModel?.orderSuccess?.value = true
            ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_confirm_success))
        }
        // Loading is dismissed on both success and failure.
        fragment.dismissLoading()
    }
}
