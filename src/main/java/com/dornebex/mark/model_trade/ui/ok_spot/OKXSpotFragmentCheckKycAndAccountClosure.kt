/*
 * Turns an account-link result into a pass/fail callback, first sending users with no linked
 * account to registration.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.model_trade.ui.OKRegisterActivity

class OKXSpotFragmentCheckKycAndAccountClosure(
    private val finish: (Boolean) -> Unit,
    private val fragment: OKXSpotFragment
) : (BNAccountBean.Link?) -> Unit {

    override fun invoke(link: BNAccountBean.Link?) {
        if (null == link || "0" == link.user_id) {
            fragment.context?.let {
                OKRegisterActivity.startActivity(it)
            }
            // Reported even when the fragment has no context and no screen was opened.
            finish(false)
        } else {
            finish(true)
        }
    }
}
