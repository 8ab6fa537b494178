/*
 * Click handler that opens the advanced setting dialog with the current plan data, but only while
 * the close switch is both visible and checked; otherwise the click does nothing.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.widget.LinearLayout
import com.dornebex.mark.model_trade.databinding.FragmentGridParametersBinding
import unnamed.isVisible

class GridParametersFragmentInitViewClosure1x4(
    private val binding: FragmentGridParametersBinding,
    private val fragment: GridParametersFragment
) : (LinearLayout) -> Unit {

    override fun invoke(view: LinearLayout) {
        if (binding.switchClose.isVisible() && binding.switchClose.isChecked) {
            val planBean = fragment.viewModel?.gridPlanData?.value
            fragment.showAdvancedSettingDialog(planBean)
        }
    }
}
