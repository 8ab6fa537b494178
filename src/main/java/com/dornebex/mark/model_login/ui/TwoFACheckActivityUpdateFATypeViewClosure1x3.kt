/*
 * A callable taking a MediumTextView. It ignores that view and asks the activity's presenter to
 * set the two-factor type to "3", but only when tvTypeEmail is not already selected, so repeating
 * the action on the current choice does nothing.
 */
package com.dornebex.mark.model_login.ui

import com.dornebex.mark.model_login.databinding.ActivityTwoFaCheckBinding
import com.dornebex.mark.widget.MediumTextView

class TwoFACheckActivityUpdateFATypeViewClosure1x3(private val binding: ActivityTwoFaCheckBinding, private val activity: TwoFACheckActivity) :
    (MediumTextView) -> Unit {
    override fun invoke(view: MediumTextView) {
        binding.run {
            activity.run {
                if (!tvTypeEmail.isSelected) {
                    presenter.setTwoFAType("3")
                }
            }

        }

    }

}
