package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import kotlinx.coroutines.CoroutineScope

/** Reports the server message of a failed OK asset balance request. */
class WalletOKCurrencyViewModelGetOKAssetBalanceClosure1x2(
    private val finished: (String) -> Unit,
    private val baseModel: BaseModel<BNCommonResponseBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The failure path forwards the server's own message to the callback instead of the fixed
        // text used for thrown errors.
        finished(baseModel.showMsg)
    }
}
