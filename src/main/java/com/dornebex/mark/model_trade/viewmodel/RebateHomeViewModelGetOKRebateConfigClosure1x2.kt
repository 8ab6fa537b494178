/*
 * Shows the captured response's showMsg text as a toast when invoked as a suspending callback. The
 * scope argument is never used.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.model.RebateConfigModel
import kotlinx.coroutines.CoroutineScope

class RebateHomeViewModelGetOKRebateConfigClosure1x2(private val baseModel: BaseModel<RebateConfigModel>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.showToast(baseModel.showMsg)
    }
}
