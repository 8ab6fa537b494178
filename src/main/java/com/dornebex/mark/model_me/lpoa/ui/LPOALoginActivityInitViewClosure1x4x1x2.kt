/*
 * Result callback: a nonzero code with a non-empty message is toasted through the view model, and
 * loading is dismissed in every case.
 */
package com.dornebex.mark.model_me.lpoa.ui

import android.text.TextUtils
import com.dornebex.mark.model_me.lpoa.state.LPOALoginViewModel

class LPOALoginActivityInitViewClosure1x4x1x2(private val model: LPOALoginViewModel,private val activity: LPOALoginActivity) : (Int, String) -> Unit {
    override fun invoke(code: Int, errMsg: String) {
        if (code != 0 && !TextUtils.isEmpty(errMsg)) {
            model.showToast(errMsg)
        }
        activity.dismissLoading()
    }
}
