/*
 * Lets the user pick a date within a start and end bound, using year, month and day wheels in a
 * bottom dialog, and reports it to the listener on confirm. Callers may chain showY, showYM or
 * hideYMDTitle and then call showDialog, which stores the range and the initial selection.
 * initData turns those times into calendars, fills the three lists and selects the starting
 * positions. The select listeners set up in initView all edit the one shared selectedCalender.
 * When the date leaves the range, they move a wheel one step, or clamp it, until the date fits.
 */
package com.dornebex.mark.common_base.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.DateSelectListener
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.widget.databinding.DialogDatePickerBinding
import java.util.Calendar
import java.util.Date
import unnamed.click
import unnamed.gone

class DatePickerDialog(private val dateSelectListener: DateSelectListener?) :

    BaseBottomVMDialog() {


    val viewBinding by FragmentViewBindingDelegate(DialogDatePickerBinding::class.java, this)

    var title = ""
    private var startTime = 0L
    // Defaults to 730 days from now
    private var endTime = System.currentTimeMillis() + 63072000000L
    private var selectedTime = 0L

    private var yearList: MutableList<String> = mutableListOf()
    private var monthList: MutableList<String> = mutableListOf()
    private var dayList: MutableList<String> = mutableListOf()

    private var startCalendar: Calendar = Calendar.getInstance()
    private var endCalendar: Calendar = Calendar.getInstance()
    private var selectedCalender: Calendar = Calendar.getInstance()

    private var isHideYMDTitle = false
    /**
     * Pads to two digits, so 7 becomes "07" and 12 stays "12"; the select listeners parse these
     * back with toInt.
     */
    private fun formatTimeUnit(unit: Int): String {
        return if (unit < 10) "0$unit" else "$unit"
    }

    private var showDay = true
    private var showMonth = true

    /**
     * Hides the day and month wheels in initView, leaving only the year, so it has to be called
     * before the view is built.
     */
    fun showY(): DatePickerDialog {
        showDay = false
        showMonth = false
        return this
    }

    fun showYM(): DatePickerDialog {
        showDay = false
        return this
    }

    /**
     * Fills dayList for the month held in selectedCalender, so a 30-day month gives "01" through
     * "30".
     */
    private fun updateDayList() {
        dayList.clear()
        val maxDayCount = selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (day in 1..maxDayCount) {
            val formatDay = formatTimeUnit(day)
            dayList.add(formatDay)
        }
    }

    /**
     * Positions come from plain index math: the year is found by text search, the zero-based
     * Calendar month is used directly as the month index, and the day minus one gives the day
     * index.
     */
    private fun updateInitDate() {
        val calendar = selectedCalender
        val y = calendar[Calendar.YEAR].toString()
        val yearListSize = yearList.size
        for (i in 0 until yearListSize) {
            if (y == yearList[i]) {
                viewBinding.pickerYear.setSelected(i)
                break
            }
        }
        val m = calendar[Calendar.MONTH]
        viewBinding.pickerMonth.setSelected(m)
        val d = calendar[Calendar.DAY_OF_MONTH]
        viewBinding.pickerDay.setSelected(d - 1)
    }

    fun showDialog(
        fragmentManager: FragmentManager,
        title: String,
        scopeStartTime: Long,
        scopeEndTime: Long,
        selectedTime: Long
    ) {
        // An empty or inverted range returns without showing anything.
        if (scopeStartTime >= scopeEndTime) return
        this.title = title
        this.startTime = scopeStartTime
        this.endTime = scopeEndTime
        this.selectedTime = selectedTime
        super.showDialog(fragmentManager, null, "DatePickerDialog")
    }

    fun hideYMDTitle(): DatePickerDialog {
        isHideYMDTitle = true
        return this
    }

    override fun initData() {
        startCalendar.time = Date(startTime)
        endCalendar.time = Date(endTime)
        selectedCalender.time = Date(selectedTime)
        val maxYear = endCalendar[Calendar.YEAR]
        // Adds one entry per year from the start year to the end year inclusive, so a range ending
        // two years after it starts gives three entries.
        for (year in startCalendar[Calendar.YEAR]..maxYear) {
            yearList.add(year.toString())
        }
        for (month in 1..12) {
            val formatMonth = formatTimeUnit(month)
            monthList.add(formatMonth)
        }
        updateDayList()
        viewBinding.apply {
            Applanga.r(tvTitle, title)
            pickerYear.setData(yearList)
            pickerMonth.setData(monthList)
            pickerDay.setData(dayList)
            updateInitDate()
        }

    }


    override fun initView(view: View?) {
        viewBinding.apply {
            if (!showDay) {
                pickerDay.gone()
                tvDayKey.gone()
            }
            if (!showMonth){
                pickerMonth.gone()
                tvMonthKey.gone()
            }
            if (isHideYMDTitle) {
                tvYearKey.gone()
                tvMonthKey.gone()
                tvDayKey.gone()
            }

            ivClose.click { dismiss() }

            // Each picker steps back inside the allowed range when the selection falls outside it
            pickerYear.setOnSelectListener {
                val selectedDay = selectedCalender[Calendar.DAY_OF_MONTH]
                selectedCalender[Calendar.DAY_OF_MONTH] = 1
                selectedCalender[Calendar.YEAR] = it.toInt()
                // As for a month change, the day list is rebuilt and a day beyond its length
                // resets to 1, e.g. 29 February moving to a common year.
                updateDayList()
                pickerDay.setData(dayList)
                selectedCalender[Calendar.DAY_OF_MONTH] = if (selectedDay > dayList.size) 1 else selectedDay
                pickerDay.setSelected(selectedCalender[Calendar.DAY_OF_MONTH] - 1)
                // Below the range, the next year is selected and performSelect runs this listener
                // again. Above it, the month and then, if still needed, the whole date are clamped
                // straight to the end bound.
                if (selectedCalender.compareTo(startCalendar) < 0) {
                    pickerYear.setSelected(pickerYear.selectedIndex + 1)
                    pickerYear.performSelect()
                } else if (selectedCalender.compareTo(endCalendar) > 0) {
                    selectedCalender[Calendar.MONTH] = endCalendar[Calendar.MONTH]
                    if (selectedCalender.compareTo(endCalendar) > 0) {
                        selectedCalender.time = endCalendar.time
                    }
                    pickerMonth.setSelected(endCalendar[Calendar.MONTH])
                    updateDayList()
                    pickerDay.setData(dayList)
                    pickerDay.setSelected(selectedCalender[Calendar.DAY_OF_MONTH] - 1)
                }
            }

            pickerMonth.setOnSelectListener {
                val selectedDay = selectedCalender[Calendar.DAY_OF_MONTH]
                // Setting the day to 1 before the month avoids rollover. Otherwise a day of 31
                // kept while moving to a 30-day month would resolve to the first of the following
                // month.
                selectedCalender[Calendar.DAY_OF_MONTH] = 1
                // The list holds "01" to "12", but Calendar.MONTH counts from 0, hence the minus
                // one.
                selectedCalender[Calendar.MONTH] = it.toInt() - 1
                updateDayList()
                pickerDay.setData(dayList)
                if (selectedDay > dayList.size) {
                    pickerDay.setSelected(0)
                    selectedCalender[Calendar.DAY_OF_MONTH] = 1
                } else {
                    selectedCalender[Calendar.DAY_OF_MONTH] = selectedDay
                    pickerDay.setSelected(selectedCalender[Calendar.DAY_OF_MONTH] - 1)
                }
                // Out of range, the wheel moves one month toward the bound and performSelect
                // reruns this listener, which repeats until the date fits.
                if (selectedCalender.compareTo(startCalendar) < 0) {
                    pickerMonth.setSelected(pickerMonth.selectedIndex + 1)
                    pickerMonth.performSelect()
                } else if (selectedCalender.compareTo(endCalendar) > 0) {
                    pickerMonth.setSelected(pickerMonth.selectedIndex - 1)
                    pickerMonth.performSelect()
                }
            }

            pickerDay.setOnSelectListener {
                selectedCalender[Calendar.DAY_OF_MONTH] = it.toInt()
                // Steps the same way as the month wheel: one day forward below the start and one
                // day back above the end, with each step rerunning this listener.
                if (selectedCalender.compareTo(startCalendar) < 0) {
                    pickerDay.setSelected(pickerDay.selectedIndex + 1)
                    pickerDay.performSelect()
                } else if (selectedCalender.compareTo(endCalendar) > 0) {
                    pickerDay.setSelected(pickerDay.selectedIndex - 1)
                    pickerDay.performSelect()
                }
            }

            tvConfirm.click {
                // The listener receives the selectedCalender instance itself, as the wheels left
                // it.
                dateSelectListener?.dataSelected(selectedCalender)
                dismiss()
            }
        }
    }

    override fun resolveBundle(args: Bundle?) {
    }

    override fun initWindow() {
        // Sizes the dialog to the full screen width, with a height that wraps its content.
        configWindowFixSize(80, ScreenUtil.getScreenWidthPixels(context), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

}
