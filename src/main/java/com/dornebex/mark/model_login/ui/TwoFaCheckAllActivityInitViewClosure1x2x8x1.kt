/*
 * Opens the support chat from the held activity when invoked as a no-argument callback.
 */
package com.dornebex.mark.model_login.ui

import app.resource.SupportHelper

class TwoFaCheckAllActivityInitViewClosure1x2x8x1(val activity:TwoFaCheckAllActivity):()->Unit {
    override fun invoke() {
        SupportHelper.openChat(activity)
    }

}
