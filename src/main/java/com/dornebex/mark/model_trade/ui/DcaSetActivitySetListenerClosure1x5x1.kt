/*
 * Stores the chosen schedule on the activity, then shows the text DcaScheduleBean.getItem derives
 * from it in the buy-schedule view via Applanga.
 */
package com.dornebex.mark.model_trade.ui

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.rfq.model.DcaScheduleBean

class DcaSetActivitySetListenerClosure1x5x1(private val activity: DcaSetActivity) : (DcaScheduleBean) -> Unit {
    override fun invoke(dcaScheduleBean: DcaScheduleBean) {
        activity.apply {
            this.dcaScheduleBean = dcaScheduleBean
            Applanga.r(binding.tvBuySchedule, DcaScheduleBean.getItem(dcaScheduleBean))
        }
    }
}
