/*
 * Checks a possibly null account link and reports through finish whether it is usable, sending the
 * user to registration when it is not.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.model_trade.ui.OKRegisterActivity

class OkXContractFragmentCheckKycAndAccountClosure(
    private val finish: (Boolean) -> Unit,
    private val fragment: OkXContractFragment
) : (BNAccountBean.Link?) -> Unit {
    override fun invoke(link: BNAccountBean.Link?) {
        // A null link or a user_id equal to the string "0" counts as unlinked.
        if (link == null || link.user_id == "0") {
            // Registration opens only while the fragment has a context, but finish(false) runs
            // either way.
            fragment.context?.let { ctx ->
                OKRegisterActivity.startActivity(ctx)
            }
            finish(false)
        } else{
            finish(true)
        }
    }
}
