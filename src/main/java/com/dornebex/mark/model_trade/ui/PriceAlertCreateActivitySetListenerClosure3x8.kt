/*
 * Submit handler: it maps the selected frequency to a number and shows loading. It adds a new
 * alert when the activity has no mConfig, and otherwise edits the existing alert by its id. The
 * view model reports back through AddAlertCallback or EditAlertCallback, and both of those dismiss
 * the loading.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.databinding.ActivityPriceAlertBinding
import com.dornebex.mark.widget.BoldTextView

class PriceAlertCreateActivitySetListenerClosure3x8(
    private val binding: ActivityPriceAlertBinding,
    private val activity: PriceAlertCreateActivity
) : (BoldTextView) -> Unit {

    override fun invoke(it: BoldTextView) {
        // 1 = only once, 2 = once a day, 3 = continuously, 0 = none selected
        val alertType = when {
            binding.onlyOnceTV.isSelected -> 1
            binding.onlyADayTV.isSelected -> 2
            binding.continuouslyTV.isSelected -> 3
            else -> 0
        }

        activity.showLoading()
        if (activity.mConfig == null) {
            activity.mViewModel?.addPriceAlert(
                activity.mCurrency,
                activity.selectType,
                binding.priceValueTV.content,
                activity.selectRemark,
                alertType,
                AddAlertCallback(activity)
            )
        } else {
            activity.mViewModel?.editPriceAlert(
                activity.mConfig?.id!!.toInt(),
                activity.selectType,
                binding.priceValueTV.content,
                activity.selectRemark,
                alertType,
                EditAlertCallback(activity)
            )
        }
    }
}
