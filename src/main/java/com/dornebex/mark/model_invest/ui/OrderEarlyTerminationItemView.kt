/*
 * Shows one early-termination record from an EarlyTerminationAbortModel and fills all of its text
 * once, during construction. initData splits on isPending. Pending records get a placeholder yield
 * and settlement, the ordered amount and a playing Lottie loader. Finished records get the real
 * profit, the settlement amount tinted by its currency and the total amount. The animation is
 * cancelled when the view leaves the window, so a removed pending row does not keep animating.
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
import com.dornebex.mark.model_invest.databinding.ViewOrderEarlyTerminationItemBinding
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel
import unnamed.visible

class OrderEarlyTerminationItemView constructor(
    context: Context,
    val data: EarlyTerminationAbortModel
) : LinearLayout(context) {

    private val binding =
        ViewOrderEarlyTerminationItemBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        initView()
        initData()
    }

    private fun initView() {

    }

    private fun initData() {
        // A null update_time leaves the end time as an empty string.
        Applanga.r(binding.tvEndTime, (data.update_time?.let { TimeUtils.formatTime(it) } ?: ""))
        if (isPending()) {
            Applanga.r(binding.tvYield, "--")
            Applanga.r(binding.tvSettleAmount, "-- ${data.settle_ccy}")
            // While pending, the termination amount comes from amount; once finished, it comes
            // from total_amt.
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
        // A null status counts as finished. Only the five listed Status values count as pending;
        // for example, a DEAL record shows "--" placeholders and the loader.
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
}
