package com.dornebex.mark.model_trade.dialog

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogRebateFilterBinding
import com.dornebex.mark.widget.BoldTextView

/**
 * Click handler that resets the rebate filter: status goes back to "all", the time filter is reset
 * and marked "all", and the pair goes back to all pairs, on screen and in what confirm passes on.
 */
class OKRebateFilterDialogInitViewClosure1x15(
    private val binding: DialogRebateFilterBinding,
    private val dialog: OKRebateFilterDialog
) : (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        dialog.status = Applanga.d(dialog, R.string.all)
        binding.statusAllTV.isSelected = true
        binding.statusWaitingTV.isSelected = false
        binding.statusReceivedTV.isSelected = false
        binding.statusCloseTV.isSelected = false
        // resetTimeStatus runs before timeAllTV is selected, so "all" stays selected afterwards.
        dialog.resetTimeStatus()
        binding.timeAllTV.isSelected = true
        dialog.startTime = 0L

        dialog.pair = Applanga.d(dialog, R.string.all_pairs)
        Applanga.r(binding.allPairTV, dialog.pair)
    }
}
