/*
 * A dialog that lets the user pick a future start date and time on five scroll pickers (year,
 * month, day, hour, minute) and returns it through a callback. initPickerData fills the pickers
 * from the current time plus two minutes and returns the Calendar that becomes selectedCalender,
 * the one shared state. Picker listeners write into that Calendar, with year and month changes
 * going through modifyDay to rebuild the day list, and each change refreshes the tvDate and tvTime
 * labels. Confirm only passes the strings to the callback and dismisses when the chosen moment is
 * not before the present.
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
import com.dornebex.mark.model_trade.databinding.DialogAlgoSwapCustomTimeBinding
import java.util.Calendar
import java.util.Date
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

/**
 * 时间选择器
 */
class SwapAlgoStartTimeDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogAlgoSwapCustomTimeBinding by FragmentViewBindingDelegate(DialogAlgoSwapCustomTimeBinding::class.java, this)
    /**
     * Receives the date as "year-month-day" and the time as "hour:minute", both unpadded, e.g.
     * "2025-3-7" and "9:5".
     */
    private var mSelectCallback: ((String, String) -> Unit)? = null
    private val yearList = ArrayList<String>()
    private val monthList = ArrayList<String>()
    private val dayList = ArrayList<String>()
    private val hourList = ArrayList<String>()
    private val minuteList = ArrayList<String>()
    /**
     * Replaced by initPickerData in initData and on reset, so its seconds and milliseconds come
     * from that initial now-plus-two-minutes time.
     */
    private var selectedCalender: Calendar = Calendar.getInstance()

    /**
     * Picker items are these padded strings, so setSelected must be given the same form: 7 becomes
     * "07", 12 stays "12".
     */
    private fun formatTimeUnit(unit: Int): String {
        return if (unit < 10) "0$unit" else unit.toString()
    }

    /**
     * Only the resulting year and the next are offered. Near midnight on 31 December the
     * two-minute shift moves into the new year, so the list starts at the following year.
     */
    private fun initPickerData(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time =
            Date(System.currentTimeMillis() + 2 * 60 * 1000) // 默认时间为当前时间往后推2分钟
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar.get(Calendar.MINUTE)
        LogUtils.d("zys3", "$year $month $day $hour $minute")
        yearList.clear()
        yearList.add(year.toString())
        yearList.add((year + 1).toString())
        binding.pvYear.setData(yearList)
        binding.pvYear.setSelected(year.toString())

        monthList.clear()
        for (i in 1..12) {
            monthList.add(formatTimeUnit(i))
        }
        binding.pvMonth.setData(monthList)
        binding.pvMonth.setSelected(formatTimeUnit(month))

        dayList.clear()

        // Takes the day count from the shifted date's month, e.g. 29 for February 2024 and 31 for
        // March.
        val dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..dayCount) {
            dayList.add(formatTimeUnit(i))
        }
        binding.pvDay.setData(dayList)
        binding.pvDay.setSelected(formatTimeUnit(day))

        hourList.clear()
        for (i in 0..23) {
            hourList.add(formatTimeUnit(i))
        }
        binding.pvHour.setData(hourList)
        binding.pvHour.setSelected(formatTimeUnit(hour))

        minuteList.clear()
        for (i in 0..59) {
            minuteList.add(formatTimeUnit(i))
        }
        binding.pvMinute.setData(minuteList)
        binding.pvMinute.setSelected(formatTimeUnit(minute))
        return calendar
    }

    /**
     * The day is set to 1 before changing year and month so a lenient Calendar cannot roll over.
     * Without it, 31 January moved to February would become a day in March. oldMonth holds the
     * previous day of month, which is then clamped: 31 with February 2025 gives 28.
     */
    private fun modifyDay(year: Int, month: Int) {
        val oldMonth = selectedCalender.get(Calendar.DATE)
        selectedCalender.set(Calendar.DATE, 1)
        selectedCalender.set(Calendar.YEAR, year)
        selectedCalender.set(Calendar.MONTH, month - 1)
        val dayCount =
            selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (oldMonth > dayCount) {
            selectedCalender.set(Calendar.DATE, dayCount)
        }else {
            selectedCalender.set(Calendar.DATE, oldMonth)
        }

        dayList.clear()
        for (i in 1..dayCount) {
            dayList.add(formatTimeUnit(i))
        }
        binding.pvDay.setData(dayList)
        // Reselects the possibly clamped day so the picker and selectedCalender agree.
        binding.pvDay.setSelected(formatTimeUnit(selectedCalender.get(Calendar.DATE)))
    }

    private fun refreshDateTimeShow() {
        // Shown unpadded, unlike the picker items, e.g. "2025-3-7" and "9:5".
        Applanga.r(binding.tvDate, "${selectedCalender.get(Calendar.YEAR)}-${selectedCalender.get(Calendar.MONTH) + 1}-${selectedCalender.get(Calendar.DATE)}")
        Applanga.r(binding.tvTime, "${selectedCalender.get(Calendar.HOUR_OF_DAY)}:${selectedCalender.get(Calendar.MINUTE)}")
    }

    override fun initData() {
        selectedCalender = initPickerData()
        refreshDateTimeShow()
    }

    override fun initDialog() {
        super.initDialog()
        dialog?.window?.setWindowAnimations(R.style.RightEnterRightExitDialogAnim)

    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }

        binding.ivBack.setOnClickListener {
            this.dismiss()
        }

        // Shows the date pickers and hides the time pickers. tvTime does the reverse.
        binding.tvDate.setOnClickListener {
            binding.lineDate.visible()
            binding.lineTime.inVisible()
            binding.llDate.visible()
            binding.llTime.gone()
        }
        binding.tvTime.setOnClickListener {
            binding.lineTime.visible()
            binding.lineDate.inVisible()
            binding.llTime.visible()
            binding.llDate.gone()
        }

        binding.pvYear.setOnSelectListener {
            // The month is passed 1-based because modifyDay subtracts one itself.
            modifyDay(it.toInt(), selectedCalender.get(Calendar.MONTH) + 1)
            refreshDateTimeShow()
        }

        binding.pvMonth.setOnSelectListener {
            LogUtils.d("zys3", "pvMonth: $it")
            modifyDay(selectedCalender.get(Calendar.YEAR), it.toInt())
            refreshDateTimeShow()
        }

        binding.pvDay.setOnSelectListener {
            // The value always fits the current month, because modifyDay rebuilds dayList whenever
            // year or month change.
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
            // Throws away all picks and restores the default time, two minutes from now.
            selectedCalender = initPickerData()
            refreshDateTimeShow()
        }

        binding.btnConfirm.setOnClickListener {
            val tvDate = "${selectedCalender.get(Calendar.YEAR)}-${selectedCalender.get(Calendar.MONTH) + 1}-${selectedCalender.get(Calendar.DATE)}"
            val tvTime = "${selectedCalender.get(Calendar.HOUR_OF_DAY)}:${selectedCalender.get(Calendar.MINUTE)}"
            val now = Calendar.getInstance()
            // The check uses the full Calendar, including carried-over seconds. A time in the past
            // only shows a toast and keeps the dialog open.
            if (selectedCalender.before(now)) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_start_time_bigger_now))
            }else {
                mSelectCallback?.invoke(tvDate, tvTime)
                this.dismiss()
            }
        }
    }

    /**
     * 监听选择事件
     * @param callback 选中的结果，即时间
     */
    fun setOnSelect(callback: (String, String) -> Unit): SwapAlgoStartTimeDialog {
        // Returns the dialog for chaining. If no callback is set, confirming a valid time only
        // dismisses.
        mSelectCallback = callback
        return this
    }
}
