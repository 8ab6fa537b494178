package com.dornebex.mark.model_home.adapter

import android.os.CountDownTimer
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ItemHomeAccumulatorBinding
import com.dornebex.mark.model_home.model.HomeLoanProductBean
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.TimeUtils
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * Module "22", one accumulator product (loan product "25") a page: its pair, yield, price range and
 * the time left until its sale starts or ends. When a countdown runs out, timeUp runs (the home tab
 * reloads the loan modules, whose answer carries the new state).
 */
class HomeAccumulatorAdapter(private val timeUp: Runnable) :
    BaseBindingQuickAdapter<ItemHomeAccumulatorBinding, HomeLoanProductBean>() {

    private val timers = ArrayList<CountDownTimer>()
    private val boundTimers = HashMap<ItemHomeAccumulatorBinding, CountDownTimer>()

    fun clearTimer() {
        timers.forEach { it.cancel() }
        timers.clear()
        boundTimers.clear()
    }

    override fun convert(holder: VBViewHolder<ItemHomeAccumulatorBinding>, item: HomeLoanProductBean) {
        val binding = holder.viewBinding
        Applanga.r(binding.tvName, item.showName)
        CurrencyUtil.loadCurrencyIcon(context, item.currency1, binding.ivCurrency1)
        CurrencyUtil.loadCurrencyIcon(context, item.currency2, binding.ivCurrency2)
        Applanga.r(binding.tvYieldKey, Applanga.d(context, R.string.annualized_yield))
        Applanga.r(binding.tvYield, TextFormat.formatWithDecimals(DecimalUtils.multiplyDown(item.apy1, "100"), 2))
        Applanga.r(binding.tvMinPrice, Applanga.d(context, R.string.min_buy_price) + " " + AmountFormat.formatRange(item.price1, 8, 0))
        Applanga.r(binding.tvMaxPrice, Applanga.d(context, R.string.max_sell_price) + " " + AmountFormat.formatRange(item.price2, 8, 0))
        binding.tvTimer.tag = item.id
        val left = when {
            item.isComingSoon -> item.startLeftTime
            item.isSelling -> item.endLeftTime
            else -> 0L
        }
        boundTimers.remove(binding)?.let { it.cancel(); timers.remove(it) }
        if (left > 0) {
            binding.tvTimerAhead.visible()
            binding.tvTimer.visible()
            binding.ivStatus.gone()
            Applanga.r(binding.tvTimerAhead, Applanga.d(context,
                if (item.isComingSoon) R.string.count_down_timer_before_the_sale else R.string.count_down_timer_still_to_end))
            Applanga.r(binding.tvTimer, TimeUtils.formatDuration(left))
            val timer = object : CountDownTimer(left, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (binding.tvTimer.tag == item.id) Applanga.r(binding.tvTimer, TimeUtils.formatDuration(millisUntilFinished))
                }

                override fun onFinish() {
                    timeUp.run()
                }
            }.start()
            timers.add(timer)
            boundTimers[binding] = timer
        } else {
            binding.tvTimerAhead.gone()
            binding.tvTimer.gone()
            binding.ivStatus.visible()
        }
        binding.layout_2.click {
            if (AppRouter.userInfoProvider.isLogin()) {
                AppRouter.productCategoryProvider.startProductPage(context, "25", item.currency)
            } else {
                AppRouter.userInfoProvider.toLogin(ActivityCollector.mCurActivity, 0)
            }
        }
    }
}
