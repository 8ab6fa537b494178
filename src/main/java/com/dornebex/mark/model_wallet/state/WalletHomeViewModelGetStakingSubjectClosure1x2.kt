/*
 * Suspend callback for a failed staking subject response: it runs the caller's onError hook first,
 * then shows the response's showMsg as a toast.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetStakingSubjectClosure1x2(
    private val onError:()->Unit,
    private val viewModel: WalletHomeViewModel,
    private val baseModel: BaseModel<List<String>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onError()
        viewModel.showToast(baseModel.showMsg)
    }
}
