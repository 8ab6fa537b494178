/*
 * Fills each home-page fund product row with its name, currency icon, a yield figure with its
 * label, a second metric (NAV, lock-up period or minimum purchase) with its label, an action
 * button and, for some products, a live countdown. convert picks one of four update paths from
 * isCountdown, isClosePeriod and extend.status. Each path writes fixed-income products directly
 * and sends all others through setApy and setNav. After that, convert shrinks the '%' signs in
 * whatever yield text was written and resets the row's timer. Countdown timers live in the timers
 * map, keyed by the row's tvTimer view; convert replaces a row's entry on every bind, and
 * clearTimer cancels every stored timer.
 */
package com.dornebex.mark.model_home.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.applanga.android.Applanga
import com.dornebex.mark.api_invest.model.FundActivityBean
import com.dornebex.mark.api_invest.model.FundProductBean
import com.dornebex.mark.api_invest.model.FundProductDepositWindowBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ItemHomeFundNewBinding

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.TimeUtils

import unnamed.click

class HomeFundNewAdapter(
    val operationListener: OperationListener?
) : BaseBindingQuickAdapter<ItemHomeFundNewBinding, FundProductBean>() {

    /**
     * Holds at most one running timer per tvTimer view. Rows are recycled, so the key is the view
     * and not the item, and rebinding a view replaces its entry.
     */
    private val timers = HashMap<View, CountDownTimer>()

    /**
     * A CountDownTimer keeps ticking until it is cancelled, so this is the only way to stop the
     * countdowns of rows that are no longer bound.
     */
    fun clearTimer() {
        timers.values.forEach { it.cancel() }
        timers.clear()
    }

    /**
     * Only product_status "1" gets the buy-now text and blue style; any other value gets
     * learn-more. Both open the detail view, and the position is looked up when the click happens,
     * not when the row is bound.
     */
    private fun setActionButton(viewBinding: ItemHomeFundNewBinding, itemBean: FundProductBean) {
        if ("1" == itemBean.product_status) {
            Applanga.r(viewBinding.tvButton, Applanga.d(context, R.string.buy_now))
            viewBinding.tvButton.setTextColor(context.getColor(R.color.textColorWhite))
            viewBinding.tvButton.background = ContextCompat.getDrawable(context, R.drawable.bg_bt_blue14)
        } else {
            Applanga.r(viewBinding.tvButton, Applanga.d(context, R.string.fund_learn_more))
            viewBinding.tvButton.setTextColor(context.getColor(R.color.textColorBlue))
            viewBinding.tvButton.background = ContextCompat.getDrawable(context, R.drawable.bg_bt_light_gray_14)
        }
        viewBinding.tvButton.click {
            operationListener?.toDetail(itemBean, getItemPosition(itemBean))
        }
    }

    /**
     * Type "0" shows apy as a percentage, "1" shows est_profit unchanged under the expected label,
     * and "2" puts apy_days into the label. For any other value nothing is written, so the
     * recycled row keeps its previous yield text.
     */
    private fun setApy(viewBinding: ItemHomeFundNewBinding, itemBean: FundProductBean) {
        when (itemBean.apy_display_type) {
            "0" -> {
                Applanga.r(viewBinding.tvYieldKey, ResourceUtil.getString(R.string.home_page_fund_product_apy))
                // An empty apy shows "--" instead of being passed to the percent formatter.
                Applanga.r(
                    viewBinding.tvYield,
                    if (TextUtils.isEmpty(itemBean.apy)) "--" else TextFormat.toPercentString(
                        itemBean.apy
                    )
                )
            }

            "1" -> {
                Applanga.r(viewBinding.tvYieldKey, ResourceUtil.getString(R.string.expected_apy))
                Applanga.r(viewBinding.tvYield, itemBean.est_profit)
            }

            "2" -> {
                // The label string carries a format placeholder that is filled with apy_days.
                Applanga.r(
                    viewBinding.tvYieldKey,
                    String.format(ResourceUtil.getString(R.string.home_page_fund_xd_apy), itemBean.apy_days)
                )
                Applanga.r(
                    viewBinding.tvYield,
                    if (TextUtils.isEmpty(itemBean.apy)) "--" else TextFormat.toPercentString(
                        itemBean.apy
                    )
                )
            }
        }
    }

    /**
     * For product_type "1", nav is used first, then equity, then "--". Other types only look at
     * equity. Numbers go through formatDigitsDown with 4 and 4 digits and the "0.0000" pattern.
     */
    private fun setNav(viewBinding: ItemHomeFundNewBinding, itemBean: FundProductBean) {
        Applanga.r(viewBinding.tvNavKey, Applanga.d(context, R.string.latest_nav))
        val des = if ("1" == itemBean.product_type) {
            if (itemBean.nav.isNullOrEmpty()) {
                if (itemBean.equity.isNullOrEmpty()) {
                    "--"
                } else {
                    AmountFormat.formatDigitsDown(itemBean.equity, 4, 4, "0.0000", true)
                }
            } else {
                AmountFormat.formatDigitsDown(itemBean.nav, 4, 4, "0.0000", true)
            }
        } else {
            if (itemBean.equity.isNullOrEmpty()) {
                "--"
            } else {
                AmountFormat.formatDigitsDown(itemBean.equity, 4, 4, "0.0000", true)
            }
        }
        Applanga.r(viewBinding.tvNav, des)
    }

    /**
     * For a fixed-income fund with status "3", real_year is shown if it is set, labelled realized
     * when is_new_fund is 0 and new-fund otherwise. Without it, est_profit is shown under the
     * historical label, which is also the case for every other status. equity is written
     * unformatted, unlike setNav.
     */
    private fun updateToSoldOut(viewBinding: ItemHomeFundNewBinding, itemBean: FundProductBean) {
        if (itemBean.isFixedIncomeFund) {  // fixed income fund
            if (itemBean.status == "3") {
                if (TextUtils.isEmpty(itemBean.real_year)) {
                    Applanga.r(viewBinding.tvYield, itemBean.est_profit)
                    Applanga.r(viewBinding.tvYieldKey, Applanga.d(context, R.string.historical_aar_ref))
                } else {
                    Applanga.r(viewBinding.tvYield, itemBean.real_year)
                    Applanga.r(
                        viewBinding.tvYieldKey,
                        if (itemBean.is_new_fund == 0) ResourceUtil.getString(R.string.realized_apy) else ResourceUtil.getString(R.string.fund_product_apy_new)
                    )
                }
            } else {
                Applanga.r(viewBinding.tvYield, itemBean.est_profit)
                Applanga.r(viewBinding.tvYieldKey, Applanga.d(context, R.string.historical_aar_ref))
            }
            Applanga.r(viewBinding.tvNav, itemBean.equity)
            Applanga.r(viewBinding.tvNavKey, Applanga.d(context, R.string.latest_nav))
        } else {
            setApy(viewBinding, itemBean)
            setNav(viewBinding, itemBean)
        }
    }

    /**
     * The body matches updateToSoldOut line for line, so a change to the display rules has to be
     * made in both.
     */
    private fun updateToOnShelf(viewBinding: ItemHomeFundNewBinding, itemBean: FundProductBean) {
        if (itemBean.isFixedIncomeFund) {  // fixed income fund
            if (itemBean.status == "3") {
                if (TextUtils.isEmpty(itemBean.real_year)) {
                    Applanga.r(viewBinding.tvYield, itemBean.est_profit)
                    Applanga.r(viewBinding.tvYieldKey, Applanga.d(context, R.string.historical_aar_ref))
                } else {
                    Applanga.r(viewBinding.tvYield, itemBean.real_year)
                    Applanga.r(
                        viewBinding.tvYieldKey,
                        if (itemBean.is_new_fund == 0) ResourceUtil.getString(R.string.realized_apy) else ResourceUtil.getString(R.string.fund_product_apy_new)
                    )
                }
            } else {
                Applanga.r(viewBinding.tvYield, itemBean.est_profit)
                Applanga.r(viewBinding.tvYieldKey, Applanga.d(context, R.string.historical_aar_ref))
            }
            Applanga.r(viewBinding.tvNav, itemBean.equity)
            Applanga.r(viewBinding.tvNavKey, Applanga.d(context, R.string.latest_nav))
        } else {
            setApy(viewBinding, itemBean)
            setNav(viewBinding, itemBean)
        }
    }

    /**
     * In the lock-up phase a fixed-income fund puts closed_time_desc in the NAV slot, under the
     * lock-up label, instead of a number.
     */
    @SuppressLint("SetTextI18n")
    private fun updateToClosePeriod(viewBinding: ItemHomeFundNewBinding, itemBean: FundProductBean) {
        if (itemBean.isFixedIncomeFund) {  // fixed income fund
            Applanga.r(viewBinding.tvYieldKey, Applanga.d(context, R.string.annualized_yield))
            Applanga.r(viewBinding.tvYield, itemBean.est_profit)
            Applanga.r(viewBinding.tvNavKey, Applanga.d(context, R.string.lock_up_period))
            Applanga.r(viewBinding.tvNav, itemBean.closed_time_desc)
        } else {
            setApy(viewBinding, itemBean)
            setNav(viewBinding, itemBean)
        }
    }

    /**
     * Unlike the sold-out and on-shelf paths, the fallback label here is expected APY, and the
     * second metric can switch to the minimum purchase.
     */
    private fun updateToComingSoon(viewBinding: ItemHomeFundNewBinding, itemBean: FundProductBean) {
        if (itemBean.isFixedIncomeFund) {  // fixed income fund
            if (itemBean.status == "3") {
                var apy = itemBean.real_year
                if (TextUtils.isEmpty(apy)) {
                    apy = itemBean.est_profit
                    Applanga.r(viewBinding.tvYieldKey, Applanga.d(context, R.string.expected_apy))
                } else {
                    Applanga.r(
                        viewBinding.tvYieldKey,
                        if (itemBean.is_new_fund == 0) ResourceUtil.getString(R.string.realized_apy) else ResourceUtil.getString(R.string.fund_product_apy_new)
                    )
                }
                Applanga.r(viewBinding.tvYield, apy)
            } else {
                Applanga.r(viewBinding.tvYield, itemBean.est_profit)
                Applanga.r(viewBinding.tvYieldKey, Applanga.d(context, R.string.expected_apy))
            }
            // A zero equity shows min_purchase, formatted by formatEight with the currency label
            // joined to it, under the minimum label. Otherwise the raw equity is shown as the
            // latest NAV.
            if (DecimalUtils.isZero(itemBean.equity)) {
                Applanga.r(
                    viewBinding.tvNav,
                    CurrencyUtil.joinCurrencyLabel(
                        AmountFormat.formatEight(itemBean.min_purchase), itemBean.currency
                    )
                )
                Applanga.r(viewBinding.tvNavKey, Applanga.d(context, R.string.minimum))
            } else {
                Applanga.r(viewBinding.tvNav, itemBean.equity)
                Applanga.r(viewBinding.tvNavKey, Applanga.d(context, R.string.latest_nav))
            }
        } else {
            setApy(viewBinding, itemBean)
            setNav(viewBinding, itemBean)
        }
    }

    /**
     * Order matters: the yield text must be written by one of the update paths before the span
     * step reads it back, and the old timer must be cancelled before showTime can start a new one.
     */
    override fun convert(holder: VBViewHolder<ItemHomeFundNewBinding>, item: FundProductBean) {
        val viewBinding = holder.viewBinding

        Applanga.r(viewBinding.tvName, item.name)
        CurrencyUtil.loadCurrencyIcon(context, item.currency, viewBinding.ivCurrency)

        // onTick compares this tag with its own item id, so a timer started for an earlier item
        // stops writing once the view shows another product.
        viewBinding.tvTimer.tag = item.id
        // The colour is set before the update paths run, so every path's yield text appears in the
        // currency's colour.
        viewBinding.tvYield.setTextColor(CurrencyUtil.getCurrencyColor(context, item.currency))
        if (item.isCountdown) {  // Coming soon
            updateToComingSoon(viewBinding, item)
        } else if (item.isClosePeriod) {  // Close Period
            updateToClosePeriod(viewBinding, item)
        } else {
            // A null extend, or any status other than 9 or 10, falls through to the close-period
            // layout.
            when (item.extend?.status) {
                9 -> updateToOnShelf(viewBinding, item)
                10 -> updateToSoldOut(viewBinding, item)
                else -> updateToClosePeriod(viewBinding, item)
            }
        }
        // Reading the text back from the view lets one block style the yield text whichever path
        // wrote it.
        val yield = viewBinding.tvYield.text.toString()
        if (!TextUtils.isEmpty(yield)) {
            val strContent = SpannableStringBuilder(yield)
            val indexOfAPR = strContent.indexOf("%")
            // Index 0 is skipped by the > 0 test. For "12.5%", the '%' is at 4, so the span covers
            // 4 to 5 and only the sign is drawn in the smaller size.
            if (indexOfAPR > 0) {
                val spanSelectiveAPY: AbsoluteSizeSpan = AbsoluteSizeSpan(
                    context.resources.getDimensionPixelSize(R.dimen.fontSize12)
                )
                strContent.setSpan(spanSelectiveAPY, indexOfAPR, indexOfAPR + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // Only a second '%' is looked for, so at most two signs are shrunk.
                if (strContent.length > indexOfAPR + 1) {
                    // Indexes in bean are offset by indexOfAPR + 1. For "5%~8%", the first sign is
                    // at 1, bean is "~8%" with its sign at 2, and the span is 1 + 2 + 1 = 4 to 5,
                    // which is the second '%'. A '%' right after the first one gives index 0 and
                    // is skipped.
                    val bean = yield.substring(indexOfAPR + 1)
                    val indexOfAPR2 = bean.indexOf("%")
                    if (indexOfAPR2 > 0) {
                        strContent.setSpan(
                            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.fontSize12)),
                            indexOfAPR + indexOfAPR2 + 1,
                            indexOfAPR + indexOfAPR2 + 2,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // The text is written back even when it has no '%', as an unstyled
            // SpannableStringBuilder.
            Applanga.r(viewBinding.tvYield, strContent)
        }
        setActionButton(viewBinding, item)
        // The cancel happens whether or not a new countdown follows, so a recycled row never runs
        // two timers or keeps one from its previous item.
        timers.remove(viewBinding.tvTimer)?.cancel()
        // Rows whose product_status is not "1" get both timer texts cleared, so no stale countdown
        // stays on a recycled view.
        if ("1" == item.product_status) {
            showTime(viewBinding, item)
        } else {
            Applanga.r(viewBinding.tvTimerAhead, "")
            Applanga.r(viewBinding.tvTimer, "")
        }
    }

    /**
     * Products of type "2" need a deposit_window and all others need extend. If the needed object
     * is missing, both timer texts are cleared and no timer starts. getTime relies on these
     * checks, since it dereferences the same object with !!.
     */
    private fun showTime(viewBinding: ItemHomeFundNewBinding, itemBean: FundProductBean) {

        val activity: FundActivityBean? = itemBean.extend
        val windoww = itemBean.deposit_window
        if ("2" == itemBean.product_type) {
            if (windoww == null) {
                Applanga.r(viewBinding.tvTimerAhead, "")
                Applanga.r(viewBinding.tvTimer, "")
                return
            }
        } else {
            if (activity == null) {
                Applanga.r(viewBinding.tvTimerAhead, "")
                Applanga.r(viewBinding.tvTimer, "")
                return
            }
        }
        Applanga.r(viewBinding.tvTimerAhead, Applanga.d(context, R.string.count_down_timer_still_to_end))
        viewBinding.tvTimer.setTextColor(context.getColor(R.color.textColorBlue))

        val time = getTime(itemBean, windoww, activity)
        // If the end time has passed, or a "2" window has no endTime (treated as 0), no timer
        // starts and tvTimer is cleared.
        if (time > 0) {
            var countDownTimer: CountDownTimer? = null
            try {
                // Ticks fire every 1000 ms. Each tick works out the remaining time again from the
                // clock instead of using millisUntilFinished.
                countDownTimer = object : CountDownTimer(time, 1000) {

                    override fun onTick(millisUntilFinished: Long) {
                        // A row's previous timer is cancelled when the row is bound again; this
                        // check also keeps a timer from writing to a row showing another item.
                        if (viewBinding.tvTimer.tag == itemBean.id) {
                            val t = getTime(itemBean, windoww, activity)
                            Applanga.r(viewBinding.tvTimer, TimeUtils.formatDuration(t))
                        }
                    }

                    // Expiry is reported only through statusChanged. The row's text is not changed
                    // here, and the tag is not checked.
                    override fun onFinish() {
                        operationListener?.statusChanged()
                    }
                }
                countDownTimer.start()
                // A timer is stored only after start() returns. If anything throws, the timer is
                // cancelled and the map gets no entry for this view.
                timers[viewBinding.tvTimer] = countDownTimer
            } catch (e: Throwable) {
                countDownTimer?.cancel()
            }

        } else {
            Applanga.r(viewBinding.tvTimer, "")
        }
    }

    /**
     * Returns the milliseconds left until the end time. Type "2" uses the window's endTime, with
     * null counted as 0, and other types use extend.end_time. For example, an end of 1,000,000
     * with a clock of 940,000 gives 60,000, which formats as one minute left.
     */
    private fun getTime(
        itemBean: FundProductBean,
        windoww: FundProductDepositWindowBean?,
        activity: FundActivityBean?
    ): Long {
        val endTime: Long = if ("2" == itemBean.product_type) windoww!!.endTime
            ?: 0L else activity!!.end_time
        return endTime - System.currentTimeMillis()
    }

    /**
     * toDetail is called from the row button with the item and its current position. statusChanged
     * is called when a countdown finishes.
     */
    interface OperationListener {
        fun toDetail(productBean: FundProductBean?, index: Int)
        fun statusChanged()
    }
}
