package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import kotlinx.coroutines.CoroutineScope

/**
 * Handles a successful OK registration response: stores the linked account,
 * or clears the OK state when no account is linked.
 */
class WalletBaseViewModelIsRegisterOKClosure1x1(
    private val records: BaseModel<BNAccountBean>,
    private val viewModel: WalletBaseViewModel,
    private val finish: (String, Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ok = records.data.link
        // A user id of "0" means no account is linked
        if (ok == null || ok.user_id == "0") {
            // Every cached OK field is reset here so stale account or asset data from an earlier
            // link never survives an unlinked response.
            viewModel.isRegisterOK = false
            viewModel.okAssetModel.value = ""
            viewModel.okAcountBean = null
            viewModel.okAssetList = null
            finish("", false)
        } else {
            viewModel.isRegisterOK = true
            // The account is handed to the sub-account manager only when linked; the unlinked
            // branch leaves the manager untouched.
            TradeARouterCommon.getOKSubAccountManager().setOKAccountBean(ok)
            finish("", true)
        }
    }
}
