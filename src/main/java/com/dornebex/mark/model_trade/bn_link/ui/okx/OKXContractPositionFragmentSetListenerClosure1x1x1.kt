/*
 * Opens the position list for the current user once a check passes; a false result, or a fragment
 * that no longer has a context, does nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.navigation.AppRouter
import com.dornebex.mark.model_trade.persion.ui.PositionListActivity

/**
 * Open Position List Callback
 *
 * Handles opening the detailed position list screen
 */
class OKXContractPositionFragmentSetListenerClosure1x1x1(
    private val fragment: OKXContractPositionFragment
) : (Boolean) -> Unit {
    override fun invoke(passed: Boolean) {
        if (passed) {
            fragment.context?.let {
                // The user id is read from AppRouter's user info provider at call time.
                PositionListActivity.startActivity(
                    it,
                    AppRouter.getUserInfoProvider().getUserId(),
                    "",
                    ""
                )
            }
        }
    }
}
