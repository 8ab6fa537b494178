/*
 * Click callback for an ImageView that hides the rlTips layout and stores true under the
 * "isOKXHistoryTips" preference key.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.widget.ImageView
import com.dornebex.mark.model_trade.databinding.FragmentOkxHistoryDelegateBinding
import app.core.UserPrefs
import unnamed.gone

class OKXHistoryDelegateFragmentSetListenerClosure1x4(private val binding: FragmentOkxHistoryDelegateBinding) :
    (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        binding.rlTips.gone()
        // The ImageView argument is unused; the same key is written with true on every click.
        UserPrefs.setBooleanByKey("isOKXHistoryTips", true)
    }
}
