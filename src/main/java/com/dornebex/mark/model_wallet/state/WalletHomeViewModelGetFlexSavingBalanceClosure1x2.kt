/*
 * Suspending failure callback for the flex saving balance response that runs the error lambda
 * first and then passes the response's showMsg to the view model's showToast.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.FlexSavingBalanceBean
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetFlexSavingBalanceClosure1x2(
    private val error: () -> Unit,
    private val viewModel: WalletHomeViewModel,
    private val baseModel: BaseModel<FlexSavingBalanceBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error.invoke()
        viewModel.showToast(baseModel.showMsg)
    }
}
