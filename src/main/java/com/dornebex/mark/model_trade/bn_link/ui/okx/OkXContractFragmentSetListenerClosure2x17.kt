/*
 * Handles taps on order book rows. A price tap copies the row's key into the price input. An
 * amount tap does the same, and while a preference is on it also fills the amount input from the
 * row's value, capped at the fragment's maximum openable amount. An amount tap can also show a
 * hint dialog once. Both paths call fragment.getLimit right after the price changes.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.core.UserPrefs
import app.resource.ResourceUtil
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.model.pair.TextPair
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding
import com.dornebex.mark.model_trade.orderbook.OrderbookOperationListener

class OkXContractFragmentSetListenerClosure2x17(
    private val binding: ActivityOkxContractBinding,
    private val fragment: OkXContractFragment,
) : OrderbookOperationListener() {

    override fun onPriceClick(item: TextPair?) {
        super.onPriceClick(item)
        item?.run {
            // The key is parsed to BigDecimal and printed with toPlainString, so it never shows
            // exponent notation, then passed through AmountFormat.stripTrailingZeros before being
            // animated in.
            binding.inputPrice.setContentWithAnimation(
                AmountFormat.stripTrailingZeros(
                    DecimalUtils.toBigDecimal(key).toPlainString()
                )
            )
            fragment.getLimit()
        }
    }

    override fun onAmountClick(item: TextPair?) {
        super.onAmountClick(item)
        item?.run {
            binding.inputPrice.setContentWithAnimation(
                AmountFormat.stripTrailingZeros(
                    DecimalUtils.toBigDecimal(
                        key
                    ).toPlainString()
                )
            )
            fragment.getLimit()
            // This preference defaults to true, so the amount is filled unless the user has turned
            // it off.
            if (UserPrefs.getBooleanByKey("okx_click_depth_volumn_entry", true)) {
                // The value is capped by maxCanOpenString. A value of 5 with a maximum of 3 gives
                // 3, and a value of 2 gives 2. A maximum of 0 gives an empty string rather than
                // "0".
                val num = if (DecimalUtils.compare(value, fragment.maxCanOpenString) > 0) {
                    if (DecimalUtils.compare(fragment.maxCanOpenString, "0") == 0) "" else fragment.maxCanOpenString
                } else {
                    value
                }
                // In this branch the amount is divided by the pair's ctVal with scale 0 through
                // divideDown, and thousands separators are off. Otherwise num is shown as it is,
                // with separators on.
                if (fragment.needTailZero(num)) {
                    binding.inputAmount.markEditText.setNeedThousandth(false)
                    binding.inputAmount.setContentWithAnimation(
                        DecimalUtils.divideDown(
                            num, fragment.mPairBean?.ctVal, 0
                        )
                    )
                } else {
                    binding.inputAmount.markEditText.setNeedThousandth(true)
                    binding.inputAmount.setContentWithAnimation(num)
                }
            }
            // The flag is cleared right after show, so the dialog appears on the first amount tap
            // only. Its left button opens OKXSettingActivity if the fragment still has a context.
            if (UserPrefs.getBooleanByKey(
                    "okx_click_depth_volumn_entry_dialog",
                    true
                )
            ) {
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.bn_setting_click_depth))
                    .setContent(ResourceUtil.getString(R.string.bn_setting_click_depth_desc))
                    .setRightText(ResourceUtil.getString(R.string.got_it))
                    .setLeftText(ResourceUtil.getString(R.string.bn_setting_go_set))
                    .setLeftListener {
                        fragment.context?.let { ct ->
                            OKXSettingActivity.startActivity(ct)
                        }
                    }.show(fragment.childFragmentManager)
                UserPrefs.setBooleanByKey("okx_click_depth_volumn_entry_dialog", false)
            }
        }
    }

}
