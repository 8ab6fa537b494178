/*
 * Handles order-book row clicks for the fragment's order form. A price click puts the row price
 * into inputPrice and calls getLimit. An amount click does the same, then, when the
 * okx_click_depth_volumn_entry preference is on, fills inputAmount with the row amount capped at
 * maxCanOpenString, and shows an explanatory dialog until its own flag is cleared.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXSettingActivity
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import com.dornebex.mark.model_trade.orderbook.OrderbookOperationListener
import app.core.UserPrefs
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.model.pair.TextPair
import app.resource.ResourceUtil

/**
 * Orderbook click listener for OKX.
 * Implements OrderbookOperationListener to handle onAmountClick and onPriceClick events.
 */
class LeadTradeOkXContractFragmentSetListenerClosure2x15(
    val binding: FragmentLeadTradeOkxContractBinding,
    val fragment: LeadTradeOkXContractFragment
) : OrderbookOperationListener() {

    override fun onAmountClick(item: TextPair?) {
        super.onAmountClick(item)
        // A null row does nothing; the price goes through BigDecimal.toPlainString, which avoids
        // exponent notation, before AmountFormat.remove0Tail formats it.
        item?.let {
            binding.inputPrice.setContentWithAnimation(
                AmountFormat.remove0Tail(
                    DecimalUtils.toBigDecimal(it.price).toPlainString()
                )
            )
            fragment.getLimit()

            if (UserPrefs.getBooleanByKey("okx_click_depth_volumn_entry", true)) {
                // Clamp the clicked amount to what can be opened; nothing when the maximum is zero
                var tempValue = item.amount
                // Example: row amount 50 with maxCanOpenString 20 fills 20; with maxCanOpenString
                // 0 the field is cleared; amounts at or below the maximum pass unchanged.
                if (DecimalUtils.compare(tempValue, fragment.maxCanOpenString) > 0) {
                    if (DecimalUtils.compare(fragment.maxCanOpenString, "0") == 0) {
                        tempValue = ""
                    } else {
                        tempValue = fragment.maxCanOpenString
                    }
                }
                // When needTailZero holds, thousands separators are turned off and the amount is
                // divided by the pair's ctVal, so 50 with ctVal 10 shows 5; otherwise the value is
                // shown with separators.
                if (fragment.needTailZero(tempValue)) {
                    binding.inputAmount.markEditText.setNeedThousandth(false)
                    binding.inputAmount.setContentWithAnimation(
                        DecimalUtils.divideStr(tempValue, fragment.mPairBean?.ctVal, 0)
                    )
                } else {
                    binding.inputAmount.markEditText.setNeedThousandth(true)
                    binding.inputAmount.setContentWithAnimation(tempValue)
                }
            }

            // The dialog flag defaults to true, so the first amount click shows it; the left
            // button opens the OKX settings screen.
            if (UserPrefs.getBooleanByKey("okx_click_depth_volumn_entry_dialog", true)) {
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.bn_setting_click_depth))
                    .setContent(ResourceUtil.getString(R.string.bn_setting_click_depth_desc))
                    .setRightText(ResourceUtil.getString(R.string.got_it))
                    .setLeftText(ResourceUtil.getString(R.string.bn_setting_go_set))
                    .setLeftListener {
                        // The fragment may be detached when the button is tapped, so a null
                        // context skips opening settings.
                        val context = fragment.context
                        if (context != null) {
                            OKXSettingActivity.startActivity(context)
                        }
                    }
                    .show(fragment.childFragmentManager)
                // The flag is cleared right after show, not on dismissal, so however the dialog
                // closes it does not appear again.
                UserPrefs.setBooleanByKey("okx_click_depth_volumn_entry_dialog", false)
            }
        }
    }

    /**
     * Price clicks only set the price and refresh limits; the amount field and the dialog are left
     * alone.
     */
    override fun onPriceClick(item: TextPair?) {
        super.onPriceClick(item)
        item?.let {
            binding.inputPrice.setContentWithAnimation(
                AmountFormat.remove0Tail(
                    DecimalUtils.toBigDecimal(it.price).toPlainString()
                )
            )
            fragment.getLimit()
        }
    }
}
