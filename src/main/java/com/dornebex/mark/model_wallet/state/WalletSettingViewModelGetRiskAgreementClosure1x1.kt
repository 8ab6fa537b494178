/*
 * Coroutine callback that takes a loan-agreement list response and publishes its first item to the
 * view model's riskAgreementData holder.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_calbetia.model.LoanAgreementListBean
import kotlinx.coroutines.CoroutineScope

class WalletSettingViewModelGetRiskAgreementClosure1x1(private val viewModel: WalletSettingViewModel,
                                                       private val agreement: BaseModel<LoanAgreementListBean.DataBean>) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Only index 0 is kept and any later items are dropped; an empty items list makes this
    // indexing throw instead of setting a value.
    viewModel.riskAgreementData.value = agreement.data.items[0]
  }
}
