/*
 * Runs a suspending unblock request for one user and then launches a follow-up block on
 * ImManager.uiScope. The block depends on whether the request returned or threw.
 */
package com.dornebex.mark.model_im

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ImManagerRemoveFromBlackListClosure(
    private val userId: String,
    private val success: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val model = ImRepository.setUnblockFriend(userId)
            ImManager.uiScope.launch(block = ImManagerRemoveFromBlackListClosure1x1(success, model))
        } catch (e: Exception) {
            // Any Exception from the request ends up here, where no model exists, so only the
            // success callback is handed to the follow-up block.
            ImManager.uiScope.launch(block = ImManagerRemoveFromBlackListClosure1x2(success))
        }
    }
}
