/*
 * Handles an order-edit request that did not succeed by showing the edit-failed toast and then
 * running the finish callback, so end-of-request work still happens.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.resource.ResourceUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelModifyOrderClosure1x2(
    private val finish: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.showToast(ResourceUtil.getString(R.string.bn_spot_edit_order_failed))
        finish.invoke()
    }
}
