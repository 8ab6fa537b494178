/*
 * Suspend callback that hands the staking subject strings from a response straight to the view
 * model's stakingSubjectModel.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetStakingSubjectClosure1x1(
    private val viewModel: WalletHomeViewModel,
    private val baseModel: BaseModel<List<String>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stakingSubjectModel.value= baseModel.data
    }
}
