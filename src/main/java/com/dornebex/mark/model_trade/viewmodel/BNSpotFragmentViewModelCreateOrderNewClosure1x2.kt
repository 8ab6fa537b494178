/*
 * Shows the localized create-order failure toast whenever invoked; the scope argument goes unused
 * and no state changes.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.resource.ResourceUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelCreateOrderNewClosure1x2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.showToast(ResourceUtil.getString(R.string.bn_spot_create_order_failed))
    }
}
