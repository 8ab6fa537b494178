/*
 * Handler that reports false to finish, with the response's showMsg as the message. It holds no
 * model reference, so no model state is changed here.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelIsRegisterBNClosure1x2(
    private val finish: (String, Boolean) -> Unit,
    private val records: BaseModel<BNAccountBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke(records.showMsg, false)
    }
}
