/*
 * Uses the same loading toggle as the other init-view callbacks, and adds a share step when the
 * status is 3, built from the activity's calendar control.
 */
package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseBinding

class TradePersonAnalyseActivityInitViewClosure1x2(private val binding: ActivityPersonAnalyseBinding, private val activity: TradePersonAnalyseActivity)
    : (String, Int) -> Unit {
    override fun invoke(msg:String, status: Int) {
        if(status== 0){
            if(!binding.refreshLayout.isRefreshing){
                activity.showFullLoading()
            }
        }else{
            // Status 3 also lands in this branch, so the loader is dismissed before the share call
            // below.
            activity.dismissLoading()
        }
        // status 3: share the PnL calendar
        if(status==3){
            // Both arguments are null when contractPnlCalendarControl is null, and beforShare
            // receives them unchanged.
            activity.beforShare(activity.contractPnlCalendarControl?.getBitMap(),activity.contractPnlCalendarControl?.getTitleForShare())
        }
    }

}
