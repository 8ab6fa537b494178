/*
 * Enables the Next button only when the given text is non-empty and the activity's filled-input
 * count equals its editCount.
 */
package com.dornebex.mark.model_wallet.ui

import android.text.TextUtils
import com.dornebex.mark.model_wallet.databinding.ActivityBindBankBinding

class BindBankActivitySetListenerClosure1x1(private val binding: ActivityBindBankBinding, private val activity: BindBankActivity) : (String) -> Unit {

    override fun invoke(text: String) {
        binding.btnNext.isEnabled = !TextUtils.isEmpty(text) && activity.mEditTextHaveInputCount == activity.editCount
    }
}
