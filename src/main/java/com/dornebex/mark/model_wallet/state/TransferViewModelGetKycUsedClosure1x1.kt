/*
 * Success handler for the KYC usage request that always posts a what = 5 message first. Only when
 * data is present does it store that data on the view model, post a what = 3 message and call
 * getMaxAmount(true).
 */
package com.dornebex.mark.model_wallet.state

import android.os.Message
import app.core.RxEventBus
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.KycUsedBean
import kotlinx.coroutines.CoroutineScope

class TransferViewModelGetKycUsedClosure1x1(
    private val kycUsed: BaseModel<KycUsedBean.DateBean>,
    private val viewModel: TransferViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message1 = Message.obtain()
        message1.what = 5
        RxEventBus.getInstance().post("MESSAGE", message1)
        // Without data it stops here, so only the first message is posted.
        val data = kycUsed.data ?: return
        viewModel.kycUsedBean = data
        val message = Message.obtain()
        message.what = 3
        RxEventBus.getInstance().post("MESSAGE", message)
        viewModel.getMaxAmount(true)
    }
}
