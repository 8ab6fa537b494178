/*
 * Failure step for the rule request that shows the result's showMsg through the view model's
 * toast, then runs the caller's error callback.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_kyc.model.InvestorRuleBean
import kotlinx.coroutines.CoroutineScope

class InvestorGuideViewModelGetRuleClosure1x2(
    private val model: InvestorGuideViewModel,
    private val baseModel: BaseModel<InvestorRuleBean>,
    private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.showToast(baseModel.showMsg)
        error.invoke()
    }
}
