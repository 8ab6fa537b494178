/*
 * Success handler that parses the response body into account balance items, labels each detail
 * with its currency name, and refreshes the view model's current asset before calling finished.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKAccountBalanceItemBean
import app.resource.CurrencyUtil
import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetOKAccountBalanceClosure1x1(
    val baseModel: BaseModel<BNCommonResponseBean>,
    val finished: () -> Unit,
    val viewModel: WalletBaseViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        JsonUtil.parseToList(
            baseModel.data.body,
            OKAccountBalanceItemBean::class.java
        ).forEach { okAccountBalanceItemBean ->
            viewModel.okAcountBean = okAccountBalanceItemBean
            okAccountBalanceItemBean.details.forEach {
                it.showName = CurrencyUtil.getCurrencyName(it.ccy)
            }
            viewModel.updateOKCurAsset()
        }
        finished()
    }
}
