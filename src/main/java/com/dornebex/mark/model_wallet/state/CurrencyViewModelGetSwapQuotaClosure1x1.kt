/*
 * Picks the remaining quota for mCurrency from the returned list, formats it, stores it on the
 * view model and hands it to finished.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.SwapQuotaItemBean
import app.decimal.AmountFormat
import kotlinx.coroutines.CoroutineScope

class CurrencyViewModelGetSwapQuotaClosure1x1(
    private val baseModel: BaseModel<List<SwapQuotaItemBean>>,
    private val viewModel: CurrencyViewModel,
    private val finished: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When data is null, neither swapQuotaShowAmount nor the finished callback is touched.
        baseModel.data?.let {

            var quotaAmount="0"
            // No break, so the last matching entry wins; with no match the amount stays "0".
            for (quota in it){
                if (quota.currency == viewModel.mCurrency){
                    quotaAmount= quota.remain_quota
                }

            }
            viewModel.swapQuotaShowAmount =
                AmountFormat.formatEight(quotaAmount)
            finished(viewModel.swapQuotaShowAmount)
        }
    }

}
