/*
 * Callback for a token switch response that did not succeed: it turns the response message into a
 * thrown IllegalStateException.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.TokenSwithsBean
import kotlinx.coroutines.CoroutineScope

class CurrencyLastViewModelQueryTokenSwitchesClosure1x2(
    private val model: BaseModel<TokenSwithsBean.DataBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If showMsg is null, toString gives the text "null", so the exception is still created.
        throw IllegalStateException(model.showMsg.toString())
    }
}
