/*
 * Handles the click on a grid earnings row header: each call flips the pair's open flag, shows or
 * hides the detail layout, and runs a 200 ms arrow rotation.
 */
package com.dornebex.mark.model_trade.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.dornebex.frame.util.AnimUtil
import com.dornebex.mark.model_trade.databinding.ItemGridEarningBinding
import com.dornebex.mark.model_trade.model.GridPlacedPairBean

import unnamed.gone
import unnamed.visible

// Expands or collapses the pair's detail section and rotates the arrow accordingly.
class GridEarningsAdapterConvertClosure1x1x3(
    private val pairBean: GridPlacedPairBean,
    private val binding: ItemGridEarningBinding
) : Function1<ConstraintLayout, Unit> {
    override fun invoke(it: ConstraintLayout) {
        // The open state lives on the bean rather than on the view, so a rebound row can read it
        // again.
        if (pairBean.isOpen) {
            pairBean.isOpen = false
            binding.layoutContent.gone()
            // Closing turns the arrow from 180 to 360 and opening turns it from 0 to 180, so one
            // full cycle brings the arrow back to where it started.
            AnimUtil.rotateTransfer180To360(binding.ivArrow, 200)
        } else {
            pairBean.isOpen = true
            binding.layoutContent.visible()
            AnimUtil.rotateTransfer0To180(binding.ivArrow, 200)
        }
    }
}
