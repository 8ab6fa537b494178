/*
 * Suspending task that fetches save info through the view model's repository and hands back the
 * BaseModel result unchanged.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_kyc.model.InvestorSaveInfoBean
import kotlinx.coroutines.CoroutineScope

class InvestorViewModelGetRuleAndSaveInfoInfoAsyncClosure1x1(
    private val viewModel: InvestorViewModel
) : suspend (CoroutineScope) -> BaseModel<InvestorSaveInfoBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseModel<InvestorSaveInfoBean> {
        // Nothing is caught here, so a failure in the repository call propagates to whoever runs
        // this task.
        return viewModel.repository.getSavaInfo()
    }
}
