/*
 * Click handler for an ImageView that saves the current time as the public notice time, hides
 * wainingTV, then opens ApplyListActivity from the fragment's mActivity.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.widget.ImageView
import app.core.UserPrefs
import com.dornebex.mark.model_trade.databinding.FragmentPublicBinding
import unnamed.inVisible

class PublicFragmentSetListenerClosure1x2(
    private val binding: FragmentPublicBinding,
    private val fragment: PublicFragment,
) : Function1<ImageView, Unit> {
    /**
     * Multiplying milliseconds by 0.001 and calling toLong truncates, so 5,500 ms becomes 5.
     */
    override fun invoke(it: ImageView) {
        // Stored in seconds.
        UserPrefs.setPublicNoticeTime((System.currentTimeMillis() * 0.001).toLong())
        binding.wainingTV.inVisible()
        ApplyListActivity.startActivity(fragment.mActivity)
    }
}
