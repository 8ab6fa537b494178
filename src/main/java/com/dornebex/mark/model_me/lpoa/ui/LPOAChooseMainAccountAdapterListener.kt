/*
 * Handles an account picked on the choose-main screen, with behaviour that depends on the view
 * model's isFromSwitch flag; in both branches the activity finishes.
 */
package com.dornebex.mark.model_me.lpoa.ui

import android.app.Activity
import android.content.Intent

import com.dornebex.mark.model_me.lpoa.adapter.LPOAChooseMainAdapter
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountBean
import com.dornebex.mark.model_me.lpoa.state.LPOAChooseMainViewModel

class LPOAChooseMainAccountAdapterListener(
    private val viewModel: LPOAChooseMainViewModel,
    private val activity: LPOAChooseMainActivity
) : LPOAChooseMainAdapter.OperationListener {
    override fun onSelected(accountBean: LPOAMainAccountBean) {
        // When true, the account goes back to the caller as the LPOAAccount result extra;
        // otherwise SwitchLPOAAccountActivity is started with it.
        if (viewModel.isFromSwitch) {
            activity.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("LPOAAccount", accountBean)
            })
            activity.finish()
        } else {
            SwitchLPOAAccountActivity.startActivity(activity, accountBean)
            activity.finish()
        }
    }

}
