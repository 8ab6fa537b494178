/*
 * Applies a currency token list response to TransferViewModel: it posts a bus message with code 5,
 * then stores the list in the view model and the cache and calls paddingToken.
 */
package com.dornebex.mark.model_wallet.state

import android.os.Message
import app.core.RxEventBus
import wallet.cache.CurrencyTokenCache
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean

class CurrencyTokenUpdate(
    private val baseModel: BaseModel<MutableList<CurrencyTokenItemBean>>,
    private val viewModel: TransferViewModel
) {
    fun execute() {
        val msg = Message.obtain()
        msg.what = 5
        RxEventBus.getInstance().post("MESSAGE", msg)
        // When data is null, the view model and the cache stay unchanged.
        baseModel.data?.apply {
            viewModel.currencyTokenItemBeans = this
            CurrencyTokenCache.saveTokens(this)
            viewModel.paddingToken()
        }
    }
}
