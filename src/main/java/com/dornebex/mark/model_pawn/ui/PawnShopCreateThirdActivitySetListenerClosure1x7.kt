/*
 * Click handler that toggles the rlvProcedures list between visible and gone and swaps the
 * ivProcedures arrow to match: unfold while the list is hidden, fold while it is shown.
 */
package com.dornebex.mark.model_pawn.ui

import android.widget.ImageView
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ActivityPawnCreateCreateThirdBinding
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.isVisible
import unnamed.visible

class PawnShopCreateThirdActivitySetListenerClosure1x7 constructor(private val binding: ActivityPawnCreateCreateThirdBinding) :
    (ImageView) -> Unit {
    /**
     * The clicked view is ignored, and the state is read only from the list's current visibility.
     */
    override fun invoke(imageView: ImageView) {
        if (binding.rlvProcedures.isVisible()) {
            binding.rlvProcedures.gone()
            binding.ivProcedures.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_arrow_right_unfold))
        } else {
            binding.ivProcedures.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_arrow_down_fold))
            binding.rlvProcedures.visible()
        }
    }
}
