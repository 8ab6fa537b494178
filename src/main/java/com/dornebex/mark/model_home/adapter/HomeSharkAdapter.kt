/*
 * Binds each featured product to a card whose look depends on its sale state: on sale with a
 * progress bar or a subscribed total, coming soon with a per-row countdown, or sold out with a
 * language-specific badge. Rows are recycled, so convert first puts every view back to a default
 * and cancels any countdown left from the row's previous item. Running timers live in timerList
 * and on the timer view's tag, so clearTimer or the next bind of that row can cancel them. When a
 * timer finishes it calls OperationListener.timeUp. A tap on the buy button either goes to
 * SubscrebeListener or opens the product.
 */
package com.dornebex.mark.model_home.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.api_invest.model.FeaturedProductBean
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ItemHomeSharkFinBinding

import java.util.ArrayList

import kotlin.math.roundToInt

import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

import app.decimal.DecimalUtils
import app.decimal.AmountFormat
import app.decimal.TextFormat
import app.document.ModelInvestRouter
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.TimeUtils

/**
 * operationListener may be null, and then a finished countdown does nothing.
 */
class HomeSharkAdapter(var operationListener: OperationListener?) :
    BaseBindingQuickAdapter<ItemHomeSharkFinBinding, FeaturedProductBean>() {

    /**
     * Used only when the buy button is tapped while the item is coming soon; if it is null, that
     * tap does nothing.
     */
    var subcribeListener: SubscrebeListener? = null
    /**
     * Holds every CountDownTimer started in convert. A timer leaves the list when its row is bound
     * again or when clearTimer runs.
     */
    private val timerList = ArrayList<CountDownTimer>()

    /**
     * Cancels every tracked timer and then empties the list. Cancelled timers stop ticking and
     * never reach onFinish, so timeUp is not fired for them.
     */
    fun clearTimer() {
        if (timerList.isNotEmpty()) {
            timerList.map {
                it.cancel()
            }
        }
        timerList.clear()
    }

    /**
     * Opens the product by id and currency, then logs a tracking event. A null name is sent as
     * "NULL" in both name fields.
     */
    fun clickItem(item: FeaturedProductBean, position: Int) {
        ModelInvestRouter.openFeaturedProduct(item.id, item.currency)

        GATrackEventUtil.trackProHomeClick(
            "Home", "SharkFin",
            item.name ?: "NULL", position, item.id, item.name ?: "NULL"
        )
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: VBViewHolder<ItemHomeSharkFinBinding>, item: FeaturedProductBean) {
        val binding = holder.viewBinding
        val itemPosition = getItemPosition(item)
        // Example: with 3 items, positions 0 and 1 pass 0 < 2 and 1 < 2 and get the 15dp gap,
        // while position 2 fails 2 < 2 and gets no margin.
        val size = data.size
        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitUtil.dip2px(context, 138f))
        // every item but the last gets a bottom gap
        if (itemPosition < size - 1) {
            params.setMargins(0, 0, 0, UnitUtil.dip2px(context, 15f))
        } else {
            params.setMargins(0, 0, 0, 0)
        }
        binding.layoutShark.layoutParams = params
        val currencyColor = CurrencyUtil.getCurrencyColor(context, item.currency)
        CurrencyUtil.loadCurrencyIcon(context, item.currency, binding.ivCurrency)
        Applanga.r(binding.tvName, item.name)
        // The item id is stored as the view's plain tag, so onTick can tell whether this view
        // still shows the same item.
        binding.tvTimer.tag = item.id
        val maxProfit = TextFormat.toPercentWithSign(item.max_profit)
        Applanga.r(
            binding.tvYield, TextFormat.spanBeforePercent(
                maxProfit,
                context.resources.getDimensionPixelSize(R.dimen.numSize21),
                context.resources.getDimensionPixelSize(R.dimen.numSize12)
            )
        )
        binding.tvYield.setTextColor(currencyColor)
        // This is the highlight colour for the tenor label below; only the sold-out branch changes
        // it.
        var color = context.getColor(R.color.textColorLBDark)
        // These reset the defaults because the view may still show a previous item's state. Each
        // branch below then changes only what it needs.
        binding.layoutSchedule.gone()
        binding.tvTotalSubscribing.gone()
        binding.tvTimerAhead.visible()
        binding.tvTimer.visible()
        binding.ivStatus.gone()
        (binding.tvTimer.getTag(R.id.tvTimer) as? CountDownTimer)?.let {
            it.cancel()
            timerList.remove(it)
        }
        // The states are checked in order: selling, then coming soon, then sold out. If none of
        // them match, only the defaults above apply.
        if (item.isSelling(true)) {
            binding.tvTimer.gone()
            binding.tvTimerAhead.gone()
            binding.tvBuy.visible()
            binding.tvBuy.background = ContextCompat.getDrawable(context, R.drawable.bg_bt_blue14)
            binding.tvBuy.setTextColor(context.getColor(R.color.textColorWhite))
            Applanga.r(binding.tvBuy, Applanga.d(context, R.string.snap_up_now))
            Applanga.r(binding.tvTimer, TextFormat.toPercentWithSign(item.saleSchedule.toString()))
            if (item.isDisplay_process) {
                try {
                    binding.layoutSchedule.visible()
                    // The schedule is rounded for the bar, so 42.6 becomes 43. If any step here
                    // throws, the schedule layout is hidden.
                    binding.progressBar.progress = item.saleSchedule.roundToInt()
                    Applanga.r(binding.tvSchedule, TextFormat.toPercentWithSign(item.saleSchedule.toString()))
                } catch (e: Exception) {
                    binding.layoutSchedule.gone()
                }

            } else {
                binding.tvTotalSubscribing.visible()
                // The formatted initial volume is joined with the currency label and put into the
                // localized sentence. That same substring is then shown in blue.
                val s = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatRange(item.init_volume, 8, 0), item.currency)
                val format = String.format(Applanga.d(context, R.string.home_shark_total_subscribing), s)
                Applanga.r(
                    binding.tvTotalSubscribing,
                    TextFormat.highlightClickable(
                        format, s,
                        context.getColor(R.color.textColorBlue),
                        context.resources.getDimensionPixelSize(R.dimen.fontSize12), true, null
                    )
                )
            }
        } else if (item.isWillSell()) {
            binding.tvBuy.visible()
            binding.tvBuy.background = ContextCompat.getDrawable(context, R.drawable.bg_bt_dbdbdb_14)
            binding.tvBuy.setTextColor(context.getColor(R.color.textColorWhite))
            Applanga.r(binding.tvBuy, Applanga.d(context, R.string.sale_soon))
            binding.tvBuy.tag = item
            binding.tvBuy.setTag(R.id.tvTimerAhead, itemPosition)
            Applanga.r(binding.tvTimerAhead, Applanga.d(context, R.string.count_down_timer_before_the_sale))
            // With no time left, no timer starts. The timer is made invisible rather than gone, so
            // it still takes its space.
            if (item.leftTime == 0L) {
                binding.tvTimer.inVisible()
            } else {
                var countDownTimer: CountDownTimer? = null
                try {
                    // Each bound item with a nonzero leftTime starts its own timer here. It stays
                    // in timerList until clearTimer runs or the row is bound again, which cancels
                    // it at the top of convert.
                    countDownTimer = object : CountDownTimer(item.leftTime, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            try {
                                // the view may have been recycled for another item
                                if (binding.tvTimer.tag == item.id)
                                    // millisUntilFinished is the value that counts down.
                                    Applanga.r(binding.tvTimer, TimeUtils.formatDuration(millisUntilFinished))
                            } catch (e: Throwable) {
                                countDownTimer?.cancel()
                            }
                        }

                        override fun onFinish() {
                            // onFinish does not check the view's tag, so timeUp fires for every
                            // started timer that is not cancelled; binding the row again cancels it.
                            operationListener?.timeUp()
                        }
                    }
                    // The timer is started and then recorded in both timerList and the view tag,
                    // so clearTimer or the next bind of this row can cancel it.
                    countDownTimer.start()
                    timerList.add(countDownTimer)
                    binding.tvTimer.setTag(R.id.tvTimer, countDownTimer)
                } catch (e: Exception) {
                    // If building or starting the timer throws, any timer already created is
                    // cancelled. It may not have been added to timerList.
                    countDownTimer?.cancel()
                }
            }
        } else if (item.isSoldOut(true)) {
            binding.tvBuy.gone()
            // Sold-out cards grey out the yield and tenor values and their labels.
            binding.tvYield.setTextColor(context.getColor(R.color.bgLightAssist))
            binding.tvYieldKey.setTextColor(context.getColor(R.color.bgLightAssist))
            binding.tvTenor.setTextColor(context.getColor(R.color.bgLightAssist))
            binding.tvTenorKey.setTextColor(context.getColor(R.color.bgLightAssist))
            // The sold-out description takes the place of the countdown caption, and the timer
            // text is cleared.
            Applanga.r(binding.tvTimerAhead, item.sold_out_desc)
            Applanga.r(binding.tvTimer, "")
            binding.ivStatus.visible()
            // The badge image is chosen by the value of LangUtil.getLang(). Any value not listed
            // falls back to ic_sold_out_en.
            if (LangUtil.getLang() == 1) {
                binding.ivStatus.setImageResource(R.drawable.ic_sold_out_cn)
            } else if (LangUtil.getLang() == 5) {
                binding.ivStatus.setImageResource(R.drawable.ic_sold_out_cn_tw)
            } else if (LangUtil.getLang() == 2) {
                binding.ivStatus.setImageResource(R.drawable.ic_sold_out_ru)
            } else {
                binding.ivStatus.setImageResource(R.drawable.ic_sold_out_en)
            }

            color = context.getColor(R.color.bgLightAssist)
        }
        val key: String
        val s: String
        // Only a day count of exactly one uses the singular label. In both cases key is the part
        // of s that gets highlighted.
        if (DecimalUtils.isOne(item.days)) {
            key = Applanga.d(context, R.string.day)
            val format = String.format(ResourceUtil.getString(R.string.with_divide_day), item.days)
            s = format
        } else {
            key = Applanga.d(context, R.string.days)
            val format = String.format(ResourceUtil.getString(R.string.with_divide_days), item.days)
            s = format
        }
        // The label key inside s is drawn in color, which is grey for sold out and the default
        // otherwise. Whether the key is clickable depends on !LangUtil.isBigCNLang().
        Applanga.r(
            binding.tvTenor,
            TextFormat.highlightClickable(
                s, key,
                color,
                context.resources.getDimensionPixelSize(R.dimen.numSize12),
                !LangUtil.isBigCNLang(), null
            )
        )
        // The handlers use this bind's item and position, which is why they are set again on every
        // convert.
        binding.layoutShark.click {
            clickItem(item, itemPosition)
        }
        // The "sale soon" button subscribes to the sale; on sale, it opens the product as the row does.
        binding.tvBuy.click {
            if (item.isWillSell()) subcribeListener?.subscribe(item) else clickItem(item, itemPosition)
        }
    }

    /**
     * Its only caller is the countdown's onFinish.
     */
    interface OperationListener {
        fun timeUp()
    }

    /**
     * Its only caller is a buy-button tap while the item is coming soon.
     */
    interface SubscrebeListener {
        fun subscribe(bean: FeaturedProductBean)
    }
}
