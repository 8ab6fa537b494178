/*
 * Suspending function object that watches the remove-friend result flow. On success it asks
 * ImManager to remove the private conversation with the view model's target and to clear its
 * records. Only when the removal callback reports true does it show a toast and finish the
 * activity.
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

class MyConversionConversionActivityStartObserveClosure1x3(
    private val model: PrivateViewModel,
    private val activity: MyConversionConversionActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.removeFriendLiveData.collectLatest { success: Boolean ->
            if (success) {
                // With a null targetId nothing happens, even after a successful removal, because
                // there is no conversation to address.
                model.targetId?.let { targetId ->
                    // Drop the private conversation and its message history
                    ImManager.removeConversation(
                        Conversation.ConversationType.PRIVATE,
                        targetId
                    ) { removed: Boolean ->
                        if (removed) {
                            ToastUtil.showToast(
                                Applanga.d(
                                    activity.resources,
                                    R.string.person_remove_friend_success
                                )
                            )
                            // Finishing happens only inside the removal callback, so a false
                            // result leaves the screen open with no message.
                            activity.finish()
                        }
                    }
                    // This call starts right after removeConversation without waiting for its
                    // callback, and its Boolean result is ignored.
                    ImManager.clearRecords(
                        Conversation.ConversationType.PRIVATE,
                        targetId
                    ) { _: Boolean -> }
                }
            }
        }
    }
}
