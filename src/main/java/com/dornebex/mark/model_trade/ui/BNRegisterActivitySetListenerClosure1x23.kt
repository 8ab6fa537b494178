/*
 * Handles a tap on a BoldTextView that submits the registration. It reads the checkbox2 agreement
 * box and shows a localized toast if it is unticked, then runs the activity's answer check. Only
 * when both pass does it show loading and ask the view model to register, passing activity.finish
 * along.
 */
package com.dornebex.mark.model_trade.ui

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityRegisterBnBinding
import com.dornebex.mark.widget.BoldTextView

class BNRegisterActivitySetListenerClosure1x23(val binding: ActivityRegisterBnBinding, val activity: BNRegisterActivity) : (BoldTextView) -> Unit {

    override fun invoke(it: BoldTextView) {
        // The toast comes before the answer check, so an unticked agreement and wrong answers are
        // both reported on the same tap.
        var agree = true
        if (!binding.checkbox2.isChecked) {
            agree = false
            ToastUtil.showToast(Applanga.d(activity,R.string.bn_custom_known_agreement_new))
        }

        // the answers are always checked; registering needs both them and the agreement
        if (!activity.checkAnswer() || !agree) {
            return
        }

        activity.showLoading()
        activity.mViewModel?.registerBN(activity.finish)
    }
}
