/*
 * Reports a failed invite-code edit: the view model shows the response's showMsg as a toast, then
 * finish is called with false, so the message is queued before the caller is told the edit failed.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class ReferralInfoViewModelEditInviteCodeClosure1x2(
    private val model: ReferralInfoViewModel,
    private val baseModel: BaseModel<Any>,
    private val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val msg = baseModel.showMsg
        model.showToast(msg)
        finish.invoke(false)
    }
}
