/*
 * Pass-through callback that writes a debug log line under the view model's tag, then forwards the
 * pair to listener unchanged, including null.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.BNTradePairBean

class BNSpotFragmentViewModelGetDefaultPairClosure(
    private val listener: (BNTradePairBean?) -> Unit
) : (BNTradePairBean?) -> Unit {
    override fun invoke(it: BNTradePairBean?) {
        LogUtils.d(BNSpotFragmentViewModel.TAG, "从接口获取默认币对")
        listener.invoke(it)
    }
}
