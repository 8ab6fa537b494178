/*
 * A suspend callback run with a coroutine scope: it reports false through finish, then shows the
 * model's message as a toast.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class ReferralClientViewModelSetAsSubClosure1x2(
    private val finish: (Boolean) -> Unit,
    private val viewModel: ReferralClientViewModel,
    private val baseModel: BaseModel<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs before the toast; the scope argument is not used.
        finish(false)
        viewModel.showToast(baseModel.showMsg)
    }
}
