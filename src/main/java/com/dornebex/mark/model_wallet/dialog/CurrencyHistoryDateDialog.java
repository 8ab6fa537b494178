/*
 * A bottom dialog for choosing a date range, either from a preset (all, last year, this month,
 * last three months) or by setting the start or end date on year, month and day wheels. The show
 * method stores the mode and any earlier range before showing. initData then fills the wheels and
 * labels, so initView must already have run. One shared Calendar links the parts: presets and
 * label taps load it, each wheel change writes into it, and updateRangeText copies it into the
 * start or end label, depending on selectionMode. On confirm, the range is parsed back from the
 * label text, put in order and passed to the listener.
 */
package com.dornebex.mark.model_wallet.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.dateutil.DateFormats;
import app.resource.ViewUtil;

public class CurrencyHistoryDateDialog extends BaseBottomDialog {
    public TextView startTv;
    public TextView endTv;
    public TextView allTv;
    public TextView month1Tv;
    public TextView month3Tv;
    public TextView yearTv;
    public TextView startLine;
    public TextView endLine;
    public PickerView yearPicker;
    public PickerView monthPicker;
    public PickerView dayPicker;

    public ArrayList<String> years;
    public ArrayList<String> days;
    public Calendar today;
    public DateSelectListener2 listener;
    /**
     * The date being shown or edited, shared by the preset buttons, the wheel handlers and
     * updateRangeText.
     */
    public Calendar calendar = Calendar.getInstance();
    // 0 = all, 2 = last year, 3 = this month, 4 = last three months, 5 = editing start, 6 = editing end
    public int selectionMode = 0;
    /**
     * The range reported to the listener; initData sets it, and only the OK branch of handleClick
     * changes it afterwards.
     */
    public long startMillis;
    public long endMillis;
    /**
     * The range passed to show; a start of zero means no earlier range, so initData falls back to
     * today.
     */
    public long initialStart;
    public long initialEnd;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_currency_record_date;
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    @Override
    public void initData() {
        int minYear;
        int maxYear;
        Calendar earliestDate = Calendar.getInstance();
        // The earliest selectable date is fixed at 2019-01-01; it is the first year on the year
        // wheel and the start of the "all" range.
        earliestDate.setTime(DateFormats.parseDate("2019-01-01", "yyyy-MM-dd"));
        today = Calendar.getInstance();
        minYear = earliestDate.get(Calendar.YEAR);
        maxYear = today.get(Calendar.YEAR);

        // Without an earlier range, the end is today: mode 0 starts at the earliest date, and any
        // other mode starts at today, giving a one-day range. With an earlier range, the calendar
        // is placed on its start so the wheels open there.
        if (initialStart == 0) {
            endMillis = today.getTimeInMillis();
            calendar.setTime(today.getTime());
            if (selectionMode == 0) {
                startMillis = earliestDate.getTimeInMillis();
            } else {
                startMillis = endMillis;
            }
        } else {
            startMillis = initialStart;
            endMillis = initialEnd;
            calendar.setTime(new Date(initialStart));
        }

        years = new ArrayList<>();
        ArrayList<String> months = new ArrayList<>();
        days = new ArrayList<>();

        // Example: if the current year is 2025, the wheel holds "2019" to "2025", seven entries.
        for (int i = minYear; i <= maxYear; i++) {
            years.add(String.valueOf(i));
        }
        for (int i = 1; i <= 12; i++) {
            months.add(formatTimeUnit(i));
        }
        // Must run after the calendar is set, because the number of days comes from the calendar's
        // current month.
        refreshDays();

        yearPicker.setData(years);
        monthPicker.setData(months);
        dayPicker.setData(days);
        // Runs after every wheel has its data, so the indexes it selects fall inside each list.
        syncPickers();
        updateSelectionState();
        // The labels hold yyyy-MM-dd text, which handleClick later parses back, so any other
        // format here would break confirm.
        Applanga.r(startTv, DateFormats.formatMillis(startMillis, "yyyy-MM-dd"));
        Applanga.r(endTv, DateFormats.formatMillis(endMillis, "yyyy-MM-dd"));
    }

    @Override
    public void initView(View view) {
        allTv = view.findViewById(R.id.all_tv);
        month1Tv = view.findViewById(R.id.month1_tv);
        month3Tv = view.findViewById(R.id.month3_tv);
        yearTv = view.findViewById(R.id.yearTv);
        yearPicker = view.findViewById(R.id.year_pv);
        monthPicker = view.findViewById(R.id.month_pv);
        dayPicker = view.findViewById(R.id.day_pv);
        startTv = view.findViewById(R.id.start_tv);
        endTv = view.findViewById(R.id.end_tv);
        startLine = view.findViewById(R.id.start_line);
        endLine = view.findViewById(R.id.end_line);

        // One listener serves every clickable view; each click passes the fast-click check before
        // reaching handleClick.
        View.OnClickListener listener = this::onClick;

        startTv.setOnClickListener(listener);
        endTv.setOnClickListener(listener);
        allTv.setOnClickListener(listener);
        month1Tv.setOnClickListener(listener);
        month3Tv.setOnClickListener(listener);
        yearTv.setOnClickListener(listener);
        // The root view matches none of the handleClick branches, so a tap on it reaches the final
        // branch, which reports the stored range and closes.
        view.findViewById(R.id.rlRoot).setOnClickListener(listener);
        view.findViewById(R.id.reset_tv).setOnClickListener(listener);
        view.findViewById(R.id.ok_tv).setOnClickListener(listener);

        yearPicker.setOnSelectListener(this::onYearSelected);
        monthPicker.setOnSelectListener(this::onMonthSelected);
        dayPicker.setOnSelectListener(this::onDaySelected);
    }

    private void onClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        handleClick(view);
    }

    private void onYearSelected(String year) {
        calendar.set(Calendar.YEAR, Integer.parseInt(year));
        updateRangeText();
    }

    private void onMonthSelected(String month) {
        // The day is saved and the calendar set to day 1 before the month changes, so a day
        // missing from the new month cannot roll into the next month. Example: on the 31st,
        // choosing month 02 gives Feb 1; the day list then has 28 or 29 entries, 31 is over that,
        // and the day falls back to 01.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        refreshDays();
        dayPicker.setData(days);
        if (day > days.size()) {
            dayPicker.setSelected(0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            // The day still exists in the new month, so it is kept; the wheel index is the day
            // minus one.
            dayPicker.setSelected(day - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
        }
        updateRangeText();
    }

    private void onDaySelected(String day) {
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
        updateRangeText();
    }

    /**
     * Stores the mode and range before the dialog is shown, so initData can read them.
     */
    public void show(FragmentManager fragmentManager, int mode, long start, long end) {
        selectionMode = mode;
        initialStart = start;
        initialEnd = end;
        super.showDialog(fragmentManager, null, "CurrencyHistoryDateDialog");
    }

    public final String formatTimeUnit(int value) {
        // Pads to two digits: 7 gives "07", 12 gives "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Clears and refills the same list object that dayPicker holds, so callers pass it to setData
     * again after each change. Example: February 2024 gives "01" to "29".
     */
    public final void refreshDays() {
        days.clear();
        for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            days.add(formatTimeUnit(i));
        }
    }

    public final void handleClick(View view) {
        // Only the labels change to 2019-01-01 through today; the calendar and the wheels keep
        // their position.
        if (view.getId() == R.id.all_tv || view.getId() == R.id.reset_tv) {
            selectionMode = 0;
            String endDate = DateFormats.formatDate(today.getTime(), "yyyy-MM-dd");
            Applanga.r(endTv, endDate);
            Applanga.r(startTv, "2019-01-01");
            updateSelectionState();
        } else if (view.getId() == R.id.yearTv) {
            selectionMode = 2;
            calendar.setTime(today.getTime());
            // Example: today 2024-03-15 gives a start of 2023-03-15. The calendar is left on that
            // start date.
            calendar.add(Calendar.YEAR, -1);
            String endDate = DateFormats.formatDate(today.getTime(), "yyyy-MM-dd");
            Applanga.r(endTv, endDate);
            String startDate = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(startTv, startDate);
            updateSelectionState();
        } else if (view.getId() == R.id.month1_tv) {
            selectionMode = 3;
            calendar.setTime(today.getTime());
            // Steps back (day − 1) days to the first of the month: on 2024-03-15 it adds −14,
            // giving 2024-03-01.
            calendar.add(Calendar.DATE, (today.get(Calendar.DAY_OF_MONTH) - 1) * -1);
            String endDate = DateFormats.formatDate(today.getTime(), "yyyy-MM-dd");
            Applanga.r(endTv, endDate);
            String startDate = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(startTv, startDate);
            updateSelectionState();
        } else if (view.getId() == R.id.month3_tv) {
            selectionMode = 4;
            calendar.setTime(today.getTime());
            // Example: 2024-03-15 gives a start of 2023-12-15.
            calendar.add(Calendar.MONTH, -3);
            String endDate = DateFormats.formatDate(today.getTime(), "yyyy-MM-dd");
            Applanga.r(endTv, endDate);
            String startDate = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(startTv, startDate);
            updateSelectionState();
        } else if (view.getId() == R.id.start_tv) {
            selectionMode = 5;
            // Loads the start label into the calendar, rebuilds the day list for its month and
            // moves the wheels, so later wheel turns edit the start label.
            calendar.setTime(DateFormats.parseDate(startTv.getText().toString(), "yyyy-MM-dd"));
            refreshDays();
            dayPicker.setData(days);
            syncPickers();
            updateSelectionState();
        } else if (view.getId() == R.id.end_tv) {
            selectionMode = 6;
            calendar.setTime(DateFormats.parseDate(endTv.getText().toString(), "yyyy-MM-dd"));
            refreshDays();
            dayPicker.setData(days);
            syncPickers();
            updateSelectionState();
        } else if (view.getId() == R.id.ok_tv) {
            // "All" reports zero for both bounds, the all_date text and tag 14; the other modes
            // use tag 10.
            if (selectionMode == 0) {
                startMillis = 0;
                endMillis = 0;
                listener.onDateSelected(Applanga.d(context.getResources(), R.string.all_date), 14, startMillis, endMillis, selectionMode);
            } else {
                String startText = startTv.getText().toString();
                String endText = endTv.getText().toString();
                long startValue = DateFormats.parseDate(startText, "yyyy-MM-dd").getTime();
                long endValue = DateFormats.parseDate(endText, "yyyy-MM-dd").getTime();
                String displayText;
                // A start later than the end is swapped: start 2024-05-01 and end 2024-04-01 are
                // reported as 2024-04-01 to 2024-05-01, with the text in that order.
                if (startValue > endValue) {
                    startMillis = endValue;
                    endMillis = startValue;
                    displayText = endText + " " + Applanga.d(context, R.string.grid_price_range_to) + " " + startText;
                } else {
                    startMillis = startValue;
                    endMillis = endValue;
                    displayText = startText + " " + Applanga.d(context, R.string.grid_price_range_to) + " " + endText;
                }
                listener.onDateSelected(displayText, 10, startMillis, endMillis, selectionMode);
            }
            dismiss();
        } else {
            // Reports empty text with the range fields as they stand, then closes.
            listener.onDateSelected("", 10, startMillis, endMillis, selectionMode);
            dismiss();
        }
    }

    public final void updateSelectionState() {
        // Each mode lights exactly one view: a preset button for modes 0 to 4, or the line under
        // the start or end label for modes 5 and 6.
        allTv.setSelected(selectionMode == 0);
        yearTv.setSelected(selectionMode == 2);
        month1Tv.setSelected(selectionMode == 3);
        month3Tv.setSelected(selectionMode == 4);
        startLine.setSelected(selectionMode == 5);
        endLine.setSelected(selectionMode == 6);
    }

    public final void syncPickers() {
        String yearText = String.valueOf(calendar.get(Calendar.YEAR));
        // If the calendar's year is not in the list, the year wheel keeps its current selection.
        for (int i = 0; i < years.size(); i++) {
            if (yearText.equals(years.get(i))) {
                yearPicker.setSelected(i);
                break;
            }
        }
        // The month is picked by its text, since the looping wheel reorders its list once an item
        // is selected; MONTH starts at zero, hence the plus one. DAY_OF_MONTH starts at one, so the
        // day index is shifted by one.
        int monthIndex = calendar.get(Calendar.MONTH);
        monthPicker.setSelected(formatTimeUnit(monthIndex + 1));
        int dayIndex = calendar.get(Calendar.DAY_OF_MONTH);
        dayPicker.setSelected(dayIndex - 1);
    }

    public final void updateRangeText() {
        // Turning a wheel while a preset is active switches to editing the start date, so the
        // change lands in the start label.
        if (selectionMode < 5) {
            selectionMode = 5;
            updateSelectionState();
        }
        if (selectionMode == 5) {
            String startText = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(startTv, startText);
        } else if (selectionMode == 6) {
            String endText = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(endTv, endText);
        }
    }

    public void setOnDateSelectedListener(DateSelectListener2 callback) {
        this.listener = callback;
    }

    /**
     * Receives the display text, a tag (14 for all, 10 otherwise), the range in milliseconds and
     * the selection mode.
     */
    public interface DateSelectListener2 {
        void onDateSelected(String dateText, int tag, long start, long end, int mode);
    }
}
