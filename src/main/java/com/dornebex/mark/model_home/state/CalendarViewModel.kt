/*
 * Holds the calendar screen's state. Each loader passes closures to `BaseViewModel.launch`, and
 * the work closures receive this view model so they can publish into its LiveData fields for the
 * UI to observe. Caller-supplied error lambdas are handed to the closures built with them, so
 * failure text goes back to the caller. `makeShowTime` builds a row's date label. The companion's
 * `setTime` works out a financial product's weekly or monthly open window from a display date,
 * writes it onto the item's `Financial`, and classifies the date against that window.
 */
package com.dornebex.mark.model_home.state

import androidx.lifecycle.MutableLiveData
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_trade.model.DcaPlanBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.model.CalendarItemDataBean
import com.dornebex.mark.model_home.model.CalendarTabDataBean
import com.dornebex.mark.model_home.model.Financial
import com.dornebex.mark.model_home.repository.CalendarRepository
import java.util.Calendar
import java.util.Date

class CalendarViewModel : BaseViewModel() {

    /**
     * Built by the given initializer on first access; every later read returns that same instance.
     */
    internal val repository: CalendarRepository by lazy(CalendarViewModelRepositoryClosure2)

    var tabData = MutableLiveData<ArrayList<CalendarTabDataBean>>()

    var listData = MutableLiveData<ArrayList<CalendarItemDataBean>>()

    var nextTime = MutableLiveData<Long>()

    var planDetailModel = MutableLiveData<DcaPlanBean>()

    var calendarEnd = 0L

    fun calendarSubscribe(event: Financial, error: (msg: String) -> Unit) {
        launch(
            CalendarViewModelCalendarSubscribeClosure(event, this, error),
            CalendarViewModelCalendarSubscribeClosure2(error)
        )
    }

    fun getDetail(id: String) {
        launch(CalendarViewModelGetDetailClosure(id, this))
    }

    /**
     * The time cursor, type and refresh flag all go into the work closure; `error` is given to
     * both closures, so either one can report a message.
     */
    fun getList(type: String, timeParam: Long, isRefresh: Boolean, error: (message: String) -> Unit) {
        launch(
            CalendarViewModelGetListClosure(timeParam, this, type, isRefresh, error),
            CalendarViewModelGetListClosure2(error)
        )
    }


    /**
     * Builds an optional localized "today" prefix, then the formatted date, then a weekday name
     * taken from `week`.
     */
    fun makeShowTime(time: Long, today: String, week: Array<String>): String {
        val displayStr = DateUtil.formatYMd(time)
        val cd = Calendar.getInstance()
        val sb = StringBuilder()
        // `today` must use the same `formatYMd` pattern, or the prefix is never added.
        if (displayStr == today) {
            sb.append(Applanga.d(ActivityCollector.mCurActivity, R.string.today)).append(" ")
        }
        sb.append(displayStr).append(" ")
        val date = Date()
        date.time = time
        cd.time = date
        // `DAY_OF_WEEK` runs from 1 (Sunday) to 7 (Saturday), so `week` needs seven entries
        // starting with Sunday; a Wednesday gives 4 and reads `week[3]`.
        sb.append(week[cd[Calendar.DAY_OF_WEEK] - 1])
        return sb.toString()
    }

    fun nextExecuteTime(time: Long) {
        // On failure `nextTime` is set to 0, so observers still receive a value.
        launch(CalendarViewModelNextExecuteTimeClosure(time, this), {
            nextTime.value = 0
        })
    }

    fun getTabData(error: (msg: String) -> Unit) {
        launch({
            // The response comes from the repository; `resolveResponse` then chooses between the
            // success closure, which holds this view model, and the failure closure, which holds
            // `error`.
            val baseModel = repository.getCalendarTab()
            baseModel.resolveResponse(
                CalendarViewModelGetTabDataClosure1x1(this@CalendarViewModel, baseModel),
                CalendarViewModelGetTabDataClosure1x2(error, baseModel)
            )
        }, CalendarViewModelGetTabDataClosure2(error))

    }


    companion object {
        /**
         * Computes the current open window of the item's financial product (weekly when
         * open_type is 0, monthly when it is 1), stores it in startTime/endTime and returns
         * 1 when the display date is past the window, -1 when it is before it, else 0.
         */
        @JvmStatic
        fun setTime(calendarData: CalendarItemDataBean): Int {
           val time=calendarData.display_date
            val cd = Calendar.getInstance()
            cd.timeInMillis = time
            val financial = calendarData.financial
            // In the weekly case `open_date` is a comma list of 1-based weekdays counted from
            // Sunday. Only its first and last entries bound the window, and any entry that is not
            // a number makes `toInt` throw.
            if (financial != null && financial.open_type == 0) {
                val dayOfWeek = cd[Calendar.DAY_OF_WEEK]
                val open_date = financial.open_date.split(",")
                // Rewinds to the Sunday of the display date's week; a Thursday (5) moves back 4
                // days.
                cd.add(Calendar.DAY_OF_WEEK, -dayOfWeek + 1)
                // With `open_date` "2,6" this lands on Monday, and the step below adds 4 days to
                // reach Friday.
                cd.add(Calendar.DAY_OF_WEEK, open_date[0].toInt() - 1)
                val year = cd[Calendar.YEAR]
                val month = cd[Calendar.MONTH] + 1
                val day = cd[Calendar.DATE]
                // `open_time` is appended as the time of day and parsed; the result then goes
                // through `addZone`.
                financial.startTime =
                    DateUtil.getTimeFromYMDHM("$year-$month-$day ${financial.open_time}")
                financial.startTime = DateUtil.addZone(financial.startTime)
                cd.add(Calendar.DAY_OF_WEEK, open_date[open_date.size - 1].toInt() - open_date[0].toInt())
                financial.endTime =
                    DateUtil.getTimeFromYMDHM("${cd.get(Calendar.YEAR)}-${cd.get(Calendar.MONTH) + 1}-${cd.get(Calendar.DATE)} ${financial.end_time}")
                financial.endTime = DateUtil.addZone(financial.endTime)

                // The window has already closed, so it is rebuilt from next week's Sunday: `8 -
                // dayW` days forward, so a Thursday (5) moves 3 days.
                if (time >= financial.endTime) {
                    val cdd = Calendar.getInstance()
                    cdd.timeInMillis = time
                    val dayW = cdd[Calendar.DAY_OF_WEEK]
                    cdd.add(Calendar.DAY_OF_WEEK, 8 - dayW)
                    cdd.add(Calendar.DAY_OF_WEEK, open_date[0].toInt() - 1)
                    financial.startTime =
                        DateUtil.getTimeFromYMDHM("${cdd.get(Calendar.YEAR)}-${cdd.get(Calendar.MONTH) + 1}-${cdd.get(Calendar.DATE)} ${financial.open_time}")
                    financial.startTime = DateUtil.addZone(financial.startTime)
                    cdd.add(
                        Calendar.DAY_OF_WEEK,
                        open_date[open_date.size - 1].toInt() - open_date[0].toInt()
                    )
                    financial.endTime =
                        DateUtil.getTimeFromYMDHM("${cdd.get(Calendar.YEAR)}-${cdd.get(Calendar.MONTH) + 1}-${cdd.get(Calendar.DATE)} ${financial.end_time}")
                    financial.endTime = DateUtil.addZone(financial.endTime)
                }

                // If the date is more than a day before opening and over a week before closing,
                // the window one week earlier is used and the result is 0.
                if (time + 24 * 3600 * 1000 <= financial.startTime && time < financial.endTime - (7L * 24 * 3600 * 1000)) {
                    financial.startTime = financial.startTime - (7L * 24 * 3600 * 1000)
                    financial.endTime = financial.endTime - (7L * 24 * 3600 * 1000)
                    return 0
                } else if (time >= financial.endTime && time <= financial.startTime + (7L * 24 * 3600 * 1000)) {
                    financial.startTime = (financial.startTime + (7L * 24 * 3600 * 1000))
                    financial.endTime = (financial.endTime + (7L * 24 * 3600 * 1000))
                    return 0
                } else if (time >= financial.endTime) {
                    return 1
                } else if (time + 24 * 3600 * 1000 <= financial.startTime) {
                    return -1
                }
            } else if (financial != null && financial.open_type == 1) {
                // In the monthly case `open_date` lists days of the month; "5,10" gives a window
                // from the 5th at `open_time` to the 10th at `end_time`.
                val open_date = financial.open_date.split(",")
                // Moves back to the 1st of the display date's month.
                cd.add(Calendar.DATE, -cd[Calendar.DATE] + 1)
                cd.add(Calendar.DATE, open_date[0].toInt() - 1)
                financial.startTime =
                    DateUtil.getTimeFromYMDHM("${cd.get(Calendar.YEAR)}-${cd.get(Calendar.MONTH) + 1}-${cd.get(Calendar.DATE)} ${financial.open_time}")
                financial.startTime = DateUtil.addZone(financial.startTime)
                cd.add(Calendar.DATE, open_date[open_date.size - 1].toInt() - open_date[0].toInt())
                financial.endTime =
                    DateUtil.getTimeFromYMDHM("${cd.get(Calendar.YEAR)}-${cd.get(Calendar.MONTH) + 1}-${cd.get(Calendar.DATE)} ${financial.end_time}")
                financial.endTime = DateUtil.addZone(financial.endTime)
                if (time >= financial.endTime) {
                    val cdd = Calendar.getInstance()
                    cdd.timeInMillis = time
                    cdd.add(Calendar.DATE, -cdd[Calendar.DATE] + 1)
                    // `-1 + 2` is one month forward, so the window is rebuilt from next month's
                    // 1st.
                    cdd.add(Calendar.MONTH, -1 + 2)
                    cdd.add(Calendar.DATE, open_date[0].toInt() - 1)
                    financial.startTime =
                        DateUtil.getTimeFromYMDHM("${cdd.get(Calendar.YEAR)}-${cdd.get(Calendar.MONTH) + 1}-${cdd.get(Calendar.DATE)} ${financial.open_time}")
                    financial.startTime = DateUtil.addZone(financial.startTime)
                    cdd.add(
                        Calendar.DATE,
                        open_date[open_date.size - 1].toInt() - open_date[0].toInt()
                    )
                    financial.endTime =
                        DateUtil.getTimeFromYMDHM("${cdd.get(Calendar.YEAR)}-${cdd.get(Calendar.MONTH) + 1}-${cdd.get(Calendar.DATE)} ${financial.end_time}")
                    financial.endTime = DateUtil.addZone(financial.endTime)
                }

                // Unlike the weekly case there is no one-period shift here; only past-the-end or
                // more-than-a-day-early dates are flagged.
                if (time >= financial.endTime) {
                    return 1
                } else if (time + 24 * 3600 * 1000 <= financial.startTime) {
                    return -1
                }
            }
            // Reached when `financial` is null, when `open_type` is neither 0 nor 1, or when the
            // date lies inside the window or less than a day before it.
            return 0
        }
    }

}
