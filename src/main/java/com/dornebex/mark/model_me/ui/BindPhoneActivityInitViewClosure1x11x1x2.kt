/*
 * Acts as a callback that always dismisses the loading overlay, then, only when success is true,
 * shows a success toast and closes the activity.
 */
package com.dornebex.mark.model_me.ui

import com.applanga.android.Applanga
import com.dornebex.mark.model_me.R

class BindPhoneActivityInitViewClosure1x11x1x2(val activity: BindPhoneActivity) : ((Boolean, String) -> Unit) {
    override fun invoke(success: Boolean, errMsg: String) {
        activity.dismissLoading()
        if (success) {
            activity.showToast(Applanga.d(activity.resources, R.string.success))
            activity.finish()
        }
    }
}
