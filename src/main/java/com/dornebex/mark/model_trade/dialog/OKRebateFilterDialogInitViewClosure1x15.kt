package com.dornebex.mark.model_trade.dialog

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogRebateFilterBinding
import com.dornebex.mark.widget.BoldTextView

/**
 * Click handler that resets the rebate filter: status goes back to "all", the time filter is reset
 * and marked "all", and the pair label shows the all-pairs text.
 */
class OKRebateFilterDialogInitViewClosure1x15(
    private val binding: DialogRebateFilterBinding,
    private val dialog: OKRebateFilterDialog
) : (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        binding.statusAllTV.isSelected = true
        binding.statusWaitingTV.isSelected = false
        binding.statusReceivedTV.isSelected = false
        binding.statusCloseTV.isSelected = false
        // resetTimeStatus runs before timeAllTV is selected, so "all" stays selected afterwards.
        dialog.resetTimeStatus()
        binding.timeAllTV.isSelected = true

        Applanga.r(binding.allPairTV, Applanga.d(dialog, R.string.all_pairs))
    }
}
