/*
 * Click handler for a RegularTextView that opens ExchangeRecordActivity from the fragment's
 * mActivity, passing 1 when switchAigoSM is checked and 0 when it is not, so the opened screen
 * follows the switch state.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.databinding.FragmentSwapAigoBinding
import com.dornebex.mark.widget.RegularTextView

class SwapAigoFragmentSetListenerClosure1x10(private val binding: FragmentSwapAigoBinding,
                                             private val fragment: SwapAigoFragment) : (RegularTextView) -> Unit {
    override fun invoke(it: RegularTextView) {
        if (binding.switchAigoSM.isChecked) {
            ExchangeRecordActivity.startActivity(fragment.mActivity, 1)
        } else {
            ExchangeRecordActivity.startActivity(fragment.mActivity, 0)
        }
    }
}
