/*
 * Success step for the rule request that copies an already fetched rule result into the view
 * model's ruleModel.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_kyc.model.InvestorRuleBean
import kotlinx.coroutines.CoroutineScope

class InvestorGuideViewModelGetRuleClosure1x1(
    private val model: InvestorGuideViewModel,
    private val baseModel: BaseModel<InvestorRuleBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the data payload is kept; showMsg and any other fields of baseModel are dropped
        // here.
        model.ruleModel.value = baseModel.data
    }
}
