/*
 * Handles amount-validation results by swapping the balance text for an error message. It then
 * updates the confirm button state through the activity, and rechecks the quicken amount and fee
 * when that option is visible.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextUtils

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.ActivityOkTransferBinding

import unnamed.inVisible
import unnamed.isVisible
import unnamed.visible

class OKTransferActivityInitViewClosure1x4x1(
    private val binding: ActivityOkTransferBinding,
    private val activity: OKTransferActivity,
) : Function3<Boolean, Boolean, String, Unit> {
    override fun invoke(hasInput: Boolean, enabled: Boolean, error: String) {
        if (hasInput) {
            // The error shows only for rejected input that has a non-empty message; every other
            // case restores the balance and clears the error text.
            if (!enabled && !TextUtils.isEmpty(error)) {
                binding.tvBalance.inVisible()
                binding.tvAmountError.visible()
                Applanga.r(binding.tvAmountError, error)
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

        // This runs in every branch, even when there is no input.
        activity.updateConfirmStatus(enabled)
        if (binding.openQuickenTV.isVisible()) {
            activity.checkQuickenAmount()
            activity.setQuickenFee()
        }
    }

}
