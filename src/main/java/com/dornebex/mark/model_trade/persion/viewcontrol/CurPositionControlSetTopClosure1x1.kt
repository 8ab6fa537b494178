/*
 * Click handler that toggles the top view's info panel: hiding it shows a down arrow beside the
 * asset label, and showing it shows an up arrow.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutCurPositionTopBinding
import com.dornebex.mark.widget.BoldTextView
import unnamed.gone
import unnamed.isVisible
import unnamed.visible

class CurPositionControlSetTopClosure1x1(private val binding: LayoutCurPositionTopBinding) : (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        if (binding.infoCl.isVisible()) {
            binding.infoCl.gone()
            // The arguments are left, top, right and bottom, and 0 means no drawable, so only the
            // right side gets an arrow.
            binding.assetTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_transfer_down, 0)
        } else {
            binding.assetTV.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.arrow_transfer_up,
                0
            )
            binding.infoCl.visible()
        }
    }

}
