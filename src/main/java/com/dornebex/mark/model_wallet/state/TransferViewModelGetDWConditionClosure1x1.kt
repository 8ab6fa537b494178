/*
 * Success handler for the deposit/withdraw condition request that first posts a message with what
 * = 5 to the event bus. Only if the response carries data does it store the list on the view model
 * and then call paddingToken.
 */
package com.dornebex.mark.model_wallet.state

import android.os.Message
import app.core.RxEventBus
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.CurrencyConditionBean
import kotlinx.coroutines.CoroutineScope

class TransferViewModelGetDWConditionClosure1x1(
    private val baseModel: BaseModel<List<CurrencyConditionBean>>,
    private val viewModel: TransferViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = baseModel.data
        // Posted to the event bus whether or not data came back
        val message = Message.obtain()
        message.what = 5
        RxEventBus.getInstance().post("MESSAGE", message)
        // A null payload leaves the view model's earlier list and state untouched.
        if (data != null) {
            viewModel.conditionBeanList = data
            viewModel.paddingToken()
        }
    }
}
