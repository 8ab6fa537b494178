/*
 * Suspending block that collects the view model's remove-friend result stream; on a true value it
 * deletes the private conversation with the target user and its message records, and the screen
 * closes only after deletion of the conversation succeeds.
 */
package com.dornebex.mark.model_im.activity

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_im.ImManager
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.viewmodel.PrivateViewModel
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ConversionPrivateProfileActivityStartObserveClosure1x3(
    private val model: PrivateViewModel,
    private val activity: ConversionPrivateProfileActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.removeFriendLiveData.collectLatest {
            if (it) {
                model.targetId?.let { id -> // 删除好友，清除会话缓存
                    ImManager.removeConversation(Conversation.ConversationType.PRIVATE, id) {
                        if (it) {
                            activity.notifyUserInfoChanged()
                            ToastUtil.showToast(Applanga.d(activity.resources, R.string.person_remove_friend_success))
                            activity.finish()
                        }
                    }
                    // 同时清除聊天记录，不接收结果回调
                    ImManager.clearRecords(Conversation.ConversationType.PRIVATE, id) {}
                }
            }
        }
    }
}
