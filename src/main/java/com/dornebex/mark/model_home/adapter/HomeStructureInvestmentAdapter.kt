/*
 * Binds home-page rows for structured products. Each row gets a title, image and subtitle picked
 * from the product category or tag, a time line with either a formatted opening time or a live
 * countdown, and an action button styled from the sale and reminder state. onRenderDataView tags
 * the value view and then calls makeShowTime, which writes openState on the bean before the button
 * logic reads it, so that order matters. Countdown timers are tracked in a list and a per-view
 * map, so rebinding a row or calling cancelAllTimer stops them. Expiring countdowns report through
 * OperationListener.statusChanged, and taps go through OperationListener.click.
 */
package com.dornebex.mark.model_home.adapter

import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ItemHomeStructuredInvestmentBinding
import com.dornebex.mark.model_home.model.CalendarItemDataBean
import unnamed.click
import java.util.Calendar
import java.util.TimeZone

/**
 * Description:结构化产品 首页推荐
 */
class HomeStructureInvestmentAdapter(data: MutableList<CalendarItemDataBean>, var operationListener: OperationListener)
    : BaseBindingAdapter<CalendarItemDataBean>(data) {

    /**
     * Every timer started and not yet cleared, including ones that stopped themselves inside
     * onTick; a timer replaced on rebinding is removed from here as well.
     */
    private val timerArray = mutableListOf<CountDownTimer>()

    /**
     * Maps a row's value TextView to the countdown currently writing into it, so a recycled view
     * has at most one live timer.
     */
    private val viewTimers = mutableMapOf<TextView, CountDownTimer>()

    /**
     * Stops every tracked timer and empties both collections, so no countdown keeps calling back
     * after this.
     */
    fun cancelAllTimer() {
        for (timer in timerArray) {
            timer.cancel()
        }
        timerArray.clear()
        viewTimers.clear()
    }

    interface OperationListener {
        /**
         * isBtn is true for the action button and false for the card body; titleStr is the title
         * text read at tap time; index is the adapter position captured when the row was bound.
         */
        fun click(isBtn: Boolean, bean: CalendarItemDataBean, titleStr: String, index: Int)

        /**
         * Fired when a countdown reaches zero or finds its target time already passed, so the
         * owner can refresh the data.
         */
        fun statusChanged()
    }

    /**
     * Picks one of four displays from the current time. Status 2 shows only the sold-out label. A
     * start more than 24 hours away sets openState "0" and shows the start time. A start already
     * reached sets "2" and counts down to endTime. Otherwise it sets "1" and counts down to
     * startTime. Example: now 10:00 and start 09:00 tomorrow gives nowday 10:00 tomorrow, which is
     * at or after the start while now is before it, so the state is "1" with a 23-hour countdown.
     */
    private fun makeShowTime(timeTV: TextView, timeValueTV: TextView, bean: CalendarItemDataBean) {
        // A recycled view may still carry the previous item's countdown; it is cancelled first so
        // it cannot overwrite the new row.
        viewTimers.remove(timeValueTV)?.let {
            it.cancel()
            timerArray.remove(it)
        }
        // Cleared up front so the branches that only set timeTV leave no stale countdown text
        // behind.
        Applanga.r(timeValueTV, "")
        // The sold-out return leaves openState unchanged; onRenderDataView checks product_status
        // before it reads openState.
        if (bean.financial?.product_status == 2) {
            Applanga.r(timeTV, ResourceUtil.getString(R.string.sold_out))
            return
        }
        val now = Calendar.getInstance().timeInMillis
        // One day ahead of now: 24 * 3600 * 1000 = 86,400,000 ms, which fits in an Int before it
        // is added to the Long.
        val nowday = now + 24 * 3600 * 1000
        // financial is dereferenced with !! from here on; onRenderDataView returns early when it
        // is null, so a null never reaches this point through that path.
        if (nowday < bean.financial!!.startTime) {
            bean.openState = "0"
            val weekStr = ResourceUtil.getStringArray(R.array.home_week_string_array)
            val c = Calendar.getInstance()
            c.timeInMillis = bean.financial!!.startTime
            val timestr = StringBuilder()
            if (bean.financial!!.open_type == 0) {
                // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes a seven-entry
                // array whose first entry is Sunday.
                timestr.append(weekStr[c[Calendar.DAY_OF_WEEK] - 1])
            } else {
                // Other open types show the full date, then a space, before the hour and minute.
                timestr.append(DateUtil.formatYMd(bean.financial!!.startTime)).append(" ")
            }
            timestr.append(DateUtil.formatHM(bean.financial!!.startTime))
            timestr.append(" (UTC")
            // rawOffset ignores daylight saving, and integer division drops minutes: +5:30 gives
            // 19,800,000 / 3,600,000 = 5, shown as "UTC+5". A negative offset brings its own minus
            // sign ("UTC-5"), and zero is written as "UTC 0".
            val utcOffsetHourStamp = TimeZone.getDefault().rawOffset / 3600000
            if (utcOffsetHourStamp > 0) {
                timestr.append("+").append(utcOffsetHourStamp)
            } else if (utcOffsetHourStamp < 0) {
                timestr.append(utcOffsetHourStamp)
            } else {
                timestr.append(" 0")
            }
            timestr.append(")")
            Applanga.r(timeTV, Html.fromHtml("<font color='#3D6CFF'>$timestr</font>"))
        } else {
            if (now >= bean.financial!!.startTime) {
                bean.openState = "2"
                // Time left until the end; once it is zero or less, the row shows "-" and no timer
                // is started.
                val deltime = bean.financial!!.endTime - now
                if (deltime <= 0) {
                    Applanga.r(timeTV, ResourceUtil.getString(R.string.home_off_end))
                    Applanga.r(timeValueTV, "-")
                } else {
                    var timer: CountDownTimer? = null
                    try {
                        // Ticks every 1000 ms for deltime in total. onTick recomputes the
                        // remaining time from the wall clock rather than from millisUntilFinished,
                        // so the display follows the clock even if ticks arrive late.
                        timer = object : CountDownTimer(deltime, 1000) {
                            override fun onFinish() {
                                operationListener.statusChanged()
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                try {
                                    // The tag holds the id of the item most recently bound to this
                                    // view; a tick for a different item writes nothing.
                                    if (timeValueTV.tag == bean.id) {
                                        val remaining = bean.financial!!.endTime - System.currentTimeMillis()
                                        if (remaining < 0) {
                                            // timer is the variable captured from the enclosing
                                            // scope and already assigned by the time ticks run, so
                                            // the countdown can stop itself once the end time
                                            // passes.
                                            timer?.cancel()
                                            operationListener.statusChanged()
                                        } else {
                                            Applanga.r(timeTV, ResourceUtil.getString(R.string.home_off_end))
                                            Applanga.r(timeValueTV, TimeUtils.formatDuration(remaining))
                                        }
                                    }
                                } catch (t: Throwable) {
                                    // Any error while updating the views stops this countdown
                                    // without reporting it.
                                    timer?.cancel()
                                }
                            }

                        }
                        // Each started timer is recorded so cancelAllTimer can stop it; rebinding
                        // a row cancels the timer previously started for it.
                        timerArray.add(timer)
                        viewTimers[timeValueTV] = timer
                        timer.start()
                    } catch (e: Throwable) {
                        timer?.cancel()
                    }
                }
            } else if (nowday >= bean.financial!!.startTime) {
                // Less than 24 hours before the start: the countdown targets startTime instead of
                // endTime.
                bean.openState = "1"
                val deltime = bean.financial!!.startTime - now
                if (deltime <= 0) {
                    Applanga.r(timeTV, ResourceUtil.getString(R.string.home_off_start))
                    Applanga.r(timeValueTV, "-")
                } else {
                    var timer: CountDownTimer? = null
                    try {
                        timer = object : CountDownTimer(deltime, 1000) {
                            override fun onFinish() {
                                operationListener.statusChanged()
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                try {
                                    if (timeValueTV.tag == bean.id) {
                                        // Same recalculation as the running-state timer, but
                                        // measured against startTime.
                                        var remaining = bean.financial!!.startTime - System.currentTimeMillis()
                                        if (remaining < 0) {
                                            timer?.cancel()
                                            operationListener.statusChanged()
                                        } else {
                                            Applanga.r(timeTV, ResourceUtil.getString(R.string.home_off_start))
                                            Applanga.r(timeValueTV, TimeUtils.formatDuration(remaining))
                                        }
                                    }
                                } catch (t: Throwable) {
                                    timer?.cancel()
                                }
                            }
                        }
                        timerArray.add(timer)
                        viewTimers[timeValueTV] = timer
                        timer.start()
                    } catch (e: Throwable) {
                        timer?.cancel()
                    }
                }
            }
        }
    }

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemHomeStructuredInvestmentBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, item: CalendarItemDataBean?, position: Int) {
        // The cast relies on provideContentViewBinding always inflating
        // ItemHomeStructuredInvestmentBinding.
        val binding = binding as ItemHomeStructuredInvestmentBinding
        val divider = ResourceUtil.dp2px(15)
        // Only the first row gets 15 dp on the left; every row gets 15 dp on the right, so the
        // horizontal list has even gaps.
        if (position == 0) {
            binding.llRoot.setPadding(divider, 0, divider, 0)
        } else {
            binding.llRoot.setPadding(0, 0, divider, 0)
        }
        // Without financial data the row returns after padding, leaving its other views as the
        // previous binding set them.
        val financial = item?.financial ?: return
        // Set before makeShowTime so the new countdown's tag check matches this item and any older
        // timer's check fails.
        binding.timeValueTV.tag = item.id
        when {
            "25" == financial.product_category -> {
                Applanga.r(binding.titleTV, ResourceUtil.getString(R.string.home_range_sniper))
                binding.image.setImageResource(R.drawable.home_range_sniper)
                Applanga.r(binding.subtitle, ResourceUtil.getString(R.string.range_sniper_sub))
            }
            "17" == financial.product_category -> {
                Applanga.r(binding.titleTV, ResourceUtil.getString(R.string.home_smart_trend))
                binding.image.setImageResource(R.drawable.home_smart_trend)
                Applanga.r(binding.subtitle, ResourceUtil.getString(R.string.smart_trend_sub))
            }
            else -> {
                when (financial.product_tag) {
                    "1" -> {
                        Applanga.r(binding.titleTV, ResourceUtil.getString(R.string.home_no_touch))
                        binding.image.setImageResource(R.drawable.home_no_touch)
                        Applanga.r(binding.subtitle, ResourceUtil.getString(R.string.notouch_sub))
                    }
                    "2" -> {
                        Applanga.r(binding.titleTV, ResourceUtil.getString(R.string.home_sharkfin))
                        binding.image.setImageResource(R.drawable.home_sharkfin)
                        Applanga.r(binding.subtitle, ResourceUtil.getString(R.string.sharkfin_sub))
                    }
                    "3" -> {
                        Applanga.r(binding.titleTV, ResourceUtil.getString(R.string.home_range_accrual))
                        binding.image.setImageResource(R.drawable.home_range_accrual)
                        Applanga.r(binding.subtitle, ResourceUtil.getString(R.string.range_accrual_sub))
                    }
                    "4" -> {
                        Applanga.r(binding.titleTV, ResourceUtil.getString(R.string.home_snow_ball))
                        binding.image.setImageResource(R.drawable.home_snow_ball)
                        Applanga.r(binding.subtitle, ResourceUtil.getString(R.string.snow_ball_sub))
                    }
                }
            }
        }

        // Must run before the button logic because it sets item.openState, which the branches
        // below read.
        makeShowTime(binding.time, binding.timeValueTV, item)
        if (item.financial!!.product_status == 2) {
            binding.remindMeTV.setBackgroundResource(R.drawable.bg_stroke_blue_14)
            Applanga.r(binding.remindMeTV, ResourceUtil.getString(R.string.home_view_more))
            binding.remindMeTV.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
        } else if ("0" == item.openState || "1" == item.openState) {
            // "View more" appears when notify_type is 0 or 2 or notify_status is "0" or "1"; only
            // otherwise does "remind me" appear, with the same outline background.
            if (financial.notify_type == 0 || financial.notify_type == 2 || "0" == financial.notify_status || "1" == financial.notify_status) {
                binding.remindMeTV.setBackgroundResource(R.drawable.bg_stroke_blue_14)
                Applanga.r(binding.remindMeTV, ResourceUtil.getString(R.string.home_view_more))
            } else {
                binding.remindMeTV.setBackgroundResource(R.drawable.bg_stroke_blue_14)
                Applanga.r(binding.remindMeTV, ResourceUtil.getString(R.string.home_remind_me))
            }
            binding.remindMeTV.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
        } else {
            // Reached for openState "2", or any other value, on a product that is not sold out: a
            // filled button with the invest label.
            binding.remindMeTV.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
            binding.remindMeTV.setBackgroundResource(R.drawable.bg_bt_blue14)
            Applanga.r(binding.remindMeTV, ResourceUtil.getString(R.string.home_structure_invest))
        }
        // The bean is stored on the view and read back from the tag in the handler, and the title
        // text is read at tap time.
        binding.layout_2.tag = item
        binding.layout_2.click {
            operationListener.click(false, it.tag as CalendarItemDataBean, binding.titleTV.text.toString(), position)
        }

        // The button passes isBtn true so the listener can tell it apart from a tap on the card
        // body.
        binding.remindMeTV.tag = item
        binding.remindMeTV.click {
            operationListener.click(true, it.tag as CalendarItemDataBean, binding.titleTV.text.toString(), position)
        }
    }
}
