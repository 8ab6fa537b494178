/*
 * Click handler for the confirm button that calls fragment.confirm() only when btnConfirm is
 * selected and cbSwapConfirm is checked.
 */
package com.dornebex.mark.model_trade.ui

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentSwapAigoBinding
import com.dornebex.mark.widget.BoldTextView

class SwapAigoFragmentSetListenerClosure1x14(private val binding: FragmentSwapAigoBinding,
                                             private val fragment: SwapAigoFragment) : (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        // A click on an unselected button is ignored with no message.
        if (binding.btnConfirm.isSelected) {
            if (binding.cbSwapConfirm.isChecked) {
                fragment.confirm()
            } else {
                // When the button is selected but the agreement box is unchecked, a toast is shown
                // instead of confirming.
                ToastUtil.showToast(Applanga.d(fragment, R.string.ok_custom_known_agreement))
            }
        }
    }
}
