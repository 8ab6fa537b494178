/*
 * Reacts to the agreement dialog's agree callback by setting the activity's isReadAgreement flag
 * and checking cbAgreement on the binding.
 */
package com.dornebex.mark.model_me.lpoa.ui

import com.dornebex.mark.model_me.databinding.ActivityAddLpoaBinding

class AddLPOAActivityPaddingAgreementOnClickClosure1x1x1(
    private val activity: AddLPOAActivity,
    private val binding: ActivityAddLpoaBinding
) : LPOAAgreementDialog.OperationListener {
    override fun agree() {
        activity.isReadAgreement = true
        binding.cbAgreement.isChecked = true
    }

}
