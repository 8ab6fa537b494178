/*
 * Suspend callback for a failed friend-detail response that calls finish, then has the view model
 * show the response's showMsg as a toast, leaving friendDetailModel as it was.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.model.ReferralFriend
import kotlinx.coroutines.CoroutineScope

/**
 * 好友详情获取失败
 */
class ReferralClientViewModelGetFriendDetailClosure1x2(
    private val finish: () -> Unit,
    private val viewModel: ReferralClientViewModel,
    private val baseModel: BaseModel<ReferralFriend>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish()
        viewModel.showToast(baseModel.showMsg)
    }
}
