/*
 * Suspend block that always reports false to the callback, whatever the scope it is invoked with.
 */
package com.dornebex.mark.model_im

import kotlinx.coroutines.CoroutineScope

class ImManagerRemoveFromBlackListClosure1x2(
    val success: (Boolean)->Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        success(false)
    }
}
