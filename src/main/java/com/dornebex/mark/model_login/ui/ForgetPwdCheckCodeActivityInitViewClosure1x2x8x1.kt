/*
 * Wraps opening the support chat for the activity as a no-argument callback.
 */
package com.dornebex.mark.model_login.ui

import app.resource.SupportHelper

class ForgetPwdCheckCodeActivityInitViewClosure1x2x8x1(
    private val activity: ForgetPwdCheckCodeActivity
): () -> Unit {
    override fun invoke() {
        SupportHelper.openChat(activity)
    }
}
