/*
 * Suspend handler for a failed sub detail response; the scope argument is ignored and the message
 * comes from the response's showMsg.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.model.ReferralFriend
import kotlinx.coroutines.CoroutineScope

// Sub detail request failed: end loading, then show the server message
class ReferralClientViewModelGetSubDetailClosure1x2(
    private val finish: () -> Unit,
    private val viewModel: ReferralClientViewModel,
    private val baseModel: BaseModel<ReferralFriend>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Called first, so loading has already ended even if showToast throws.
        finish.invoke()
        viewModel.showToast(baseModel.showMsg)
    }
}
