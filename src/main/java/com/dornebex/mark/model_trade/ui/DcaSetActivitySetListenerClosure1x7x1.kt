/*
 * Applies a chosen total limit: stores it on the activity, updates the total label and rechecks
 * the current amount.
 */
package com.dornebex.mark.model_trade.ui

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityDcaSetBinding
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import unnamed.inVisible

class DcaSetActivitySetListenerClosure1x7x1(private val activity: DcaSetActivity, private val binding: ActivityDcaSetBinding) : (String) -> Unit {
    override fun invoke(total: String) {
        activity.totalLimit = total
        // An empty total shows the no-limit text and hides the adjust row.
        if (total.isEmpty()) {
            binding.llAdjust.inVisible()
            Applanga.r(binding.tvBuyTotal, ResourceUtil.getString(R.string.dca_buy_no_total_limit))
        } else {
            // Non-empty totals are digit-grouped into the stop format; llAdjust visibility is not
            // touched here.
            Applanga.r(binding.tvBuyTotal, String.format(ResourceUtil.getString(R.string.dca_set_total_limit_stop), DecimalUtils.formatGrouped(total)))
        }
        // Runs after both branches, so the entered amount is revalidated against the new limit.
        activity.checkAmount(binding.etAmount.content.toString())
    }
}
