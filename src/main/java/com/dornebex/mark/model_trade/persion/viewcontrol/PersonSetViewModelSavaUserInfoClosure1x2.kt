/*
 * A coroutine block that reports a save to the finish callback with a fixed code of -1, keeping
 * only the response's display message.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

/**
     * Report the failure of the save with code -1
     */
class PersonSetViewModelSavaUserInfoClosure1x2(
    private val finish: (code: Int, message: String) -> Unit,
    private val baseModel: BaseModel<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(-1, baseModel.showMsg)
    }
}
