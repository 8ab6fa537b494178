/*
 * Completion callback that hides the fragment's loading indicator and then, only when the request
 * failed, shows the cancel-failed toast.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import app.resource.ResourceUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R

class BNCurrentDelegateFragmentInitViewClosure3x1(
    private val fragment: BNCurrentDelegateFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.dismissLoading()
        if (!success) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_fail))
        }
    }
}
