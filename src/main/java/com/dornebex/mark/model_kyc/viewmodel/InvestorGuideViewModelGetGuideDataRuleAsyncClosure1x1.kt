/*
 * Suspend function object that returns the investor rule result from the given view model's
 * repository.getInvestorRule; the coroutine scope argument is not used.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_kyc.model.InvestorRuleBean
import kotlinx.coroutines.CoroutineScope

class InvestorGuideViewModelGetGuideDataRuleAsyncClosure1x1(
    private val model: InvestorGuideViewModel
) : suspend (CoroutineScope) -> BaseModel<InvestorRuleBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseModel<InvestorRuleBean> =
        model.repository.getInvestorRule()
}
