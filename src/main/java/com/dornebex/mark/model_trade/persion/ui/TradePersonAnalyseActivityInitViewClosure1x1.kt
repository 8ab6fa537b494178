/*
 * Handles the (message, status) loading callback: status 0 shows the full-screen loader unless
 * pull-to-refresh is already spinning, and any other status dismisses it.
 */
package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseBinding

class TradePersonAnalyseActivityInitViewClosure1x1(private val binding: ActivityPersonAnalyseBinding, private val activity: TradePersonAnalyseActivity)
    : (String, Int) -> Unit {
    override fun invoke(msg:String, status: Int) {
        if(status== 0){
            // The refresh layout shows its own spinner, so the full loader is skipped while it
            // runs.
            if(!binding.refreshLayout.isRefreshing){
                activity.showFullLoading()
            }
        }else{
            activity.dismissLoading()
        }

    }

}
