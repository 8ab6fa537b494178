/*
 * Submit handler that shows loading and calls registerOK only when checkbox2 is ticked and the
 * activity's checkAnswer passes.
 */
package com.dornebex.mark.model_trade.ui

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityRegisterOkBinding
import com.dornebex.mark.widget.BoldTextView

class OKRegisterActivitySetListenerClosure1x23(
  private val binding: ActivityRegisterOkBinding,
  private val activity: OKRegisterActivity
) : (BoldTextView) -> Unit {
  override fun invoke(view: BoldTextView) {
    // isCheck is cleared only when checkbox2 is unticked, right after a toast shows the agreement
    // prompt.
    var isCheck = true
    if (!binding.checkbox2.isChecked) {
      ToastUtil.showToast(
        Applanga.d(
          activity,
          R.string.bn_custom_known_agreement
        )
      )
      isCheck = false
    }

    // checkAnswer is evaluated first, so it still runs when checkbox2 is unticked.
    if (activity.checkAnswer() && isCheck) {
      activity.showLoading()
      // With a null mViewModel, registerOK is skipped after loading is already shown.
      activity.mViewModel?.registerOK(activity.finish)
    }
  }
}
