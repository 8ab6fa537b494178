/*
 * Collapses the amount keypad and shows the purchase confirm button instead. It also clears focus
 * from the amount field when the given LinearLayout is passed in.
 */
package com.dornebex.mark.model_calbetia.ui

import android.view.View
import android.widget.LinearLayout
import com.dornebex.mark.model_calbetia.databinding.ActivityFixedPurchaseBinding

//隐藏键盘，显示购买按钮
class  FixedPurchaseActivityInitViewClosure1x1(private val binding: ActivityFixedPurchaseBinding) :
        (LinearLayout) -> Unit {
        override fun invoke(view: LinearLayout) {
                binding.keyboard.visibility = View.GONE
                binding.purchaseConfirm.visibility = View.VISIBLE
                binding.metAmount.clearFocus()
        }
}
