/*
 * Suspending task that fetches the investor rule through the view model's repository and returns
 * the BaseModel result unchanged.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_kyc.model.InvestorRuleBean
import kotlinx.coroutines.CoroutineScope

class InvestorViewModelGetRuleAndSaveInfoRuleAsyncClosure1x1(
    private val viewModel: InvestorViewModel
) : suspend (CoroutineScope) -> BaseModel<InvestorRuleBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseModel<InvestorRuleBean> {
        // No error handling here, so any exception from the repository reaches the caller.
        return viewModel.repository.getInvestorRule()
    }
}
