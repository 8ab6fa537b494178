/*
 * Updates the balance and error lines after an amount check, then enables or disables the confirm
 * button from the balance flag.
 */
package com.dornebex.mark.model_trade.ui.exchange_transfer

import android.text.TextUtils
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.ActivityExchangeTransferBinding
import unnamed.inVisible
import unnamed.visible

/**
 * Description: 余额不足
 */
class ExchangeTransferActivityInitViewClosure1x5x1(private val binding: ActivityExchangeTransferBinding, private val activity: ExchangeTransferActivity) :
    ((Boolean, Boolean, String) -> Unit) {
    override fun invoke(inputDataful: Boolean, isEnoughBalance: Boolean, errorMsg: String) {
        if (inputDataful) {
            // The error replaces the balance line only when there is input, the balance is short
            // and a message exists. For example, with input present, isEnoughBalance false and an
            // empty message, the balance stays visible but the button is still disabled below.
            if (!isEnoughBalance && !TextUtils.isEmpty(errorMsg)) {
                binding.tvBalance.inVisible()
                binding.tvAmountError.visible()
                Applanga.r(binding.tvAmountError, errorMsg)
            } else {
                binding.tvBalance.visible()
                binding.tvAmountError.inVisible()
                Applanga.r(binding.tvAmountError, "")
            }
        } else {
            binding.tvBalance.visible()
            binding.tvAmountError.inVisible()
            Applanga.r(binding.tvAmountError, "")
        }
        // Runs on every path, even when there is no input.
        activity.updateConfirmStatus(isEnoughBalance)

    }
}
