/*
 * Sets the confirm button label for the short side from the linked account. A link whose user_id
 * is anything other than "0", including null, gets the short label; a null link or user_id "0"
 * gets the unlock-trade label.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding

class OkXContractFragmentSetSideClosure1x2(
    private val binding: ActivityOkxContractBinding,
    private val fragment: OkXContractFragment
) : (BNAccountBean.Link?) -> Unit {
    override fun invoke(it: BNAccountBean.Link?) {
        if (it != null && "0" != it.user_id) {
            // okx 卖出/做空(只是文本)
            Applanga.r(binding.tvConfirm, Applanga.d(fragment, R.string.bn_contract_short))
        } else {
            // okx 开通交易
            Applanga.r(binding.tvConfirm, Applanga.d(fragment, R.string.okx_prep_unlock_trade))
        }
    }
}
