/*
 * Sets the K-line activity's period to Hour1 when invoked with a MediumTextView, which it ignores;
 * binding.moreTv and R.string.more go to Applanga.q first.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.databinding.ActivityOkContractKlineBinding
import com.dornebex.mark.widget.MediumTextView

class BaseMarketKLineActivitySetListenerClosure1x7(
    private val binding: ActivityOkContractKlineBinding,
    private val activity: BaseMarketKLineActivity,
) : Function1<MediumTextView, Unit> {

    override fun invoke(it: MediumTextView) {
        Applanga.q(binding.moreTv, R.string.more)
        activity.updateKLineTimePeriod(MKlinePeriodType.Hour1)
        // Called after the period change, so the refresh sees Hour1.
        activity.updateKLineTopBarView()
    }
}
