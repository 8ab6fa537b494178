/*
 * Stores the fetched invite history: baseModel.data is written to the view model's
 * inviteHistoryModel before finish runs, so the finish callback can read the updated value.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.model.ReferralInviteHistoryDataBean
import kotlinx.coroutines.CoroutineScope

class ReferralInfoViewModelGetInviteHistoryClosure1x1(
    private val model: ReferralInfoViewModel,
    private val baseModel: BaseModel<ReferralInviteHistoryDataBean>,
    private val finish: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.inviteHistoryModel.value = baseModel.data
        finish()
    }
}
