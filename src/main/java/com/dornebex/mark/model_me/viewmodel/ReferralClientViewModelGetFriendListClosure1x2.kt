/*
 * Suspend handler for a failed friend list response, usable wherever a suspend (CoroutineScope) ->
 * Unit is expected; the scope argument is ignored.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.model.ReferralFriendDataBean
import kotlinx.coroutines.CoroutineScope

// Friend list request failed: end loading, then show the server message
class ReferralClientViewModelGetFriendListClosure1x2(
    private val finish: () -> Unit,
    private val viewModel: ReferralClientViewModel,
    private val baseModel: BaseModel<ReferralFriendDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs before showToast, so loading has already ended even if showing the message throws.
        finish.invoke()
        viewModel.showToast(baseModel.showMsg)
    }
}
