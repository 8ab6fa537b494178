/*
 * Lets the user pick a date range, either from a preset tab or as a custom start or end date set
 * with year, month and day pickers. The calendar field is the working date: the picker listeners
 * change it, and refreshRange copies it into startMillis or endMillis according to mode, which
 * says which end the pickers edit. handleClick applies presets and switches mode. On OK it checks
 * that the start is not after the end and then hands the range to the listener. showWithRange sets
 * the type, the mode and any initial range before showing, because initData reads them to choose
 * between the current-month preset and restoring that range.
 */
package com.dornebex.mark.common_base.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.resource.ViewUtil;
import app.dateutil.DateFormats;

public class SummaryDateDialog extends BaseBottomDialog {

    // 2: last six months, 3: current month, 4: last three months, 5/6: custom start/end date
    public int rangeType = 3;
    // 5: the pickers edit the start date, 6: the pickers edit the end date
    public int mode = 5;

    public int startYear;
    public int endYear;
    public int maxHeight = 186;

    /**
     * The working date the pickers show; every picker listener and most handleClick branches
     * change it in place.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Set once in initData and then used as the end of every preset range.
     */
    public Calendar today;
    public ArrayList<String> years;
    public ArrayList<String> months;
    public ArrayList<String> days;

    public PickerView yearPicker;
    public PickerView monthPicker;
    public PickerView dayPicker;
    public DateRangeListener listener;
    public TextView month1Tv;
    public TextView month3Tv;
    public TextView yearTv;
    public TextView startTv;
    public TextView endTv;
    public TextView startLine;
    public TextView endLine;

    /**
     * The range supplied by showWithRange, in milliseconds; an initStart of 0 means none was
     * given.
     */
    public long initStart;
    public long initEnd;

    /**
     * The current range in milliseconds, reported on OK. Preset values keep today's time of day,
     * because neither calendar is truncated to midnight.
     */
    public long startMillis;
    public long endMillis;


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_summary_date;
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initData() {
        // This local calendar shadows the field and only supplies the first year (field 1 is
        // Calendar.YEAR). years runs from that year through today's year inclusive, with one
        // string each.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateFormats.parseDate("2019-01-01", "yyyy-MM-dd"));
        today = Calendar.getInstance();
        startYear = calendar.get(1);
        endYear = today.get(1);
        years = new ArrayList<>();
        months = new ArrayList<>();
        days = new ArrayList<>();
        for (int i = startYear; i <= endYear; i++) {
            years.add(String.valueOf(i));
        }
        for (int i = 1; i <= 12; i++) {
            // Months are zero-padded from "01" to "12", the same text syncPickers selects by.
            months.add(formatTimeUnit(i));
        }
        yearPicker.setData(years);
        monthPicker.setData(months);
        if (initStart == 0) {
            // performClick goes through onClick and handleClick, which applies the current-month
            // preset and sets startMillis and endMillis.
            month1Tv.performClick();
        } else {
            startMillis = initStart;
            endMillis = initEnd;
            // The calendar is placed on the side being edited, so the pickers open on that date.
            if (mode == 6) {
                this.calendar.setTime(new Date(initEnd));
            } else {
                this.calendar.setTime(new Date(initStart));
            }
        }

        // The days must be rebuilt for the calendar's month before syncPickers selects a day index
        // in that list.
        refreshDays();
        dayPicker.setData(days);
        syncPickers();
        refreshTabs();
        // The texts come from the stored millis, not from calendar, so both ends show even though
        // calendar holds only one of them.
        Applanga.r(startTv, DateFormats.formatMillis(startMillis, "yyyy-MM-dd"));
        Applanga.r(endTv, DateFormats.formatMillis(endMillis, "yyyy-MM-dd"));
    }

    @Override
    public void initView(View contentView) {
        this.month1Tv = contentView.findViewById(R.id.month1_tv);
        this.month3Tv = contentView.findViewById(R.id.month3_tv);
        this.yearTv = contentView.findViewById(R.id.yearTv);
        yearPicker = contentView.findViewById(R.id.year_pv);
        monthPicker = contentView.findViewById(R.id.month_pv);
        dayPicker = contentView.findViewById(R.id.day_pv);
        startTv = contentView.findViewById(R.id.start_tv);
        endTv = contentView.findViewById(R.id.end_tv);
        startLine = contentView.findViewById(R.id.start_line);
        endLine = contentView.findViewById(R.id.end_line);
        View.OnClickListener onClickListener = this::onClick;
        startTv.setOnClickListener(onClickListener);
        endTv.setOnClickListener(onClickListener);
        month1Tv.setOnClickListener(onClickListener);
        month3Tv.setOnClickListener(onClickListener);
        yearTv.setOnClickListener(onClickListener);
        contentView.findViewById(R.id.rlRoot).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.reset_tv).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);
        yearPicker.setOnSelectListener(value -> {
            // Field 1 is Calendar.YEAR; a year change rebuilds the day list and keeps the day
            // within the new month, e.g. February 29 becomes February 28.
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Moving to day 1 first keeps the lenient Calendar from rolling into the next month
            // when the old day does not exist in the same month of the new year.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(1, Integer.parseInt(value));
            refreshDays();
            dayPicker.setData(days);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, days.size()));
            dayPicker.setSelected(calendar.get(Calendar.DAY_OF_MONTH) - 1);
            refreshRange();
        });
        monthPicker.setOnSelectListener(value -> {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // Field 2 is Calendar.MONTH, which is zero-based, hence minus one on the picker text.
            // Unlike the year picker, a day past the new month's end resets to the 1st instead of
            // clamping, e.g. day 31 moved into a 30-day month becomes day 1.
            calendar.set(2, Integer.parseInt(value) - 1);
            this.days.clear();
            for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                this.days.add(formatTimeUnit(i));
            }
            dayPicker.setData(this.days);
            if (day > days.size()) {
                dayPicker.setSelected(0);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                calendar.set(Calendar.DAY_OF_MONTH, day);
                dayPicker.setSelected(day - 1);
            }
            refreshRange();
        });
        dayPicker.setOnSelectListener(value -> {
            // The picked day text, from "01" to the month's length, is parsed and applied;
            // refreshRange then turns the range custom for the edited end.
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(value));
            refreshRange();
        });
    }

    private void onClick(View v) {
        if (ViewUtil.isFastClick()) return;
        handleClick(v);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setListener(DateRangeListener listener) {
        this.listener = listener;
    }

    public final void handleClick(View v) {
        // For preset ranges the end is today; calendar is moved to the end date in mode 6 and to
        // the start date in mode 5 so the pickers show the edited side, and leaves calendar at the
        // edited date.
        if (v.getId() == R.id.yearTv) {
            // calendar.add clamps the day to the length of the target month, e.g. the 31st minus
            // six months into a 30-day month gives the 30th.
            rangeType = 2;
            calendar.setTime(today.getTime());
            if (mode == 6) {
                // In mode 6 the pickers are synced to today, which is the end date, before
                // calendar is moved back to the start.
                setCalendarDate(calendar.getTime());
            }
            calendar.add(Calendar.MONTH, -6);
            endMillis = today.getTime().getTime();
            String endTime = DateFormats.formatDate(today.getTime(), "yyyy-MM-dd");
            Applanga.r(endTv, endTime);
            if (mode == 5) {
                setCalendarDate(calendar.getTime());
            }
            startMillis = calendar.getTime().getTime();
            String startTime = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(startTv, startTime);
            if (mode == 6) {
                // Puts calendar back on today so it matches the end date the pickers show in mode
                // 6.
                calendar.setTime(today.getTime());
            }
            refreshTabs();
        } else if (v.getId() == R.id.month1_tv || v.getId() == R.id.reset_tv) {
            // The reset button applies this same current-month preset.
            rangeType = 3;
            calendar.setTime(today.getTime());
            if (mode == 6) {
                setCalendarDate(calendar.getTime());
            }
            // Adds minus (day of month - 1) days to land on the 1st, e.g. on the 15th it adds -14.
            calendar.add(Calendar.DAY_OF_MONTH, (today.get(Calendar.DAY_OF_MONTH) - 1) * -1);
            String endTime = DateFormats.formatDate(today.getTime(), "yyyy-MM-dd");
            endMillis = today.getTime().getTime();
            Applanga.r(endTv, endTime);
            if (mode == 5) {
                setCalendarDate(calendar.getTime());
            }
            startMillis = calendar.getTime().getTime();
            String startTime = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(startTv, startTime);
            if (mode == 6) {
                calendar.setTime(today.getTime());
            }
            refreshTabs();
        } else if (v.getId() == R.id.month3_tv) {
            rangeType = 4;
            calendar.setTime(today.getTime());
            if (mode == 6) {
                setCalendarDate(calendar.getTime());
            }
            calendar.add(Calendar.MONTH, -3);
            String endTime = DateFormats.formatDate(today.getTime(), "yyyy-MM-dd");
            endMillis = today.getTime().getTime();
            Applanga.r(endTv, endTime);
            if (mode == 5) {
                setCalendarDate(calendar.getTime());
            }
            String startTime = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            startMillis = calendar.getTime().getTime();
            Applanga.r(startTv, startTime);
            if (mode == 6) {
                calendar.setTime(today.getTime());
            }
            refreshTabs();
        } else if (v.getId() == R.id.start_tv) {
            rangeType = 5;
            mode = 5;
            // Only mode and the pickers change here, and startMillis and endMillis stay as they
            // are until a picker moves. Parsing the shown text puts the pickers on the displayed
            // start date.
            setCalendarDate(DateFormats.parseDate(startTv.getText().toString(), "yyyy-MM-dd"));
            refreshTabs();
        } else if (v.getId() == R.id.end_tv) {
            rangeType = 6;
            mode = 6;
            setCalendarDate(DateFormats.parseDate(endTv.getText().toString(), "yyyy-MM-dd"));
            refreshTabs();
        } else if (v.getId() == R.id.ok_tv) {
            // An equal start and end pass. A start after the end shows a toast and keeps the
            // dialog open.
            if (startMillis > endMillis) {
                ToastUtil.showToast(Applanga.d(this, R.string.start_time_eq_end_time));
                return;
            }
            // The choice joins the two shown dates with "to" and no spaces. The listener is called
            // without a null check, so it must already be set. rangeType goes out as reqType and
            // mode as range, with a fixed maxLength of 10.
            String choice = startTv.getText().toString() + "to" + endTv.getText().toString();
            listener.onRangeConfirmed(choice, 10, startMillis, endMillis,rangeType,mode);
            dismiss();
        } else {
            // Any other clicked view, including the rlRoot background, closes the dialog without
            // reporting a range.
            dismiss();
        }
    }
    public final String formatTimeUnit(int unit) {
        // Pads to two digits, e.g. 7 gives "07" and 12 gives "12".
        return unit < 10 ? "0" + unit : String.valueOf(unit);
    }

    public final void updateStartText() {
        startMillis = calendar.getTime().getTime();
        String startTime = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
        Applanga.r(startTv, startTime);
    }

    public final void updateEndText() {
        endMillis = calendar.getTime().getTime();
        String endTime = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
        Applanga.r(endTv, endTime);
    }

    /**
     * Fills days from "01" up to the length of the calendar's current month, 28 to 31 entries;
     * callers must pass the list to dayPicker.setData themselves.
     */
    public final void refreshDays() {
        days.clear();
        for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            days.add(formatTimeUnit(i));
        }
    }

    public final void syncPickers() {
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        // A year that is not in the list leaves the year picker's selection unchanged.
        for (int i = 0; i < years.size(); i++) {
            if (year.equals(years.get(i))) {
                yearPicker.setSelected(i);
                break;
            }
        }
        int monthIndex = calendar.get(Calendar.MONTH);
        // The month is picked by its text, since the looping wheel reorders its list once an item
        // is selected; Calendar.MONTH is zero-based, hence the plus one.
        monthPicker.setSelected(formatTimeUnit(monthIndex + 1));
        int dayIndex = calendar.get(Calendar.DAY_OF_MONTH);
        dayPicker.setSelected(dayIndex - 1);
    }

    /**
     * Rebuilds the day list before syncPickers, so that the day index it selects exists in the new
     * month.
     */
    public final void setCalendarDate(Date date) {
        calendar.setTime(date);
        days.clear();
        for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            days.add(formatTimeUnit(i));
        }
        dayPicker.setData(days);
        syncPickers();
    }

    public final void refreshTabs() {
        // Each preset tab lights up only for its own rangeType, so the custom values 5 and 6 light
        // none of them; the underline under start or end follows mode.
        yearTv.setSelected(rangeType == 2);
        month1Tv.setSelected(rangeType == 3);
        month3Tv.setSelected(rangeType == 4);
        startLine.setSelected(mode == 5);
        endLine.setSelected(mode == 6);
    }

    public final void refreshRange() {
        // Any picker change makes the range custom for the edited end, so rangeType becomes mode
        // and the tabs refresh.
        if (rangeType != mode) {
            rangeType = mode;
            refreshTabs();
        }
        if (mode == 5) {
            updateStartText();
        } else if (mode == 6) {
            updateEndText();
        }
    }

    /**
     * The fields are set before showDialog because initData reads them; a start of 0 makes
     * initData apply the current-month preset.
     */
    public void showWithRange(FragmentManager fragmentManager, int type,int mode, long start, long end) {
        this.rangeType = type;
        this.mode = mode;
        initStart = start;
        initEnd = end;
        super.showDialog(fragmentManager, null, "CurrencyHistoryDateDialog");
    }

    public interface DateRangeListener {
        void onRangeConfirmed(String choice, int maxLength, long startTime, long endTime, int reqType, int range);
    }
}
