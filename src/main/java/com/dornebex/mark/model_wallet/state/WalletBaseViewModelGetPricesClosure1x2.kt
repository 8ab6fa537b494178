/*
 * Success handler for a batch price request: isBn picks whether the returned values build the stop
 * list or the OK asset list, and finished runs afterward either way.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.BnLastPriceBean
import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetPricesClosure1x2(
    val isBn: Boolean,
    val viewModel: WalletBaseViewModel,
    val baseModel: BaseModel<BnLastPriceBean>,
    val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isBn) {
            viewModel.makeStopListData(baseModel.data.values)
        } else {
            viewModel.makeOKAssetListData(baseModel.data.values)
        }
        finished()
    }
}
