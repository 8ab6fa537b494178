/*
 * Sell-side twin of the buy-label callback: a linked account (non-null link, user_id not "0")
 * shows the sell string and the base asset, otherwise the unlock-trade string.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding

class OKXSpotFragmentSetConfirmButtonTextClosure1x2(
    private val binding: FragmentOkxSpotBinding,
    private val fragment: OKXSpotFragment
) : (BNAccountBean.Link?) -> Unit {

    override fun invoke(link: BNAccountBean.Link?) {
        if (null != link && "0" != link.user_id) {
            // A null mPairBean renders as the literal "null" after the word.
            Applanga.r(binding.tvConfirm, "${Applanga.d(fragment, R.string.ok_order_sell)} ${fragment.mPairBean?.baseAsset}")
        } else {
            Applanga.r(binding.tvConfirm, Applanga.d(fragment, R.string.okx_prep_unlock_trade))
        }
    }
}
