/*
 * Suspend handler for a successful sub detail response; the scope argument is ignored and finish
 * is called only after the detail is stored.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.model.ReferralFriend
import kotlinx.coroutines.CoroutineScope

// Sub detail loaded: publish it, then end loading
class ReferralClientViewModelGetSubDetailClosure1x1(
    private val viewModel: ReferralClientViewModel,
    private val baseModel: BaseModel<ReferralFriend>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Assigned before finish, so the new detail is already in friendDetailModel when loading
        // ends.
        viewModel.friendDetailModel.value = baseModel.data
        finish.invoke()
    }
}
