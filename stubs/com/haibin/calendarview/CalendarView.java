/* Stand-in for haibin's CalendarView (not served by any registry), in the form the app's copy of it
 * has: a month grid (or, after openYearSelectLayout, a grid of the twelve months of a year) limited
 * to a date range, with a selectable day or month. Cells show the revenue of the app's month/year
 * data (item i is day or month i + 1), green for gains and red for losses. Paging and selection
 * are reported to the month-change and select listeners. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dornebex.mark.api_trade.model.persion.RevenueCalendarItemBean;

import java.text.DateFormatSymbols;
import java.util.ArrayList;

public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final int GAIN = Color.parseColor("#FF25B07A");
    private static final int LOSS = Color.parseColor("#FFF2495E");
    private static final int ACCENT = Color.parseColor("#FF2F7BFF");
    private static final int TEXT = Color.parseColor("#FF1F2329");
    private static final int MUTED = Color.parseColor("#FFB4B8BF");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Calendar min = new Calendar(1971, 1, 1);
    private Calendar max = new Calendar(2055, 12, 31);
    private int shownYear, shownMonth;
    private Calendar selected;
    private boolean yearMode;
    private boolean monthOpen = true;
    private boolean weekMode;
    private boolean setCurrentItem;
    private ArrayList<RevenueCalendarItemBean> yearData;
    private ArrayList<RevenueCalendarItemBean> monthData;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        selected = today();
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
    }

    // ---- listeners and data ----

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public ArrayList<RevenueCalendarItemBean> getYearData() {
        return yearData;
    }

    public void setYearData(ArrayList<RevenueCalendarItemBean> data) {
        yearData = data;
        invalidate();
    }

    /** A list of items sets the year data; anything else (the app passes "") clears it. */
    @SuppressWarnings("unchecked")
    public void setYearData(Object data) {
        setYearData(data instanceof ArrayList ? (ArrayList<RevenueCalendarItemBean>) data : null);
    }

    public ArrayList<RevenueCalendarItemBean> getMonthData() {
        return monthData;
    }

    public void setMonthData(ArrayList<RevenueCalendarItemBean> data) {
        monthData = data;
        invalidate();
    }

    /** A list of items sets the month data; anything else (the app passes "") clears it. */
    @SuppressWarnings("unchecked")
    public void setMonthData(Object data) {
        setMonthData(data instanceof ArrayList ? (ArrayList<RevenueCalendarItemBean>) data : null);
    }

    /** Whether a new range shows its last month (true) or keeps the shown month inside it. */
    public boolean isSetCurrentItem() {
        return setCurrentItem;
    }

    public void setSetCurrentItem(boolean value) {
        setCurrentItem = value;
    }

    // ---- range and paging ----

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = new Calendar(minYear, minMonth, minDay);
        max = new Calendar(maxYear, maxMonth, maxDay);
        if (setCurrentItem) {
            shownYear = maxYear;
            shownMonth = maxMonth;
        } else {
            int shown = clampMonth(shownYear * 12 + shownMonth - 1);
            shownYear = shown / 12;
            shownMonth = shown % 12 + 1;
        }
        if (selected.key() < min.key()) selected = new Calendar(min.getYear(), min.getMonth(), min.getDay());
        if (selected.key() > max.key()) selected = new Calendar(max.getYear(), max.getMonth(), max.getDay());
        requestLayout();
        invalidate();
    }

    /** A range of whole months. */
    public void setRange(int minYear, int minMonth, int maxYear, int maxMonth) {
        setRange(minYear, minMonth, 1, maxYear, maxMonth, daysIn(maxYear, maxMonth));
    }

    private int clampMonth(int monthIndex) {
        int lo = min.getYear() * 12 + min.getMonth() - 1, hi = max.getYear() * 12 + max.getMonth() - 1;
        return Math.max(lo, Math.min(hi, monthIndex));
    }

    private void showMonth(int year, int month, boolean notify) {
        int target = clampMonth(year * 12 + month - 1);
        boolean changed = target != shownYear * 12 + shownMonth - 1;
        shownYear = target / 12;
        shownMonth = target % 12 + 1;
        requestLayout();
        invalidate();
        if (changed && notify && monthChangeListener != null) monthChangeListener.onMonthChange(shownYear, shownMonth);
    }

    public void scrollToPre(boolean smoothScroll) {
        if (yearMode) showMonth(shownYear - 1, shownMonth, true);
        else showMonth(shownYear, shownMonth - 1, true);
    }

    public void scrollToNext(boolean smoothScroll) {
        if (yearMode) showMonth(shownYear + 1, shownMonth, true);
        else showMonth(shownYear, shownMonth + 1, true);
    }

    public void scrollToCurrent() {
        Calendar t = today();
        scrollToCalendar(t.getYear(), t.getMonth(), t.getDay(), false, true);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        Calendar c = new Calendar(year, month, day);
        if (c.key() < min.key() || c.key() > max.key()) return;
        selected = c;
        showMonth(year, month, true);
        if (invokeListener && selectListener != null) selectListener.onCalendarSelect(c, false);
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return today().getMonth();
    }

    public java.util.Calendar getSelectedCalendar() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        return c;
    }

    /** The first day of the shown month. */
    public java.util.Calendar getCurrentMonthCalendar() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c;
    }

    // ---- modes ----

    public void openYearSelectLayout() {
        yearMode = true;
        requestLayout();
        invalidate();
    }

    public void closeYearSelectLayout() {
        yearMode = false;
        requestLayout();
        invalidate();
    }

    public void openMonth() {
        monthOpen = true;
        requestLayout();
        invalidate();
    }

    public void closeMonth() {
        monthOpen = false;
        requestLayout();
        invalidate();
    }

    /** Only the week of the selected day (CalendarLayout shrunk) or the whole month. */
    void setWeekMode(boolean week) {
        weekMode = week;
        requestLayout();
        invalidate();
    }

    // ---- geometry ----

    private static Calendar today() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Column (0 = Sunday) of the month's first day. */
    private int firstColumn() {
        java.util.Calendar c = getCurrentMonthCalendar();
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int weeks() {
        return (firstColumn() + daysIn(shownYear, shownMonth) + 6) / 7;
    }

    private float cellHeight() {
        return 52 * density;
    }

    private float headerHeight() {
        return yearMode ? 0 : 28 * density;
    }

    private int firstRow() {
        if (!weekMode || selected.getYear() != shownYear || selected.getMonth() != shownMonth) return 0;
        return (firstColumn() + selected.getDay() - 1) / 7;
    }

    private int rows() {
        if (yearMode) return 4;
        if (!monthOpen) return 0;
        return weekMode ? 1 : weeks();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rows = rows();
        int height = rows == 0 ? 0 : (int) (headerHeight() + rows * cellHeight());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private static RevenueCalendarItemBean item(ArrayList<RevenueCalendarItemBean> data, int index) {
        if (data == null || index < 0 || index >= data.size()) return null;
        RevenueCalendarItemBean item = data.get(index);
        return item == null || item.isSeat() ? null : item;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (yearMode) drawYear(canvas);
        else if (monthOpen) drawMonth(canvas);
    }

    private void drawCell(Canvas canvas, float cx, float top, String label, boolean inRange, boolean isSelected,
                          boolean isToday, RevenueCalendarItemBean item) {
        float h = cellHeight();
        if (isSelected) {
            paint.setColor(ACCENT);
            canvas.drawCircle(cx, top + h * 0.38f, 16 * density, paint);
        }
        paint.setTextSize(14 * density);
        paint.setColor(isSelected ? Color.WHITE : !inRange ? MUTED : isToday ? ACCENT : TEXT);
        canvas.drawText(label, cx, top + h * 0.38f + 5 * density, paint);
        if (item != null && inRange) {
            paint.setTextSize(9 * density);
            paint.setColor(item.getRevenueAmountFloat() < 0 || item.getRevenue_amount().startsWith("-") ? LOSS : GAIN);
            canvas.drawText(item.getRevenue_amount(), cx, top + h * 0.9f, paint);
        }
    }

    private void drawMonth(Canvas canvas) {
        float colW = getWidth() / 7f;
        paint.setTextSize(12 * density);
        paint.setColor(MUTED);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int col = 0; col < 7; col++) {
            String name = names[col + 1];
            canvas.drawText(name.isEmpty() ? name : name.substring(0, 1), colW * col + colW / 2, 20 * density, paint);
        }
        Calendar today = today();
        int first = firstColumn(), days = daysIn(shownYear, shownMonth), startRow = firstRow(), rows = rows();
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1, row = cell / 7 - startRow;
            if (row < 0 || row >= rows) continue;
            Calendar c = new Calendar(shownYear, shownMonth, day);
            drawCell(canvas, colW * (cell % 7) + colW / 2, headerHeight() + row * cellHeight(), String.valueOf(day),
                    c.key() >= min.key() && c.key() <= max.key(), c.key() == selected.key(), c.key() == today.key(),
                    item(monthData, day - 1));
        }
    }

    private void drawYear(Canvas canvas) {
        float colW = getWidth() / 3f;
        String[] names = DateFormatSymbols.getInstance().getShortMonths();
        Calendar today = today();
        for (int m = 1; m <= 12; m++) {
            int monthKey = shownYear * 12 + m - 1;
            boolean inRange = monthKey == clampMonth(monthKey);
            drawCell(canvas, colW * ((m - 1) % 3) + colW / 2, ((m - 1) / 3) * cellHeight(), names[m - 1], inRange,
                    selected.getYear() == shownYear && selected.getMonth() == m,
                    today.getYear() == shownYear && today.getMonth() == m, item(yearData, m - 1));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        Calendar hit = hitTest(event.getX(), event.getY());
        if (hit == null) return true;
        boolean inRange = yearMode
                ? hit.getYear() * 12 + hit.getMonth() - 1 == clampMonth(hit.getYear() * 12 + hit.getMonth() - 1)
                : hit.key() >= min.key() && hit.key() <= max.key();
        if (!inRange) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(hit);
            return true;
        }
        selected = hit;
        invalidate();
        if (yearMode && monthChangeListener != null) monthChangeListener.onMonthChange(hit.getYear(), hit.getMonth());
        if (selectListener != null) selectListener.onCalendarSelect(hit, true);
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Calendar hitTest(float x, float y) {
        if (yearMode) {
            int col = (int) (x / (getWidth() / 3f)), row = (int) (y / cellHeight());
            if (col < 0 || col > 2 || row < 0 || row > 3) return null;
            return new Calendar(shownYear, row * 3 + col + 1, 1);
        }
        if (!monthOpen || y < headerHeight()) return null;
        int col = (int) (x / (getWidth() / 7f)), row = (int) ((y - headerHeight()) / cellHeight()) + firstRow();
        int day = row * 7 + col - firstColumn() + 1;
        if (col < 0 || col > 6 || day < 1 || day > daysIn(shownYear, shownMonth)) return null;
        return new Calendar(shownYear, shownMonth, day);
    }
}
