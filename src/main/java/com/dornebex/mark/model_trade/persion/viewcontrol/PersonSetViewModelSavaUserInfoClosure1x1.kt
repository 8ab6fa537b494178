/*
 * A coroutine block that passes the save response's own code and display message to the finish
 * callback unchanged, so the caller judges the outcome from that code.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

/**
     * Report the result code and message of the save
     */
class PersonSetViewModelSavaUserInfoClosure1x1(
    private val finish: (code: Int, message: String) -> Unit,
    private val baseModel: BaseModel<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(baseModel.code, baseModel.showMsg)
    }
}
