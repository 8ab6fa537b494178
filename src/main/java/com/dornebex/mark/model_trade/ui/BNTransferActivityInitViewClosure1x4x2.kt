/*
 * Handles amount validation results on the transfer screen, showing either the balance line or an
 * error message in its place. An error is shown only when checkMinMax is true and errorMsg is
 * non-empty; every other case shows the balance and clears the error text.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextUtils
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.ActivityBnTransferBinding
import unnamed.inVisible
import unnamed.visible

class BNTransferActivityInitViewClosure1x4x2(
    val binding: ActivityBnTransferBinding,
    val activity: BNTransferActivity
) : (Boolean, Boolean, String) -> Unit {

    override fun invoke(checkMinMax: Boolean, checkAmount: Boolean, errorMsg: String) {
        if (checkMinMax) {
            if (!TextUtils.isEmpty(errorMsg)) {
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

        // Runs for every result: checkAmount drives the confirm state, and with openQuickenRL set
        // the quicken amount is rechecked before its fee is refreshed.
        activity.updateConfirmStatus(checkAmount)
        if (activity.openQuickenRL) {
            activity.checkQuickenAmount()
            activity.setQuickenFee()
        }
    }
}
