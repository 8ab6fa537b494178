/*
 * Handles a reset check's result: it dismisses the loading indicator, and on success opens the
 * next screen, closes the earlier login and reset screens through ActivityCollector, then finishes
 * this activity.
 */
package com.dornebex.mark.model_login.ui

import com.dornebex.frame.ActivityCollector

class ForgetPwdCheckCodeActivityInitViewClosure1x2x9x1(
    private val activity: ForgetPwdCheckCodeActivity
) : (Boolean, Boolean, String) -> Unit {
    override fun invoke(success: Boolean, isSafeSet: Boolean, username: String) {
        activity.dismissLoading()
        // On failure nothing else runs, so the user stays on this screen.
        if (success) {
            if (isSafeSet) {
                ResetPwdSafeActivity.startActivity(activity)
            } else {
                LoginNewActivity.startActivity(activity, username, false, 0)
            }
            ActivityCollector.finishActivity(LoginNewActivity::class.java)
            ActivityCollector.finishActivity(ResetLoginPwdActivity::class.java)
            ActivityCollector.finishActivity(ForgetPwdCodeActivity::class.java)
            ActivityCollector.finishActivity(ForgetPwdActivity::class.java)
            activity.finish()
        }
    }
}
