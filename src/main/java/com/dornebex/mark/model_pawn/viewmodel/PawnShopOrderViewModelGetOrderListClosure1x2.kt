/*
 * Wraps a no-argument error callback as a suspend scope handler that just calls it and ignores the
 * scope.
 */
package com.dornebex.mark.model_pawn.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * description 请求错误操作
 */
class PawnShopOrderViewModelGetOrderListClosure1x2(private val error:()->Unit) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        error()
    }
}
