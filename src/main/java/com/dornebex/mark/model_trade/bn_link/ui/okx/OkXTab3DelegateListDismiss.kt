/*
 * Hides the fragment's loading indicator whether or not the delegate-list request succeeded.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OkXTab3DelegateListDismiss(private val fragment: OkXContractFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.dismissLoading()
    }
}
