/*
 * Suspend block that passes the blacklist-removal response's `isSuccess` to the callback and
 * ignores its coroutine scope.
 */
package com.dornebex.mark.model_im

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class ImManagerRemoveFromBlackListClosure1x1(
    val success: (Boolean)->Unit,
    val result: BaseModel<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        success(result.isSuccess)
    }
}
