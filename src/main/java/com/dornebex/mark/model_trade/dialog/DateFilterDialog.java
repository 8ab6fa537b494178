/*
 * Bottom dialog for choosing a date range, either through quick tabs (all, today, last 7 days,
 * last 1 or 3 months) or by editing a start or end date with year, month and day wheels. A single
 * Calendar holds the date the wheels show. rangeType decides whether wheel moves rewrite the start
 * or the end text, and which tab is highlighted. The two yyyy-MM-dd texts are the working state.
 * Confirming parses them back into millis and hands them to the listener, and all other paths only
 * update texts, wheels and highlights.
 */
package com.dornebex.mark.model_trade.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.resource.ResourceUtil;
import app.resource.ViewUtil;
import app.dateutil.DateFormats;

public class DateFilterDialog extends BaseBottomDialog {
    /**
     * Values 0 to 4 mark the quick tabs. TYPE_START and TYPE_END mean the wheels are editing the
     * start or the end text. initData compares rangeType with the literal 6, which is TYPE_END.
     */
    static final int TYPE_ALL = 0;
    static final int TYPE_TODAY = 1;
    static final int TYPE_WEEK1 = 2;
    static final int TYPE_MONTH1 = 3;
    static final int TYPE_MONTH3 = 4;
    static final int TYPE_START = 5;
    static final int TYPE_END = 6;

    public TextView allTab;
    public TextView todayTab;
    public TextView week1Tab;
    public TextView month1Tab;
    public TextView month3Tab;
    public TextView startLine, endLine;
    public PickerView yearPicker;
    public PickerView monthPicker;
    public PickerView dayPicker;
    public TextView startText;
    public TextView endText;

    /**
     * The one date the three wheels show and edit. Each wheel callback writes into it, and
     * selectPickerPosition reads it to place the wheels.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Text lists backing the wheels. updateDayData clears and refills days in place, so the day
     * wheel is given the list again after each refill.
     */
    public ArrayList<String> years;
    public ArrayList<String> months;
    public ArrayList<String> days;

    public int minYear, maxYear;//控件年份滚轮最大、最小值
    public final int monthCount = 12;//年份滚轮展示12个月份

    /**
     * minCalendar is the fixed lower bound. maxCalendar is the time of initDateRange's call and
     * serves as today for the quick tabs and for reset.
     */
    public Calendar minCalendar, maxCalendar;
    /**
     * Chosen range in epoch millis, which callers may preset before showing, with zero meaning
     * none. Confirming rewrites it, to zeros for the all tab.
     */
    public long startMillis;
    public long endMillis;

    /**
     * Starts as TYPE_START, so wheel moves edit the start text until a tab or the end text is
     * tapped.
     */
    public int rangeType = TYPE_START;

    public DateFilterDialog.OnDateFilterListener listener;

    public interface OnDateFilterListener {
        void onDateSelected(long startMillis, long endMillis, String showStr);

        void onCancel();
    }

    private void onViewClick(View v) {
        // Taps that ViewUtil.isFastClick flags are dropped before reaching handleClick.
        if (ViewUtil.isFastClick()) return;
        handleClick(v);
    }

    /**
     * The day is parked on 1 before the year is set so a leap day cannot roll over, then restored
     * if the new month still has that many days. Example: 2024-02-29 moved to 2023 has 28 days.
     * Since 29 > 28, the calendar stays on day 1 and the day wheel goes to index 0.
     */
    private void onYearSelected(String result) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, Integer.parseInt(result));
        updateDayData();
        dayPicker.setData(days);
        if (day > days.size()) {
            dayPicker.setSelected(0);
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, day);
            dayPicker.setSelected(day - 1);
        }
        refreshDateText();
    }

    /**
     * Month text "01" to "12" becomes Calendar's zero-based month. Setting day 1 first matters,
     * because setting February directly on March 31 would roll over into March. Example:
     * 2024-03-31 to "02" has 29 days, and 31 > 29, so the date becomes 2024-02-01.
     */
    private void onMonthSelected(String value) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Integer.parseInt(value) - 1);
        updateDayData();//更新day数据

        dayPicker.setData(days);//这句代码setData()顺序必须在setSelected()之前
        //判断当前日是否大于该月天数
        if (day > days.size()) {
            dayPicker.setSelected(0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, day);
            dayPicker.setSelected(day - 1);
        }
        refreshDateText();
    }

    private void onDaySelected(String value) {
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(value));
        refreshDateText();
    }

    /**
     * Writes the wheel date into the text being edited and keeps the pair ordered: a start moved
     * past the end also sets the end to that date, and the reverse for an edited end. Example:
     * with the end at 2024-05-10 and the start moved to 2024-05-12, both read 2024-05-12. Tab
     * range types leave the texts alone.
     */
    public final void refreshDateText() {
        if (rangeType == TYPE_START) {
            String date = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(startText, date);
            String endTime = endText.getText().toString();
            Date endDate = DateFormats.parseDate(endTime, "yyyy-MM-dd");
            if (calendar.getTime().after(endDate)) {
                Applanga.r(endText, date);
            }
        } else if(rangeType == TYPE_END) {
            String date = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(endText, date);
            String startTime = startText.getText().toString();
            Date startDate = DateFormats.parseDate(startTime, "yyyy-MM-dd");
            if (calendar.getTime().before(startDate)) {
                Applanga.r(startText, date);
            }
        }
    }

    public DateFilterDialog setListener(DateFilterDialog.OnDateFilterListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.popup_bit_record_date;
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    /**
     * If minCalendar is already set, lists from an earlier call are kept and only the day list is
     * rebuilt. A positive startMillis moves the calendar to the start date, or to endMillis while
     * editing the end. Otherwise both millis take the calendar's current time. The texts are then
     * filled from the two millis values.
     */
    @Override
    public void initData() {
        if (null == minCalendar) {
            initDateRange();
            initPickerData();
        } else {
            updateDayData();
        }

        if (startMillis > 0) {
            Date date = new Date();
            if (rangeType != 6) {
                date.setTime(startMillis);
            } else {
                date.setTime(endMillis);
            }
            calendar.setTime(date);
            updateDayData();
        } else {
            startMillis = endMillis = calendar.getTimeInMillis();
        }
        yearPicker.setData(years);
        monthPicker.setData(months);
        dayPicker.setData(days);
        selectPickerPosition();
        updateTabSelection();
        //更新开始时间和结束时间
        Applanga.r(startText, DateFormats.formatMillis(startMillis, "yyyy-MM-dd"));
        Applanga.r(endText, DateFormats.formatMillis(endMillis, "yyyy-MM-dd"));
    }

    @Override
    public void initView(View root) {
        allTab = root.findViewById(R.id.all_tv);
        todayTab = root.findViewById(R.id.today_tv);
        week1Tab = root.findViewById(R.id.week1_tv);
        // Chinese layouts show the label without a space between the number and the word.
        if(LangUtil.isBigCNLang()){
            Applanga.r(week1Tab, "7" + ResourceUtil.getString(R.string.days));
        }else {
            Applanga.r(week1Tab, "7 " + ResourceUtil.getString(R.string.days));
        }
        month1Tab = root.findViewById(R.id.month1_tv);
        month3Tab = root.findViewById(R.id.month3_tv);

        yearPicker = root.findViewById(R.id.year_pv);
        monthPicker = root.findViewById(R.id.month_pv);
        dayPicker = root.findViewById(R.id.day_pv);

        startText = root.findViewById(R.id.start_tv);
        endText = root.findViewById(R.id.end_tv);
        startLine = root.findViewById(R.id.start_line);
        endLine = root.findViewById(R.id.end_line);
        // One listener serves all tappable views, and handleClick tells them apart by id.
        View.OnClickListener listener = (v) -> onViewClick(v);
        startText.setOnClickListener(listener);
        endText.setOnClickListener(listener);
        allTab.setOnClickListener(listener);
        todayTab.setOnClickListener(listener);
        week1Tab.setOnClickListener(listener);
        month1Tab.setOnClickListener(listener);
        month3Tab.setOnClickListener(listener);
        root.findViewById(R.id.rlRoot).setOnClickListener(listener);
        root.findViewById(R.id.reset_tv).setOnClickListener(listener);
        root.findViewById(R.id.ok_tv).setOnClickListener(listener);

        yearPicker.setOnSelectListener((value)->onYearSelected(value));
        monthPicker.setOnSelectListener((value)->onMonthSelected(value));
        dayPicker.setOnSelectListener((value)->onDaySelected(value));
    }


    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    /**
     * Year wheel bounds run from the fixed lower-bound date's year to the current year, and the
     * calendar starts on now.
     */
    public final void initDateRange() {
        minCalendar = Calendar.getInstance();
        minCalendar.setTime(DateFormats.parseDate( "2020-10-01","yyyy-MM-dd"));
        maxCalendar = Calendar.getInstance();
        minYear = minCalendar.get(Calendar.YEAR);
        maxYear = maxCalendar.get(Calendar.YEAR);
        calendar.setTime(maxCalendar.getTime());
    }

    /**
     * Years are plain numbers and months run "01" to "12". Days depend on the calendar's month and
     * come from updateDayData.
     */
    public final void initPickerData() {
        years = new ArrayList<>();
        months = new ArrayList<>();
        days = new ArrayList<>();
        for (int i = minYear; i <= maxYear; i++) {
            years.add(String.valueOf(i));
        }
        for (int i = 1; i <= monthCount; i++) {
            months.add(formatTimeUnit(i));
        }
        updateDayData();
    }

    /**
     * Zero-pads single digits to match the yyyy-MM-dd parts: 7 becomes "07", and 12 stays "12".
     */
    public final String formatTimeUnit(int unit) {
        return unit < 10 ? "0" + unit : String.valueOf(unit);
    }

    /**
     * Fills days from "01" up to the current month's real length, for example 28 entries for
     * February 2023 and 31 for January.
     */
    public final void updateDayData() {
        days.clear();
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= count; i++) {
            days.add(formatTimeUnit(i));
        }
    }

    /**
     * No tap does anything while no listener is set. Quick tabs write both texts from maxCalendar
     * and a shifted calendar but leave the wheels where they are. Tapping the start or end text
     * loads that text into the calendar and moves the wheels to it.
     */
    public final void handleClick(View v) {
        if (null == listener) {
            return;
        }
        if (v.getId() == R.id.all_tv) {
            rangeType = TYPE_ALL;
            updateTabSelection();
        } else if (v.getId() == R.id.today_tv) {
            rangeType = TYPE_TODAY;
            String timeStr = DateFormats.formatDate(maxCalendar.getTime(), "yyyy-MM-dd");
            Applanga.r(startText, timeStr);
            Applanga.r(endText, timeStr);
            updateTabSelection();
        } else if (v.getId() == R.id.week1_tv) {
            rangeType = TYPE_WEEK1;
            calendar.setTime(maxCalendar.getTime());
            // Example: with maxCalendar on 2024-03-05, the start text becomes 2024-02-27 and the
            // end text 2024-03-05.
            calendar.add(Calendar.DAY_OF_MONTH, -7);
            String endTime = DateFormats.formatDate(maxCalendar.getTime(), "yyyy-MM-dd");
            Applanga.r(endText, endTime);
            String startTime = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(startText, startTime);
            updateTabSelection();
        } else if(v.getId() == R.id.month1_tv) {
            rangeType = TYPE_MONTH1;
            calendar.setTime(maxCalendar.getTime());
            calendar.add(Calendar.MONTH, -1);
            String endTime = DateFormats.formatDate(maxCalendar.getTime(), "yyyy-MM-dd");
            Applanga.r(endText, endTime);
            String startTime = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(startText, startTime);
            updateTabSelection();
        } else if(v.getId() == R.id.month3_tv) {
            rangeType = TYPE_MONTH3;
            calendar.setTime(maxCalendar.getTime());
            calendar.add(Calendar.MONTH, -3);
            String endTime = DateFormats.formatDate(maxCalendar.getTime(), "yyyy-MM-dd");
            Applanga.r(endText, endTime);
            String startTime = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(startText, startTime);
            updateTabSelection();
        } else if(v.getId() == R.id.start_tv) {
            rangeType = TYPE_START;
            calendar.setTime(DateFormats.parseDate(startText.getText().toString(), "yyyy-MM-dd"));
            // The day list is refilled before selectPickerPosition, so the day index exists in the
            // loaded month.
            updateDayData();
            dayPicker.setData(days);
            selectPickerPosition();
            updateTabSelection();
        } else if(v.getId() == R.id.end_tv) {
            rangeType = TYPE_END;
            calendar.setTime(DateFormats.parseDate(endText.getText().toString(), "yyyy-MM-dd"));
            updateDayData();
            dayPicker.setData(days);
            selectPickerPosition();
            updateTabSelection();
        } else if (v.getId() == R.id.reset_tv) {
            // reset
            rangeType = TYPE_ALL;
            // Reset returns to the all state, with both texts and the wheels on today.
            calendar.setTime(maxCalendar.getTime());
            String todayTime = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(startText, todayTime);
            Applanga.r(endText, todayTime);
            updateDayData();
            dayPicker.setData(days);
            selectPickerPosition();
            updateTabSelection();
        }else if (v.getId() == R.id.ok_tv) {
            // The all tab reports zeros and an empty label. Otherwise the texts are parsed back,
            // and a reversed pair is swapped so startMillis never exceeds endMillis. The label
            // follows the swapped order and is joined by the localized to string.
            if (rangeType == TYPE_ALL) {
                startMillis = 0;
                endMillis = 0;
                listener.onDateSelected(startMillis, endMillis, "");
            } else {
                String startStr = startText.getText().toString();
                String endStr = endText.getText().toString();
                long start = DateFormats.parseDate(startStr, "yyyy-MM-dd").getTime();
                long end = DateFormats.parseDate(endStr, "yyyy-MM-dd").getTime();
                String date;
                if (start > end) {
                    startMillis = end;
                    endMillis = start;
                    date = endStr + ResourceUtil.getString(R.string.to) + startStr;
                } else {
                    startMillis = start;
                    endMillis = end;
                    date = startStr + ResourceUtil.getString(R.string.to) + endStr;
                }
                listener.onDateSelected(startMillis, endMillis, date);
            }
            dismiss();
        } else {
            // Of the registered views, only the root view reaches this branch: it cancels and
            // closes.
            listener.onCancel();
            dismiss();
        }
    }

    /**
     * Marks selected only the view whose type equals rangeType.
     */
    public final void updateTabSelection() {
        allTab.setSelected(rangeType == TYPE_ALL);
        todayTab.setSelected(rangeType == TYPE_TODAY);
        week1Tab.setSelected(rangeType == TYPE_WEEK1);
        month1Tab.setSelected(rangeType == TYPE_MONTH1);
        month3Tab.setSelected(rangeType == TYPE_MONTH3);
        startLine.setSelected(rangeType == TYPE_START);
        endLine.setSelected(rangeType == TYPE_END);
    }

    /**
     * Places each wheel on the calendar's date. If the year is not in the list, the year wheel
     * stays put. The day index is the day minus one, so the day list must already match the month.
     */
    public final void selectPickerPosition() {
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        for (int i = 0; i < years.size(); i++) {
            if (year.equals(years.get(i))) {
                yearPicker.setSelected(i);
                break;
            }
        }
        int month = calendar.get(Calendar.MONTH);
        // The month is picked by its text, since the looping wheel reorders its list once an item
        // is selected; Calendar.MONTH is zero-based, hence the plus one.
        monthPicker.setSelected(formatTimeUnit(month + 1));
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        dayPicker.setSelected(day - 1);
    }

}
