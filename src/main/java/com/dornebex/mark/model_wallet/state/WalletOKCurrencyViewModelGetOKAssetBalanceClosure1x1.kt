package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKAssetBalanceItemBean
import kotlinx.coroutines.CoroutineScope

/** Stores the loaded OK asset balances, then requests the price. */
class WalletOKCurrencyViewModelGetOKAssetBalanceClosure1x1(
    private val viewModel: WalletOKCurrencyViewModel,
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val finished: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The parsed list replaces any earlier one, so the price step below matches only against
        // balances from this response.
        viewModel.okAssetList = JsonUtil.parseToList(baseModel.data.body, OKAssetBalanceItemBean::class.java)
        // The callback is called once, by whichever price closure runs later.
        viewModel.getPrice(finished)
    }
}
