/*
 * Click handler that checks checkboxQ21 in the held binding whenever its LinearLayout is tapped,
 * ignoring the tapped view itself.
 */
package com.dornebex.mark.model_trade.ui

import android.widget.LinearLayout

import com.dornebex.mark.model_trade.databinding.ActivityRegisterOkBinding

class OKRegisterActivitySetListenerClosure1x3(
  private val binding: ActivityRegisterOkBinding
) : (LinearLayout) -> Unit {
  override fun invoke(v: LinearLayout) {
    binding.checkboxQ21.isChecked = true
  }
}
