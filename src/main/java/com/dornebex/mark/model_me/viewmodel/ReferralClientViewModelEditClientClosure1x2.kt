/*
 * Suspend callback run with a coroutine scope that reports failure by calling finish with false,
 * then has the view model show the response's showMsg as a toast.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

/**
 * 编辑邀请信息失败
 */
class ReferralClientViewModelEditClientClosure1x2(
    private val finish: (Boolean) -> Unit,
    private val viewModel: ReferralClientViewModel,
    private val baseModel: BaseModel<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
        viewModel.showToast(baseModel.showMsg)
    }
}
