/*
 * Suspend callback that stores the first agreement of a loan agreement list response as the view
 * model's stakingAgreementData.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_calbetia.model.LoanAgreementListBean
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetStakingAgreementClosure1x1 (private val viewModel: WalletHomeViewModel, private val agreement : BaseModel<LoanAgreementListBean.DataBean>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Expects at least one item, because index 0 on an empty list throws.
        viewModel.stakingAgreementData.value = agreement.data.items[0]
    }
}
