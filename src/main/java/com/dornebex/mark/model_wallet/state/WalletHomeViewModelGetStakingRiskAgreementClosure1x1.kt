/*
 * Suspend callback that writes the first agreement of a loan agreement list response into the view
 * model's stakingRiskAgreementData.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_calbetia.model.LoanAgreementListBean
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetStakingRiskAgreementClosure1x1(
    private val viewModel: WalletHomeViewModel,
    private val agreement: BaseModel<LoanAgreementListBean.DataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only index 0 is taken; any later items in the list are dropped.
        viewModel.stakingRiskAgreementData.value = agreement.data.items[0]
    }
}
