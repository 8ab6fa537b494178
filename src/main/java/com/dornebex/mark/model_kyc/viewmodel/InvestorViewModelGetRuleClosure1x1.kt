/*
 * Suspending callback that publishes the data of an already fetched rule result into the view
 * model's ruleModel.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_kyc.model.InvestorRuleBean
import kotlinx.coroutines.CoroutineScope

class InvestorViewModelGetRuleClosure1x1(
    private val viewModel: InvestorViewModel,
    private val baseModel: BaseModel<InvestorRuleBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the data payload is stored; the rest of the BaseModel is dropped at this step.
        viewModel.ruleModel.value = baseModel.data
    }
}
