/*
 * Adapts a transfer callback into a suspend block that reads the transaction list from a held
 * response model and reports its first item.
 */
package com.dornebex.mark.model_me.status

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderListBean
import kotlinx.coroutines.CoroutineScope

/**
 * 回调第一条划转记录，没有则回调 null
 */
class MultiMessageCenterViewModelGetTransferMessagesClosure1x1(
    val baseModel: BaseModel<ExchangeTransferOrderListBean>,
    val finished: (ExchangeTransferOrderItemBean?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = baseModel.data?.transactions
        // Null data, a null list or an empty list yields null rather than an index error.
        if (!model.isNullOrEmpty()) {
            finished.invoke(model[0])
        } else {
            finished.invoke(null)
        }
    }
}
