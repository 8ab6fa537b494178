/*
 * Business-error handler for the token switches request that passes the TradeErrorUtil.getErrorMsg
 * text for this response to the view model's mError.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.common.utils.TradeErrorUtil
import com.dornebex.mark.model_wallet.model.TokenSwithsBean
import kotlinx.coroutines.CoroutineScope

class TransferViewModelQueryTokenSwitchesClosure1x2(
    private val viewModel: TransferViewModel,
    private val baseModel: BaseModel<TokenSwithsBean.DataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mError(TradeErrorUtil.getErrorMsg(baseModel))
    }
}
