/*
 * Click handler for the channel row. It does nothing while the no-channel label is visible;
 * otherwise it opens CreditSelectChannelDialog with the view model's channels for the current pay
 * type, preset with the chosen fiat, token and channel. Confirming a channel stores it on the
 * fragment, calls setChannelData and reports mChannel.
 */
package com.dornebex.mark.model_trade.bank.ui

import android.widget.RelativeLayout
import check.ParamChecks
import com.dornebex.mark.model_trade.databinding.FragmentCreditPurchaseCurrencyBinding
import unnamed.isVisible

class CreditPurchaseCurrencyFragmentSetListenerClosure1x7(
    private val binding: FragmentCreditPurchaseCurrencyBinding,
    private val fragment: CreditPurchaseCurrencyFragment
) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        if (binding.tvChannelNone.isVisible()) return

        // payType must already be set, since !! throws on null; a null view model or a null
        // channel list skips the dialog.
        fragment.mViewModel?.getChannelData(fragment.payType!!)?.let {
            CreditSelectChannelDialog().setData(it).setConfirmClick {
                fragment.channelModel = it
                fragment.setChannelData()
                ParamChecks.reportParam("", "channel", fragment.mChannel)
            }
                .setCurrency(fragment.fiatBean, fragment.tokenBean)
                .setSelectChannel(fragment.mChannel)
                .setMinHeight(false).show(fragment.childFragmentManager)
            ParamChecks.report("")
        }
    }
}
