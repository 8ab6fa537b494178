/*
 * A dialog for picking a date and time on five wheel pickers (year, month, day, hour and minute),
 * which passes the choice on as a string through a callback. initData fills the pickers from the
 * clock and stores the resulting Calendar in selectedCalender. Each picker listener then changes
 * that Calendar, and refreshDateTimeShow copies it into the date and time tabs. Year and month
 * changes go through modifyDay, which rebuilds the day list so it matches the month's length.
 * Confirm checks the chosen moment against the current time, and only a moment that is not earlier
 * invokes the callback registered with setOnSelect and closes the dialog.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogAlgoCustomTimeBinding
import unnamed.gone
import unnamed.visible
import java.util.Calendar
import java.util.Date

class AlgoCustomTimeDialog : BaseVmDialog<BaseViewModel>() {

    /**
     * Set by setOnSelect; if it is still null, confirm just dismisses without reporting anything.
     */
    private var mSelectCallback: ((String) -> Unit)? = null
    private var yearList = ArrayList<String>()
    private var monthList = ArrayList<String>()
    private var dayList = ArrayList<String>()
    private var hourList = ArrayList<String>()
    private var minuteList = ArrayList<String>()
    /**
     * Holds the chosen moment; initData and reset replace it, and the picker listeners change
     * single fields of it, leaving seconds and milliseconds as they were.
     */
    private var selectedCalender: Calendar = Calendar.getInstance()

    private val binding: DialogAlgoCustomTimeBinding by FragmentViewBindingDelegate(
        DialogAlgoCustomTimeBinding::class.java, this
    )

    override fun initView() {
    }

    private fun formatTimeUnit(unit: Int): String {
        // Pads to two digits so the values match the picker strings, e.g. 7 gives "07" and 12
        // gives "12".
        return if (unit < 10) "0$unit" else unit.toString()
    }

    /**
     * Fills all five pickers, selects the default moment on each and returns that moment so
     * callers can adopt it as the selection.
     */
    private fun initPickerData(): Calendar {
        val nowCalender = Calendar.getInstance()
        val currentTime = System.currentTimeMillis()
        // default start time is two minutes from now
        val ten = 1000 * 60 * 2
        nowCalender.time = Date(currentTime + ten)
        val currentYear = nowCalender.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added to match the "01".."12" labels.
        val currentMonth = nowCalender.get(Calendar.MONTH) + 1
        val currentDay = nowCalender.get(Calendar.DATE)
        val currentHour = nowCalender.get(Calendar.HOUR_OF_DAY)
        val currentMinute = nowCalender.get(Calendar.MINUTE)
        LogUtils.d("dbg3", "$currentYear $currentMonth $currentDay $currentHour $currentMinute")
        yearList.clear()
        // Only the current year and the next one are offered.
        yearList.add(currentYear.toString())
        yearList.add((currentYear + 1).toString())
        binding.pvYear.setData(yearList)
        binding.pvYear.setSelected(currentYear.toString())

        monthList.clear()
        for (i in 1..12) {
            monthList.add(formatTimeUnit(i))
        }
        binding.pvMonth.setData(monthList)
        binding.pvMonth.setSelected(formatTimeUnit(currentMonth))

        dayList.clear()
        // The day count follows the default month, e.g. 30 for April or 29 for a leap-year
        // February.
        val days = nowCalender.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..days) {
            dayList.add(formatTimeUnit(i))
        }
        binding.pvDay.setData(dayList)
        binding.pvDay.setSelected(formatTimeUnit(currentDay))

        hourList.clear()
        for (i in 0..23) {
            hourList.add(formatTimeUnit(i))
        }
        binding.pvHour.setData(hourList)
        binding.pvHour.setSelected(formatTimeUnit(currentHour))

        minuteList.clear()
        for (i in 0..59) {
            minuteList.add(formatTimeUnit(i))
        }
        binding.pvMinute.setData(minuteList)
        binding.pvMinute.setSelected(formatTimeUnit(currentMinute))
        return nowCalender
    }

    /**
     * month is 1-based. DATE is pinned to 1 before year and month change, so getActualMaximum
     * reads the target month instead of an overflowed one. The old day is then clamped, so day 31
     * moved to a 30-day month becomes 30.
     */
    private fun modifyDay(year: Int, month: Int) {
        val selectedDay = selectedCalender.get(Calendar.DATE)
        selectedCalender.set(Calendar.DATE, 1)
        selectedCalender.set(Calendar.YEAR, year)
        selectedCalender.set(Calendar.MONTH, month - 1)
        val selectedDayMax = selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (selectedDay > selectedDayMax) {
            selectedCalender.set(Calendar.DATE, selectedDayMax)
        } else {
            selectedCalender.set(Calendar.DATE, selectedDay)
        }
        // Rebuilds the day picker for the new month length and reselects the clamped day.
        dayList.clear()
        for (i in 1..selectedDayMax) {
            dayList.add(formatTimeUnit(i))
        }
        binding.pvDay.setData(dayList)
        binding.pvDay.setSelected(formatTimeUnit(selectedCalender.get(Calendar.DATE)))
    }

    /**
     * Fields are shown without padding, so month 3 with minute 5 displays as "-3-" and ":5".
     */
    private fun refreshDateTimeShow() {
        Applanga.r(
            binding.tvDate,
            "${selectedCalender.get(Calendar.YEAR)}-${
                selectedCalender.get(Calendar.MONTH) + 1
            }-${
                selectedCalender.get(Calendar.DATE)
            }"
        )
        Applanga.r(
            binding.tvTime,
            "${selectedCalender.get(Calendar.HOUR_OF_DAY)}:${
                selectedCalender.get(
                    Calendar.MINUTE
                )
            }"
        )
    }

    override fun initData() {
        selectedCalender = initPickerData()
        refreshDateTimeShow()
    }

    override fun initDialog() {
        super.initDialog()
        dialog?.window?.setWindowAnimations(com.dornebex.mark.common_base.R.style.RightEnterRightExitDialogAnim)
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        // Both close and back only dismiss; the callback is not invoked.
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivBack.setOnClickListener { dismiss() }
        // The date and time tabs swap highlight colours and show only their own picker group.
        binding.tvDate.setOnClickListener {
            binding.tvDate.setTextColor(ResourceUtil.getColor(R.color.usdcColor))
            binding.lineDate.setBackgroundColor(ResourceUtil.getColor(R.color.usdcColor))
            binding.tvTime.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
            binding.lineTime.setBackgroundColor(ResourceUtil.getColor(R.color.lineLight))
            binding.llDate.visible()
            binding.llTime.gone()
        }
        binding.tvTime.setOnClickListener {
            binding.tvTime.setTextColor(ResourceUtil.getColor(R.color.usdcColor))
            binding.lineTime.setBackgroundColor(ResourceUtil.getColor(R.color.usdcColor))
            binding.tvDate.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
            binding.lineDate.setBackgroundColor(ResourceUtil.getColor(R.color.lineLight))
            binding.llTime.visible()
            binding.llDate.gone()
        }
        binding.pvYear.setOnSelectListener {
            // Keeps the current month and lets modifyDay fix the day, e.g. day 29 of February
            // becomes 28 when a non-leap year is picked.
            modifyDay(it.toInt(), selectedCalender.get(Calendar.MONTH) + 1)
            refreshDateTimeShow()
        }
        binding.pvMonth.setOnSelectListener {
            LogUtils.d("dbg3", "pvMonth: $it")
            val year = selectedCalender.get(Calendar.YEAR)
            // The picker string "01".."12" parses to the 1-based month that modifyDay expects.
            modifyDay(year, it.toInt())
            refreshDateTimeShow()
        }
        binding.pvDay.setOnSelectListener {
            // Zero-padded strings such as "09" parse to plain ints.
            selectedCalender.set(Calendar.DATE, it.toInt())
            refreshDateTimeShow()
        }
        binding.pvHour.setOnSelectListener {
            selectedCalender.set(Calendar.HOUR_OF_DAY, it.toInt())
            refreshDateTimeShow()
        }
        binding.pvMinute.setOnSelectListener {
            selectedCalender.set(Calendar.MINUTE, it.toInt())
            refreshDateTimeShow()
        }
        binding.btnReset.setOnClickListener {
            // Reset reads the clock again, so the default becomes two minutes after the press.
            selectedCalender = initPickerData()
            refreshDateTimeShow()
        }

        binding.btnConfirm.setOnClickListener {
            // Built without padding, like the tab texts; the callback receives year-month-day
            // hour:minute in this form.
            val selectDateStr =
                "${selectedCalender.get(Calendar.YEAR)}-${selectedCalender.get(Calendar.MONTH)
                    .plus(1)}-${selectedCalender.get(Calendar.DATE)} ${selectedCalender.get(Calendar.HOUR_OF_DAY)}:${
                    selectedCalender.get(Calendar.MINUTE)
                }"
            LogUtils.d("dbg3", selectDateStr)
            val now = Calendar.getInstance()
            // before compares the full instant, including seconds, against the moment of the
            // press; a selection still two minutes ahead passes, while one already past is
            // rejected with a toast and the dialog stays open.
            if (selectedCalender.before(now)) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_start_time_bigger_now))
            } else {
                mSelectCallback?.invoke(selectDateStr)
                dismiss()
            }
        }
    }

    /**
     * Returns the dialog itself so the call can be chained after construction.
     */
    fun setOnSelect(callback: (selectDateStr: String) -> Unit): AlgoCustomTimeDialog {
        mSelectCallback = callback
        return this
    }
}
