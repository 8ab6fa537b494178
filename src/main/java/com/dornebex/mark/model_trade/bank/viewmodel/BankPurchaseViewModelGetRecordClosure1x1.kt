package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CabitalRecordDataBean
import kotlinx.coroutines.CoroutineScope

/** Passes the order id of the first record with status "4" to [success], or "" if there is none. */
class BankPurchaseViewModelGetRecordClosure1x1(
    private val baseModel: BaseModel<CabitalRecordDataBean>,
    private val success: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null data or content, or no match, all collapse to "", so callers cannot tell an empty
        // list from a missing body.
        val orderId =
            baseModel.data?.content?.filter { it.status == "4" }?.let {
                it.firstOrNull()?.order_id
            } ?: ""
        success.invoke(orderId)
    }
}
