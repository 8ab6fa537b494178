/*
 * Handles a non-success invite-history response: finish runs first, then the view model toasts the
 * response's showMsg, the reverse of the edit-code error path; inviteHistoryModel is left
 * unchanged.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.model.ReferralInviteHistoryDataBean
import kotlinx.coroutines.CoroutineScope

class ReferralInfoViewModelGetInviteHistoryClosure1x2(
    private val finish: () -> Unit,
    private val model: ReferralInfoViewModel,
    private val baseModel: BaseModel<ReferralInviteHistoryDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish()

        val msg = baseModel.showMsg
        model.showToast(msg)
    }
}
