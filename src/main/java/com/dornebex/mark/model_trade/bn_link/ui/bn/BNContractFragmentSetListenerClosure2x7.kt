/*
 * Handles taps on order book rows for the contract form. A price tap copies the row's price into
 * the price input. An amount tap does the same and, when the stored setting allows, also fills the
 * amount input, capped at the fragment's maximum openable size. The first amount tap also shows a
 * one-time dialog about this behaviour, with a button that opens the settings screen.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import app.core.UserPrefs
import app.resource.ResourceUtil
import app.model.pair.TextPair
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding
import com.dornebex.mark.model_trade.orderbook.OrderbookOperationListener

class BNContractFragmentSetListenerClosure2x7(private val binding: ActivityBnContractBinding,private val fragment:BNContractFragment):
    OrderbookOperationListener() {
    override fun onPriceClick(pair: TextPair?) {
        super.onPriceClick(pair)
        pair?.also {
            // The row's key is turned into a BigDecimal and then toPlainString, so exponent forms
            // such as 1E-7 never reach the input; remove0Tail is applied to that text.
            binding.inputPrice.setContentWithAnimation(
                AmountFormat.remove0Tail(
                    DecimalUtils.toBigDecimal(it.key).toPlainString()
                )
            )
        }
    }

    override fun onAmountClick(pair: TextPair?) {
        super.onAmountClick(pair)
        pair?.also {
            binding.inputPrice.setContentWithAnimation(
                AmountFormat.remove0Tail(
                    DecimalUtils.toBigDecimal(it.key).toPlainString()
                )
            )
            // Reads true when the key was never written, so the amount is filled unless the key
            // was stored as false.
            if (UserPrefs.getBooleanByKey("bn_click_depth_volumn_entry", true)) {
                // A row amount above maxCanOpenString is replaced by the maximum. For example, a
                // row of 5 with a maximum of 3 fills 3, and a maximum of 0 clears the field
                // instead.
                if (DecimalUtils.compare(
                        it.amount,
                        fragment.maxCanOpenString
                    ) > 0
                ) {
                    binding.inputAmount.setContentWithAnimation(
                        if (DecimalUtils.compare(
                                fragment.maxCanOpenString,
                                "0"
                            ) == 0
                        ) "" else fragment.maxCanOpenString
                    )
                } else {
                    binding.inputAmount.setContentWithAnimation(it.amount)
                }
            }
            // This check is independent of the one above, so the dialog can appear even when the
            // amount was not filled.
            if (UserPrefs.getBooleanByKey("bn_click_depth_volumn_entry_dialog", true)) {
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.bn_setting_click_depth))
                    .setContent(ResourceUtil.getString(R.string.bn_setting_click_depth_desc))
                    .setRightText(ResourceUtil.getString(R.string.got_it))
                    .setLeftText(ResourceUtil.getString(R.string.bn_setting_go_set))
                    .setLeftListener {
                        //打开设置页
                        fragment.context?.also { BNSettingActivity.startActivity(it) }
                    }
                    .show(fragment.childFragmentManager)
                // Written as false right after showing, so later amount taps skip the dialog.
                UserPrefs.setBooleanByKey("bn_click_depth_volumn_entry_dialog", false)
            }
        }
    }
}
