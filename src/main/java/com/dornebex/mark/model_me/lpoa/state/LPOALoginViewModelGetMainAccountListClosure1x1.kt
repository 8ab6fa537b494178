/*
 * Suspend callback for a successful main account list request; it runs the finished hook, then
 * publishes the returned data to the view model.
 */
package com.dornebex.mark.model_me.lpoa.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountListBean
import kotlinx.coroutines.CoroutineScope

/**
 * LPOA主账户数据请求成功回调 Lambda
 */
class LPOALoginViewModelGetMainAccountListClosure1x1(
    private val finished: () -> Unit,
    private val baseModel: BaseModel<LPOAMainAccountListBean>,
    private val viewModel: LPOALoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished()
        // Null data leaves mainAccountData unchanged, keeping whatever value it held.
        baseModel.data?.let {
            viewModel.mainAccountData.value = it
        }
    }
}
