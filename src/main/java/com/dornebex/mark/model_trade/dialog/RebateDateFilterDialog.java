/*
 * Bottom dialog for picking a rebate record date range with year, month and day wheels, opened
 * through showWithRange with the range to show. One Calendar feeds the wheels, and rangeType,
 * using DateFilterDialog's TYPE_START and TYPE_END, decides whether wheel moves rewrite the start
 * or the end text. It has no quick tabs and does not keep the two texts ordered while editing. On
 * confirm it rejects a start later than the end with a toast instead of swapping them.
 */
package com.dornebex.mark.model_trade.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.resource.ViewUtil;
import app.dateutil.DateFormats;

/**
 * description :返傭記錄日期篩選
 */
public class RebateDateFilterDialog extends BaseBottomDialog {

    public PickerView yearPicker;
    public PickerView monthPicker;
    public PickerView dayPicker;
    public TextView startText;
    public TextView endText;
    public TextView startLine, endLine;

    public final Calendar calendar = Calendar.getInstance();
    public ArrayList<String> years;
    public ArrayList<String> months;
    public ArrayList<String> days;

    public int minYear, maxYear;//控件年份滚轮最大、最小值
    public final int monthCount = 12;//年份滚轮展示12个月份

    public Calendar minCalendar, maxCalendar;
    public long startMillis;
    public long endMillis;

    /**
     * Starts on the start text; tapping the end text switches wheel edits to it.
     */
    public int rangeType = DateFilterDialog.TYPE_START;

    public OnRebateDateFilterListener listener;

    /**
     * Called only for a confirmed range whose start is not after its end. Closing the dialog calls
     * nothing.
     */
    public interface OnRebateDateFilterListener {
        void onDateSelected(long startMillis, long endMillis, String showStr);

    }

    private void onViewClick(View v) {
        if (ViewUtil.isFastClick()) return;
        handleClick(v);
    }

    /**
     * The day is parked on 1 while the year changes, then clamped to the new month's length.
     * Example: 2024-02-29 moved to 2023 gives min(29, 28) = 28, and the day wheel selects index
     * 27.
     */
    private void onYearSelected(String result) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, Integer.parseInt(result));
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        updateDayData();
        dayPicker.setData(days);
        dayPicker.setSelected(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        refreshDateText();
    }

    /**
     * Setting day 1 before the month keeps Calendar from rolling a day such as 31 into the next
     * month. An old day beyond the new month's length falls back to day 1, not the last day.
     * Example: 2024-03-31 to "02" gives 2024-02-01.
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
            dayPicker.setSelected(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        }
        refreshDateText();
    }

    private void onDaySelected(String value) {
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(value));
        refreshDateText();
    }

    /**
     * Only the text being edited changes, so the start can end up after the end. The confirm step
     * checks for that.
     */
    public final void refreshDateText() {
        if (rangeType == DateFilterDialog.TYPE_START) {
            String date = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(startText, date);
        } else if (rangeType == DateFilterDialog.TYPE_END) {
            String date = DateFormats.formatDate(calendar.getTime(), "yyyy-MM-dd");
            Applanga.r(endText, date);
        }
    }

    public RebateDateFilterDialog setListener(OnRebateDateFilterListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Stores the range that initData uses to place the wheels and fill the texts. A start of zero
     * or less makes both texts show the calendar's current date.
     */
    public void showWithRange(FragmentManager manager, long start, long end) {
        startMillis = start;
        endMillis = end;
        super.show(manager, "rebatedataFilter");
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_rebate_date_filter;
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    /**
     * Same flow as DateFilterDialog.initData, except the day list is always rebuilt after the
     * calendar moves, so it matches the preset date's month. The comparison with 6 means TYPE_END.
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
        } else {
            startMillis = endMillis = calendar.getTimeInMillis();
        }
        updateDayData();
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

        yearPicker = root.findViewById(R.id.year_pv);
        monthPicker = root.findViewById(R.id.month_pv);
        dayPicker = root.findViewById(R.id.day_pv);

        startText = root.findViewById(R.id.start_tv);
        endText = root.findViewById(R.id.end_tv);
        startLine = root.findViewById(R.id.start_line);
        endLine = root.findViewById(R.id.end_line);
        View.OnClickListener listener = (v) -> onViewClick(v);
        startText.setOnClickListener(listener);
        endText.setOnClickListener(listener);
        root.findViewById(R.id.rlRoot).setOnClickListener(listener);
        root.findViewById(R.id.ok_tv).setOnClickListener(listener);
        root.findViewById(R.id.close_iv).setOnClickListener(listener);
        root.findViewById(R.id.backIV).setOnClickListener(listener);

        yearPicker.setOnSelectListener((value) -> onYearSelected(value));
        monthPicker.setOnSelectListener((value) -> onMonthSelected(value));
        dayPicker.setOnSelectListener((value) -> onDaySelected(value));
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
        minCalendar.setTime(DateFormats.parseDate("2020-10-01", "yyyy-MM-dd"));
        maxCalendar = Calendar.getInstance();
        minYear = minCalendar.get(Calendar.YEAR);
        maxYear = maxCalendar.get(Calendar.YEAR);
        calendar.setTime(maxCalendar.getTime());
    }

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

    public final String formatTimeUnit(int unit) {
        return unit < 10 ? "0" + unit : String.valueOf(unit);
    }

    /**
     * Refills days in place to the current month's length, for example 30 entries for April.
     * Callers then pass the list to the day wheel again.
     */
    public final void updateDayData() {
        days.clear();
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= count; i++) {
            days.add(formatTimeUnit(i));
        }
    }

    public final void handleClick(View v) {
        // Every tap is ignored until a listener is set.
        if (null == listener) {
            return;
        }
        if (v.getId() == R.id.start_tv) {
            rangeType = DateFilterDialog.TYPE_START;
            calendar.setTime(DateFormats.parseDate(startText.getText().toString(), "yyyy-MM-dd"));
            updateDayData();
            dayPicker.setData(days);
            selectPickerPosition();
            updateTabSelection();
        } else if (v.getId() == R.id.end_tv) {
            rangeType = DateFilterDialog.TYPE_END;
            calendar.setTime(DateFormats.parseDate(endText.getText().toString(), "yyyy-MM-dd"));
            updateDayData();
            dayPicker.setData(days);
            selectPickerPosition();
            updateTabSelection();
        } else if (v.getId() == R.id.ok_tv) {
            String startStr = startText.getText().toString();
            String endStr = endText.getText().toString();
            long start = DateFormats.parseDate(startStr, "yyyy-MM-dd").getTime();
            long end = DateFormats.parseDate(endStr, "yyyy-MM-dd").getTime();
            // A start after the end keeps the dialog open and only shows a toast; equal dates
            // pass.
            if (start > end) {
                ToastUtil.showToast(Applanga.d(this, R.string.rebate_time_select_error));
                return;
            }
            startMillis = start;
            endMillis = end;
            // The label joins the texts with the literal "to", not a localized string.
            String date = startStr + "to" + endStr;
            // The dialog is dismissed before the listener is called.
            dismiss();
            listener.onDateSelected(startMillis, endMillis, date);

        } else {
            // The root, close and back views end here and close the dialog without any callback.
            dismiss();
        }
    }

    public final void updateTabSelection() {
        startLine.setSelected(rangeType == DateFilterDialog.TYPE_START);
        endLine.setSelected(rangeType == DateFilterDialog.TYPE_END);
    }

    /**
     * Aligns the wheels to the calendar. The day list must already be refilled for its month, so
     * that index day minus one exists.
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
