/*
 * Suspending callback that shows the captured response's showMsg as a toast, then calls finish. It
 * leaves recordData unchanged.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.model.RebateHomeModel
import kotlinx.coroutines.CoroutineScope

class RebateHomeViewModelGetOKRebateSummaryClosure1x2(
    private val baseModel: BaseModel<RebateHomeModel>,
    private val finish: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.showToast(baseModel.showMsg)
        // finish runs on this path too, as it does in the data-storing callback.
        finish()
    }

}
