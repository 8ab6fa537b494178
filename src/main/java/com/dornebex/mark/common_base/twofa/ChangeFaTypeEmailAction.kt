/*
 * Click handler for the email tab. It asks the fragment's view model to switch the 2FA type to
 * code "3" unless that tab is already selected.
 */
package com.dornebex.mark.common_base.twofa

import com.dornebex.mark.common_base.databinding.FragmentTwoFaBinding
import com.dornebex.mark.widget.MediumTextView

class ChangeFaTypeEmailAction(val binding: FragmentTwoFaBinding, val fragment: TwoFaFragment) : (MediumTextView) -> Unit {

    override fun invoke(view: MediumTextView) {
        if (!binding.tvTypeEmail.isSelected) {
            fragment.mViewModel?.changeFAType("3")
        }
    }

}
