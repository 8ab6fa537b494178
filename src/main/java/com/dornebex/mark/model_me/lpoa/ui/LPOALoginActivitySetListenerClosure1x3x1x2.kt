/*
 * Forwards an account chosen in LPOAChooseAccountDialog to the view model's updateSelectedAccount,
 * and is skipped while viewModel is null.
 */
package com.dornebex.mark.model_me.lpoa.ui

import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountBean

class LPOALoginActivitySetListenerClosure1x3x1x2(
    private val activity: LPOALoginActivity,
) : LPOAChooseAccountDialog.OperationListener {
    override fun onSelected(accountBean: LPOAMainAccountBean) {
        activity.viewModel?.updateSelectedAccount(accountBean)
    }
}
