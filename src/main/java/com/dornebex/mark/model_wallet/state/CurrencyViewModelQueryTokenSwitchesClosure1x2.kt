package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.TokenSwithsBean
import kotlinx.coroutines.CoroutineScope

/** Reports the server's message when querying the token switches did not succeed. */
class CurrencyViewModelQueryTokenSwitchesClosure1x2(
    private val error: (String) -> Unit,
    private val model: BaseModel<TokenSwithsBean.DataBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passes the server's own text, unlike the thrown-request case, which reports a fixed
        // message.
        error(model.showMsg)
    }
}
