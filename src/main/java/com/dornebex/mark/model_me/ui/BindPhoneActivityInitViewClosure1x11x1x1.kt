/*
 * Acts as a callback taking a success flag and a message: it always dismisses the loading overlay
 * and, only on success, shows a success toast and finishes the activity.
 */
package com.dornebex.mark.model_me.ui

import com.applanga.android.Applanga
import com.dornebex.mark.model_me.R

class BindPhoneActivityInitViewClosure1x11x1x1(val activity: BindPhoneActivity) : ((Boolean, String) -> Unit) {
    override fun invoke(success: Boolean, errMsg: String) {
        activity.dismissLoading()
        if (success) {
            activity.showToast(Applanga.d(activity.resources, R.string.success))
            activity.finish()
        }

    }
}
