/*
 * Handles a click on a More popup entry by dismissing the popup first, then showing the guide.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.view.View

// More 弹窗 Guide 条目点击：关闭弹窗并显示引导
class BNSpotFragmentShowMorePopupShowPopClosure1x8(private val fragment: BNSpotFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.morePopupWindow?.dismiss()
        fragment.showGuide()
    }
}
