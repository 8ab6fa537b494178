/*
 * Result callback that ignores the code and the message and only dismisses loading.
 */
package com.dornebex.mark.model_me.lpoa.ui

class LPOALoginActivityInitViewClosure1x4x1x1(private val activity: LPOALoginActivity) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        activity.dismissLoading()
    }
}
