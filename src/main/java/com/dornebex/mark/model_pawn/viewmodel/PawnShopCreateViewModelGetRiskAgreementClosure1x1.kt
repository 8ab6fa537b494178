/*
 * Copies the response's data string into the view model's riskAgreement value, then calls
 * finished, so finished runs only after that value is set.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class PawnShopCreateViewModelGetRiskAgreementClosure1x1(private val viewModel: PawnShopCreateViewModel,private val baseModel:BaseModel<String>,private val finished: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        viewModel.riskAgreement.value = baseModel.data
        finished()
    }
}
