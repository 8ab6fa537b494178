/*
 * Dialog listener that, when the user agrees, sets the activity's isReadAgreement flag and ticks
 * the agreement checkbox.
 */
package com.dornebex.mark.model_me.lpoa.ui

import com.dornebex.mark.model_me.databinding.ActivityAddLpoaBinding

class AddLPOAActivityInitViewClosure1x5x1(
    private val activity: AddLPOAActivity,
    private val binding: ActivityAddLpoaBinding
) :
    LPOAAgreementDialog.OperationListener {
    override fun agree() {
        activity.isReadAgreement = true
        binding.cbAgreement.isChecked = true
    }

}
