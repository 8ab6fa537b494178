/*
 * A callable taking a MediumTextView. It ignores that view and asks the activity's presenter to
 * set the two-factor type to "1", but only when tvTypeGA is not already selected, so repeating the
 * action on the current choice does nothing.
 */
package com.dornebex.mark.model_login.ui

import com.dornebex.mark.model_login.databinding.ActivityTwoFaCheckBinding
import com.dornebex.mark.widget.MediumTextView

class TwoFACheckActivityUpdateFATypeViewClosure1x1(private val binding: ActivityTwoFaCheckBinding, private val activity: TwoFACheckActivity) :
    (MediumTextView) -> Unit {
    override fun invoke(view: MediumTextView) {
        binding.run {
            activity.run {
                if (!tvTypeGA.isSelected) {
                    presenter.setTwoFAType("1")
                }
            }

        }

    }

}
