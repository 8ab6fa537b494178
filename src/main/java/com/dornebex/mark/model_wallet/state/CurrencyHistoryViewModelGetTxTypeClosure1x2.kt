/*
 * Suspend function object that, when run in a coroutine scope, hands the showMsg text of its held
 * BaseModel to the error callback.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.CurrencyTypes
import kotlinx.coroutines.CoroutineScope

class CurrencyHistoryViewModelGetTxTypeClosure1x2(private val error: (String) -> Unit, private val records: BaseModel<List<CurrencyTypes>>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error.invoke(records.showMsg)
    }
}
