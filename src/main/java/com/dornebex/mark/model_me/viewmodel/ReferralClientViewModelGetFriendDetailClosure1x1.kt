/*
 * Suspend callback that puts the response's ReferralFriend data into the view model's
 * friendDetailModel and then calls finish.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.model.ReferralFriend
import kotlinx.coroutines.CoroutineScope

/**
 * 好友详情获取成功
 */
class ReferralClientViewModelGetFriendDetailClosure1x1(
    private val viewModel: ReferralClientViewModel,
    private val baseModel: BaseModel<ReferralFriend>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is stored before finish runs, so anything finish starts can already read the
        // new friend detail.
        viewModel.friendDetailModel.value = baseModel.data
        finish()
    }
}
