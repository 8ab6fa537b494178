/*
 * Toggles the invitation field each time it is invoked with a layout, and sets the arrow icon to
 * match the new state.
 */
package com.dornebex.mark.model_login.ui

import android.view.View
import android.widget.LinearLayout
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.FragmentRegisterEmailBinding
import unnamed.gone
import unnamed.visible

class RegisterEmailFragmentInitViewClosure1x6(private val binding: FragmentRegisterEmailBinding) :
    (LinearLayout) -> Unit {

    override fun invoke(layout: LinearLayout) {
        // Only GONE counts as collapsed; VISIBLE or INVISIBLE both take the else branch.
        if (binding.etInvitation.visibility == View.GONE) {
            binding.etInvitation.visible()
            binding.ivInvitation.setImageResource(R.drawable.arrow_up_gray)
        } else {
            binding.etInvitation.gone()
            binding.ivInvitation.setImageResource(R.drawable.arrow_down_gray)
        }
    }
}
