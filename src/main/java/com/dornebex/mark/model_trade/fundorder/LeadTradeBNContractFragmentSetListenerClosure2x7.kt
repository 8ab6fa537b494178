/*
 * Handles taps on order book rows for the trade fragment. A price tap fills the price field. An
 * amount tap also fills the amount field when the depth-entry preference allows, capped at the
 * fragment's maximum openable amount. The first amount tap while the dialog preference is still
 * true shows a one-time explanation dialog, whose left button opens the settings screen.
 */
package com.dornebex.mark.model_trade.fundorder

import app.core.UserPrefs
import app.resource.ResourceUtil
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.model.pair.TextPair
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNSettingActivity
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding
import com.dornebex.mark.model_trade.orderbook.OrderbookOperationListener

class LeadTradeBNContractFragmentSetListenerClosure2x7(
    private val binding: FragmentLeadTradeBnContractBinding,
    private val fragment: LeadTradeBNContractFragment,
) : OrderbookOperationListener() {

    override fun onAmountClick(item: TextPair?) {
        super.onAmountClick(item)
        item?.let {
            // The row key is the price; toPlainString keeps it out of exponent notation before
            // trailing zeros are stripped.
            binding.inputPrice.setContentWithAnimation(
                AmountFormat.stripTrailingZeros(DecimalUtils.toBigDecimal(it.key).toPlainString())
            )
            // Both preferences default to true when they have never been set.
            if (UserPrefs.getBooleanByKey("bn_click_depth_volumn_entry", true)) {
                // If the row amount exceeds the maximum, the maximum is entered instead. A maximum
                // equal to zero clears the field rather than entering 0.
                if (DecimalUtils.compare(
                        it.value,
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
                    binding.inputAmount.setContentWithAnimation(it.value)
                }
            }
            if (UserPrefs.getBooleanByKey("bn_click_depth_volumn_entry_dialog", true)) {
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.bn_setting_click_depth))//设置标题
                    .setContent(ResourceUtil.getString(R.string.bn_setting_click_depth_desc))//设置内容
                    .setRightText(ResourceUtil.getString(R.string.got_it))//设置右边 文本
                    .setLeftText(ResourceUtil.getString(R.string.bn_setting_go_set))//设置左边 文本
                    .setLeftListener {
                        fragment.context?.run {
                            BNSettingActivity.startActivity(this)
                        }
                    }.show(fragment.childFragmentManager)

                // This is written after show, so the dialog appears only once unless the
                // preference is set back to true.
                UserPrefs.setBooleanByKey("bn_click_depth_volumn_entry_dialog", false)
            }
        }
    }

    override fun onPriceClick(item: TextPair?) {
        super.onPriceClick(item)
        item?.let {
            binding.inputPrice.setContentWithAnimation(
                AmountFormat.stripTrailingZeros(DecimalUtils.toBigDecimal(it.key).toPlainString())
            )
        }
    }
}
