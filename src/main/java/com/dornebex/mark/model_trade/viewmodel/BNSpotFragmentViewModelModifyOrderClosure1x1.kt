/*
 * Handles an order-edit response: if the response reports success, it shows the edit-succeeded
 * toast and runs the success callback, then runs finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.resource.ResourceUtil
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.model_trade.R
import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelModifyOrderClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val success: () -> Unit,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (baseModel.isBNSuccess) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.bn_spot_edit_order_success))
            success.invoke()
        }
        // Finish sits outside the check, so it runs after both successful and unsuccessful
        // responses.
        finish.invoke()
    }
}
