/*
 * No-argument callback that dismisses the activity's loading indicator.
 */
package com.dornebex.mark.model_me.lpoa.ui

class LPOALoginActivitySetListenerClosure1x5x1(private val activity: LPOALoginActivity) : Function0<Unit> {
    override fun invoke() {
        activity.dismissLoading()
    }
}
