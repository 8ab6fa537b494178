/*
 * Business-error handler for the KYC usage request that reports the TradeErrorUtil.getErrorMsg
 * text through the view model's mError rather than through a passed-in callback.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.common.utils.TradeErrorUtil
import com.dornebex.mark.model_wallet.model.KycUsedBean
import kotlinx.coroutines.CoroutineScope

class TransferViewModelGetKycUsedClosure1x2(
    private val viewModel: TransferViewModel,
    private val kycUsed: BaseModel<KycUsedBean.DateBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mError(TradeErrorUtil.getErrorMsg(kycUsed))
    }
}
