/*
 * Suspend callback that copies the response's ReferralFriendDataBean payload into the view model's
 * friendDataModel and then calls finish.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.model.ReferralFriendDataBean
import kotlinx.coroutines.CoroutineScope

/**
 * 好友列表获取成功
 */
class ReferralClientViewModelGetFriendListClosure1x1(
    private val viewModel: ReferralClientViewModel,
    private val baseModel: BaseModel<ReferralFriendDataBean>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is stored before finish runs, so anything finish starts can already read the
        // new list data.
        viewModel.friendDataModel.value = baseModel.data
        finish()
    }
}
