/*
 * Suspending callback that passes the model's showMsg text to an optional finish listener. The
 * scope argument is not used.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.CurPositionBean
import kotlinx.coroutines.CoroutineScope

class PositionListViewModelGetAnalyseCurPositionClosure1x2(
    private val finish: ((msg: String) -> Unit)?,
    private val model: BaseModel<CurPositionBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When finish is null, nothing runs and the message is dropped.
        finish?.invoke(model.showMsg)
    }
}
