/*
 * Adapts a two-argument error callback: when invoked, it passes the captured response's code and
 * showMsg to the callback and ignores the scope.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

/**
 * description 请求错误操作
 */
class PawnShopOrderViewModelRepayClosure1x2(private val error: (Int, String) -> Unit, private val baseModel: BaseModel<Any>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        error(baseModel.code,baseModel.showMsg)
    }
}
