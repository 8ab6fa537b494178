/*
 * A no-argument callable that opens the support chat through SupportHelper.openChat for the stored
 * TwoFACheckActivity.
 */
package com.dornebex.mark.model_login.ui

import app.resource.SupportHelper

class TwoFACheckActivityInitViewClosure1x5x1(private val activity: TwoFACheckActivity) : () -> Unit {
    override fun invoke() {
        activity.run {

            SupportHelper.openChat(activity)
        }
    }

}
