/*
 * Shows an early-termination summary row for an EarlyTerminationAbortModel. It uses the same
 * pending/finished split as OrderEarlyTerminationItemView, with its own summary layout binding.
 * Construction adds the inflated root and then fills every field. Pending rows show placeholders
 * and the ordered amount and start the Lottie loader; finished rows show the profit, the
 * currency-coloured settlement and the total amount, and stop the loader. onDetachedFromWindow
 * cancels the animation so that it stops once the row is removed.
 */
package com.dornebex.mark.model_invest.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.applanga.android.Applanga
import app.decimal.TextFormat
import app.resource.CurrencyUtil
import app.resource.TimeUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.model_invest.databinding.ViewOrderEarlyTerminationSummaryItemBinding
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel
import unnamed.visible

class OrderEarlyTerminationSummaryItemView constructor(
    context: Context, val data: EarlyTerminationAbortModel
) : LinearLayout(context) {

    private val binding =
        ViewOrderEarlyTerminationSummaryItemBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        initView()
        initData()
    }

    private fun initData() {
        // Without update_time, the end time is set to an empty string.
        Applanga.r(binding.tvEndTime, (data.update_time?.let { TimeUtils.formatTime(it) } ?: ""))
        if (isPending()) {
            Applanga.r(binding.tvYield, "--")
            Applanga.r(binding.tvSettleAmount, "-- ${data.settle_ccy}")
            Applanga.r(binding.tvTerminationAmount, "${NumberUtil.formatShowAmount(data.amount)} ${data.settle_ccy}")
            binding.llLoading.visible()
            startAnimation()
        } else {
            Applanga.r(
                binding.tvYield,
                TextFormat.formatScale(NumberUtil.formatNumberAmount(data.real_profit), 6)
            )
            Applanga.r(
                binding.tvSettleAmount,
                "${NumberUtil.formatNumberAmount(data.settle_amount)} ${data.settle_ccy}"
            )
            binding.tvSettleAmount.setTextColor(CurrencyUtil.getCurrencyColor(context, data.settle_ccy))
            Applanga.r(binding.tvTerminationAmount, "${NumberUtil.formatShowAmount(data.total_amt)} ${data.settle_ccy}")
            binding.viewLottie.cancelAnimation()
        }
    }

    private fun isPending(): Boolean {
        // A null status is treated as finished. Pending means one of NEW, PLACED, DEAL, SWAPPED or
        // ONGOING; for example, a SWAPPED record shows "--" for yield and settlement.
        val st = data.status ?: return false
        return st == DualCcyEarlyTerminationResultDialog.Status.NEW.value || st == DualCcyEarlyTerminationResultDialog.Status.PLACED.value || st == DualCcyEarlyTerminationResultDialog.Status.DEAL.value || st == DualCcyEarlyTerminationResultDialog.Status.SWAPPED.value || st == DualCcyEarlyTerminationResultDialog.Status.ONGOING.value
    }

    private fun startAnimation() {
        binding.viewLottie.playAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.viewLottie.cancelAnimation()
    }


    private fun initView() {

    }

}
