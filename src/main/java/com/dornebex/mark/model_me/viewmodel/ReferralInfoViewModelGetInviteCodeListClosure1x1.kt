/*
 * Publishes the invite code list: baseModel.data goes into the view model's inviteCodeModel, and
 * finish is called only after that assignment, so completion is never signalled before the new
 * list is stored.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.model.ReferralCodeDataBean
import kotlinx.coroutines.CoroutineScope

class ReferralInfoViewModelGetInviteCodeListClosure1x1(
    private val model: ReferralInfoViewModel,
    private val baseModel: BaseModel<ReferralCodeDataBean>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.inviteCodeModel.value = baseModel.data
        finish.invoke()
    }
}
