/*
 * Handles a finished create-order response inside a coroutine by showing the localized success
 * toast and then running the caller's success callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.resource.ResourceUtil
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.model_trade.R
import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelCreateOrderNewClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val success: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When isBNSuccess is false nothing happens, so neither the toast nor success runs.
        if (baseModel.isBNSuccess) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.bn_spot_create_order_success))
            success.invoke()
        }
    }
}
