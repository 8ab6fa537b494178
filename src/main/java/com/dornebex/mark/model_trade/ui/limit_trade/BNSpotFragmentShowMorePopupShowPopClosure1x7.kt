/*
 * Handles a click on a More popup entry by launching a coroutine in the fragment's lifecycleScope,
 * then dismissing the popup.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// More 弹窗条目点击：在 lifecycleScope 中启动任务，然后关闭弹窗
class BNSpotFragmentShowMorePopupShowPopClosure1x7(
    private val fragment: BNSpotFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // launch returns without waiting, so the popup is dismissed while the block may still run.
        fragment.lifecycleScope.launch(block = BNSpotFragmentShowMorePopupShowPopClosure1x7x1())
        fragment.morePopupWindow?.dismiss()
    }
}
