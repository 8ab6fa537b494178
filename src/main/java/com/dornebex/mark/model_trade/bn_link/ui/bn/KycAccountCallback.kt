/*
 * Receives an account link but does not read it. Only while the fragment is visible to the user,
 * it shows the default KYC dialog built from the fragment's bnKycStatusBean. The dialog's action
 * runs KycDialogAction, which fetches a KYC URL and opens it in a browser.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.util.BNUtil

internal class KycAccountCallback(
    private val fragment: BNContractFragment,
    private val model: BNContractTradeViewModel,
) : (BNAccountBean.Link?) -> Unit {
    override fun invoke(it: BNAccountBean.Link?) {
        if (fragment.isVisibleToUser) {
            // The fourth parameter keeps its default value
            BNUtil.showDefaultBNKycDialog(
                fragment.context,
                fragment.bnKycStatusBean,
                fragment.childFragmentManager
            ) { KycDialogAction(model, fragment)() }
        }
    }
}
