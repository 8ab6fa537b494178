/*
 * Shows a paged list of swap records behind a login check, with pull-to-refresh, load-more, and
 * filters for the sell-out currency, the receive currency and a date range. Currency filters come
 * from a chooser dialog and toggle off when the same currency is picked again. The date range is
 * edited in a popup that holds preset ranges, start and end fields, and year/month/day wheels. The
 * shared `calendar` field is the one working date behind all of these. `curFocus` decides which
 * field the wheels write to. The applied range lives in `startMillis` and `endMillis`, and only
 * the OK button changes it. Every filter change and refresh asks the presenter for a page, and
 * `updateRecords` is the method that puts a page into the adapter.
 */
package com.dornebex.mark.model_trade.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_common.model.CurrencyChooseBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.adapter.ExchangeSTBTRecordAdapter;
import com.dornebex.mark.model_trade.dialog.ChooseCurrencyDialog;
import com.dornebex.mark.model_trade.model.SWAPSubmitResultBean;
import com.dornebex.mark.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.navigation.AppRouter;
import app.resource.ResourceUtil;
import app.resource.ViewUtil;
import app.currency.TradePairItemDbUtil;
import app.trade.swap.SwapRecordPresenter;
import app.dateutil.DateFormats;

/**
 * only for STBT
 */
public class ExchangeSTBTRecordActivity extends BaseActivity {
    /**
     * The same pattern both formats and parses the start and end texts, so a date written into a
     * field can be read back with `parseDate`.
     */
    public static final String FORMAT_STR = "yyyy-MM-dd";

    public PickerView yearPicker, monthPicker, dayPicker; //年月日
    public TextView startDateTv, endDateTv, startLine, endLine;
    public TextView allTv, todayTv, week1Tv, month1Tv, month3Tv;
    /**
     * Zero in both means no date filter; OK with focus 0 sets both to zero, and `showOptionMenu`
     * treats `startMillis > 0` as "a range exists".
     */
    public long startMillis, endMillis;
    public PopupWindow popupWindow;
    public View rootView;
    public TextView outTv, inTv, dateTv;
    public ImageView outIv, inIv, dateIv;
    public String outLabel, inLabel;
    public String currencyLabel;

    /**
     * An empty string means that side is not filtered; it is also what gets passed to the choice
     * query for the opposite side.
     */
    public String outCurrency = "", inCurrency = "";
    /**
     * Only ever set to `R.id.out_tv` or `R.id.in_tv`, even when the icon was tapped, so later code
     * tests `out_tv` alone and treats everything else as the receive side.
     */
    public int selectedId; //out-sell out; in-receive
    /**
     * These lists feed the picker wheels; `days` is cleared and refilled in place so its length
     * always matches the month `calendar` is in.
     */
    public ArrayList<String> years, months, days;
    /**
     * The working date that the wheels, presets, start/end taps and reset all read and move.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * `minDate` is a fixed lower bound for the year wheel. `today` is captured once, on the first
     * popup opening, and is never refreshed after that.
     */
    public Calendar minDate, today;
    public int minYear, maxYear;

    /**
     * 在和那一个edittext绑定，即现在选择的是小于还是大于
     * 0 全部，1 今日，2 1周，3 1月，4 3月
     * 5 开始，6 结束
     */
    public int curFocus = 5;

    public SwapRecordPresenter presenter;
    public ExchangeSTBTRecordAdapter adapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ExchangeSTBTRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_exchange_record_stbt;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    /**
     * If login is needed, the login screen is opened with request code 3049, and
     * `onActivityResult` reruns this method on success so the check is repeated. Otherwise the
     * first page is loaded.
     */
    @Override
    public void initData() {
        if (AppRouter.getUserInfoProvider().needLogin()) {
            this.toLoginResult(3049);
        } else {
            presenter.loadRecords(false);
        }
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
        mTvRight.setTextColor(getColor(R.color.textColorLBDark));
        setPageTitle(Applanga.d(getResources(), R.string.records));
    }

    /**
     * The presenter is created here, after the null checks in the refresh and load-more handlers
     * already exist. Listeners are bound to the six filter views, and then all six are set to
     * GONE.
     */
    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public void initView() {
        rootView = findViewById(R.id.root_ll);
        outTv = findViewById(R.id.out_tv);
        inTv = findViewById(R.id.in_tv);
        dateTv = findViewById(R.id.date_tv);
        outIv = findViewById(R.id.out_iv);
        inIv = findViewById(R.id.in_iv);
        dateIv = findViewById(R.id.date_iv);

        outLabel = Applanga.d(this, R.string.sell_out);
        inLabel = Applanga.d(this, R.string.receice);
        currencyLabel = Applanga.d(this, R.string.currency);
        Applanga.r(outTv, outLabel + currencyLabel);
        Applanga.r(inTv, inLabel + currencyLabel);
        presenter = new SwapRecordPresenter(this);
        refreshLayout = findViewById(R.id.swipe_exchange_record);
        refreshLayout.setOnRefreshListener(this::reloadRecords);
        RecyclerView recyclerView = findViewById(R.id.recycler_exchange_record);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new ExchangeSTBTRecordAdapter(context, R.layout.item_exchange_record_stbt);
        // Shown by the adapter when the list holds no records.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_empty, null));
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreRecords);
        recyclerView.setAdapter(adapter);

        setListener();
        outTv.setVisibility(View.GONE);
        inTv.setVisibility(View.GONE);
        dateTv.setVisibility(View.GONE);
        outIv.setVisibility(View.GONE);
        inIv.setVisibility(View.GONE);
        dateIv.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login request started in `initData` triggers a reload
        // attempt.
        if (requestCode == 3049 && resultCode == RESULT_OK) {
            initData();
        }
    }

    public final void setListener() {
        outTv.setOnClickListener(this::onFilterClick);
        inTv.setOnClickListener(this::onFilterClick);
        dateTv.setOnClickListener(this::onFilterClick);
        outIv.setOnClickListener(this::onFilterClick);
        inIv.setOnClickListener(this::onFilterClick);
        dateIv.setOnClickListener(this::onFilterClick);
    }

    /**
     * Each filter has a text and an icon that lead to the same action; the fast-click guard drops
     * repeated taps.
     */
    private void onFilterClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.out_tv || v.getId() == R.id.out_iv) {
            selectedId = R.id.out_tv;
            showChooseCurrencyDialog();
        } else if (v.getId() == R.id.in_tv || v.getId() == R.id.in_iv) {
            selectedId = R.id.in_tv;
            showChooseCurrencyDialog();
        } else if (v.getId() == R.id.date_tv || v.getId() == R.id.date_iv) {
            showOptionMenu();
        }
    }

    /**
     * The choices are queried with the other side's currency, so the list offered for sell-out
     * depends on the current receive filter, and the other way round. The current value is passed
     * so the dialog knows the existing selection.
     */
    public final void showChooseCurrencyDialog() {
        final ChooseCurrencyDialog dialog = new ChooseCurrencyDialog();
        dialog.showRightIcon = true;
        dialog.setOnCurrencySelectListener((buy, result) -> onCurrencySelected(buy, result));

        ArrayList<CurrencyChooseBean> list;
        String currency;
        boolean isOutCurrency;
        if (selectedId == R.id.out_tv) {
            isOutCurrency = true;
            currency = outCurrency;
            list = TradePairItemDbUtil.queryCurrencyChoicesBy(inCurrency);
        } else {
            isOutCurrency = false;
            currency = inCurrency;
            list = TradePairItemDbUtil.queryCurrencyChoicesBy(outCurrency);
        }
        dialog.show(getSupportFragmentManager(), null, list, currency, isOutCurrency, true, "");
    }

    /**
     * Picking the currency already set clears it. For example, with `outCurrency` "", choosing
     * "USDT" gives "USDT" and the label "<sell out> USDT"; choosing "USDT" again gives "" and
     * restores the default label in the grey color. Any change reloads the first page.
     */
    private void onCurrencySelected(boolean isBuy, String result) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        if (selectedId == R.id.out_tv) {
            if (result.equals(outCurrency)) {
                outCurrency = "";
            } else {
                outCurrency = result;
            }
            if (TextUtils.isEmpty(outCurrency)) {
                Applanga.r(outTv, outLabel + currencyLabel);
                outTv.setTextColor(getColor(R.color.textColor_ACBC8));
            } else {
                Applanga.r(outTv, outLabel + " " + result);
                outTv.setTextColor(getColor(R.color.textColorLBDark));
            }
        } else {
            if (result.equals(inCurrency)) {
                inCurrency = "";
            } else {
                inCurrency = result;
            }
            if (TextUtils.isEmpty(inCurrency)) {
                Applanga.r(inTv, inLabel + currencyLabel);
                inTv.setTextColor(getColor(R.color.textColor_ACBC8));
            } else {
                Applanga.r(inTv, inLabel + " " + result);
                inTv.setTextColor(getColor(R.color.textColorLBDark));
            }
        }
        presenter.loadRecords(false);
    }

    /**
     * The first opening builds the calendars and wheel lists. Later openings only refill `days`,
     * because `calendar` may have moved month since.
     */
    public final void showOptionMenu() {
        if (minDate == null) {
            initCalendars();
            initPickerData();
        } else {
            fillDays();
        }
        // With a range applied, the wheels start at its start date, or at its end date when the
        // end field had focus.
        if (startMillis > 0) {
            Date date = new Date();

            if (curFocus != 6) {
                date.setTime(startMillis);
            } else {
                date.setTime(endMillis);
            }
            calendar.setTime(date);
            fillDays();
        } else {
            // With no range, both bounds are seeded with the working date, so the fields show a
            // real date instead of the epoch.
            startMillis = endMillis = calendar.getTimeInMillis();
        }
        // A new content view is inflated on every opening, so the view fields and listeners always
        // refer to the popup currently shown.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_bit_record_date, null);
        allTv = contentView.findViewById(R.id.all_tv);
        todayTv = contentView.findViewById(R.id.today_tv);
        week1Tv = contentView.findViewById(R.id.week1_tv);
        month1Tv = contentView.findViewById(R.id.month1_tv);
        month3Tv = contentView.findViewById(R.id.month3_tv);
        yearPicker = contentView.findViewById(R.id.year_pv);
        monthPicker = contentView.findViewById(R.id.month_pv);
        dayPicker = contentView.findViewById(R.id.day_pv);
        startDateTv = contentView.findViewById(R.id.start_tv);
        endDateTv = contentView.findViewById(R.id.end_tv);
        startLine = contentView.findViewById(R.id.start_line);
        endLine = contentView.findViewById(R.id.end_line);

        View.OnClickListener onClickListener = this::onDateOptionClick;
        startDateTv.setOnClickListener(onClickListener);
        endDateTv.setOnClickListener(onClickListener);
        allTv.setOnClickListener(onClickListener);
        todayTv.setOnClickListener(onClickListener);
        week1Tv.setOnClickListener(onClickListener);
        month1Tv.setOnClickListener(onClickListener);
        month3Tv.setOnClickListener(onClickListener);
        contentView.findViewById(R.id.rlRoot).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.reset_tv).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);

        yearPicker.setData(years);
        monthPicker.setData(months);
        dayPicker.setData(days);
        // This runs after `setData`, so the selected indices refer to the freshly set lists.
        syncPickersToCalendar();

        updateRangeSelection();
        Applanga.r(startDateTv, DateFormats.formatMillis(startMillis, FORMAT_STR));
        Applanga.r(endDateTv, DateFormats.formatMillis(endMillis, FORMAT_STR));

        yearPicker.setOnSelectListener(this::onYearSelected);
        monthPicker.setOnSelectListener(this::onMonthSelected);
        dayPicker.setOnSelectListener(this::onDaySelected);

        // Height fills the space from the bottom of the sell-out filter to the bottom of the root,
        // minus 44dp. For example, root bottom 2000px, filter bottom 300px and 44dp = 132px at 3x
        // density give 1568px. Width -1 is MATCH_PARENT.
        int height = rootView.getBottom() - outTv.getBottom() - ResourceUtil.dpToPx(44);
        popupWindow = new PopupWindow(contentView, -1, height, true);
        popupWindow.setAnimationStyle(R.style.BottomDialogAnim);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(outTv, 0, 0, 0);
        // The arrow points up while open; both closing paths in `onDateRangeClick` set it back
        // down.
        dateIv.setImageResource(R.drawable.arrow_up_gray);
    }

    /**
     * Sets the working date to today, so the wheels open on the current day the first time.
     */
    public final void initCalendars() {
        minDate = Calendar.getInstance();
        minDate.setTime(DateFormats.parseDate("2020-10-01", FORMAT_STR));
        today = Calendar.getInstance();

        //set calendar，min year and max year
        minYear = minDate.get(Calendar.YEAR);
        maxYear = today.get(Calendar.YEAR);
        calendar.setTime(today.getTime());
    }

    /**
     * Years run from `minYear` to `maxYear` inclusive, and months from "01" to "12".
     */
    public final void initPickerData() {
        years = new ArrayList<>();
        months = new ArrayList<>();
        days = new ArrayList<>();
        for (int i = minYear; i <= maxYear; i++) {
            years.add(String.valueOf(i));
        }
        for (int i = 1; i <= 12; i++) {
            months.add(formatTwoDigits(i));
        }
        fillDays();
    }

    /**
     * The count comes from the working date's month. For example, February 2024 gives 29 entries,
     * "01" to "29".
     */
    public final void fillDays() {
        days.clear();
        for (int i = 1; i <= calendar.getActualMaximum(Calendar.DATE); i++) {
            days.add(formatTwoDigits(i));
        }
    }

    /**
     * For example, 7 gives "07" and 12 gives "12".
     */
    public final String formatTwoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * 处理日期点击的事件
     */
    public final void onDateRangeClick(View v) {
        // Presets only rewrite the start/end texts and the highlight; the applied range changes
        // only under `ok_tv`. "All" changes focus alone and leaves the texts as they were.
        if (v.getId() == R.id.all_tv) {
            curFocus = 0;
            updateRangeSelection();
        } else if (v.getId() == R.id.today_tv) {
            curFocus = 1;
            String date = DateFormats.formatDate(today.getTime(), FORMAT_STR);
            Applanga.r(startDateTv, date);
            Applanga.r(endDateTv, date);
            updateRangeSelection();
        } else if (v.getId() == R.id.week1_tv) {
            curFocus = 2;
            calendar.setTime(today.getTime());
            // For example, today 2024-03-10 gives a start of 2024-03-03 and an end of 2024-03-10.
            // The working date is moved, but the wheels are not re-synced.
            calendar.add(Calendar.DATE, -7);
            String dateR = DateFormats.formatDate(today.getTime(), FORMAT_STR);
            Applanga.r(endDateTv, dateR);
            String dateL = DateFormats.formatDate(calendar.getTime(), FORMAT_STR);
            Applanga.r(startDateTv, dateL);
            updateRangeSelection();
        } else if (v.getId() == R.id.month1_tv) {
            curFocus = 3;
            calendar.setTime(today.getTime());
            // `Calendar` clamps the day when the target month is shorter. For example, 2024-03-31
            // minus one month gives 2024-02-29.
            calendar.add(Calendar.MONTH, -1);
            String dateR = DateFormats.formatDate(today.getTime(), FORMAT_STR);
            Applanga.r(endDateTv, dateR);
            String dateL = DateFormats.formatDate(calendar.getTime(), FORMAT_STR);
            Applanga.r(startDateTv, dateL);
            updateRangeSelection();
        } else if (v.getId() == R.id.month3_tv) {
            curFocus = 4;
            calendar.setTime(today.getTime());
            calendar.add(Calendar.MONTH, -3);
            String dateR = DateFormats.formatDate(today.getTime(), FORMAT_STR);
            Applanga.r(endDateTv, dateR);
            String dateL = DateFormats.formatDate(calendar.getTime(), FORMAT_STR);
            Applanga.r(startDateTv, dateL);
            updateRangeSelection();
        } else if (v.getId() == R.id.start_tv) {
            curFocus = 5;
            calendar.setTime(DateFormats.parseDate(startDateTv.getText().toString(), FORMAT_STR));
            fillDays();
            dayPicker.setData(days);
            syncPickersToCalendar();
            updateRangeSelection();
        } else if (v.getId() == R.id.end_tv) {
            curFocus = 6;
            calendar.setTime(DateFormats.parseDate(endDateTv.getText().toString(), FORMAT_STR));
            fillDays();
            dayPicker.setData(days);
            syncPickersToCalendar();
            updateRangeSelection();
        } else if (v.getId() == R.id.reset_tv) {
            curFocus = 0;
            calendar.setTime(today.getTime());
            String date = DateFormats.formatDate(calendar.getTime(), FORMAT_STR);
            Applanga.r(startDateTv, date);
            Applanga.r(endDateTv, date);
            fillDays();
            dayPicker.setData(days);
            syncPickersToCalendar();
            updateRangeSelection();
        } else if (v.getId() == R.id.ok_tv) {
            String date, subTime;
            long millis1, millis2;
            if (curFocus == 0) {
                startMillis = endMillis = 0;
                Applanga.q(dateTv, R.string.all_date);
                dateTv.setTextSize(14);
            } else {
                date = startDateTv.getText().toString();
                subTime = endDateTv.getText().toString();

                millis1 = DateFormats.parseDate(date, FORMAT_STR).getTime();
                millis2 = DateFormats.parseDate(subTime, FORMAT_STR).getTime();
                String range;
                if (millis1 > millis2) {
                    startMillis = millis2;
                    endMillis = millis1;
                    range = subTime + Applanga.d(this, R.string.to) + date;
                } else {
                    startMillis = millis1;
                    endMillis = millis2;
                    range = date + Applanga.d(this, R.string.to) + subTime;
                }
                Applanga.r(dateTv, range);
                dateTv.setTextSize(10);
            }
            dateIv.setImageResource(R.drawable.arrow_down_gray);
            dateTv.setTextColor(getColor(R.color.textColorLBDark));
            presenter.loadRecords(false);
            dismissPopup();
        } else {
            dateIv.setImageResource(R.drawable.arrow_down_gray);
            dismissPopup();
        }
    }

    /**
     * For each value of `curFocus` from 0 to 6, exactly one of the seven views is highlighted; the
     * last two are the underlines of the start and end fields.
     */
    public final void updateRangeSelection() {
        allTv.setSelected(curFocus == 0);
        todayTv.setSelected(curFocus == 1);
        week1Tv.setSelected(curFocus == 2);
        month1Tv.setSelected(curFocus == 3);
        month3Tv.setSelected(curFocus == 4);
        startLine.setSelected(curFocus == 5);
        endLine.setSelected(curFocus == 6);
    }

    private void onDateOptionClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        onDateRangeClick(view);
    }


    private void onBackClick(View v) {
        finish();
    }

    /**
     * Pull-to-refresh asks for the first page again; the null check covers a refresh that arrives
     * before `initView` has created the presenter.
     */
    private void reloadRecords() {
        if (presenter != null) {
            presenter.loadRecords(false);
        }
    }


    private void loadMoreRecords() {
        if (presenter != null) {
            presenter.loadRecords(true);
        }
    }

    /**
     * A load-more page is appended; any other page replaces the list. Only a page of exactly 20
     * keeps load-more open, so 7 or 25 items both end it.
     */
    public void updateRecords(List<SWAPSubmitResultBean> list, boolean loadMore) {
        if (loadMore) {
            adapter.addData(list);
        } else {
            adapter.setList(list);
        }
        // a full page means more records may follow
        if (list.size() == 20) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }


    /**
     * The day is set to 1 before the year changes, so the change cannot roll into another month,
     * and the saved day is then clamped. For example, 2024-02-29 moved to 2023 becomes 2023-02-28.
     * The day wheel is then rebuilt and selected at index day minus 1.
     */
    private void onYearSelected(String yearText) {
        int year = Integer.parseInt(yearText);
        int day = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DATE, Math.min(day, calendar.getActualMaximum(Calendar.DATE)));
        fillDays();
        dayPicker.setData(days);
        dayPicker.setSelected(calendar.get(Calendar.DATE) - 1);
        syncDateTextsFromCalendar();
    }

    /**
     * Unlike the year handler, a day past the end of the new month is reset to 1, not clamped. For
     * example, March 31 moved to April becomes April 1, while March 15 becomes April 15.
     */
    private void onMonthSelected(String monthText) {
        int day = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, Integer.parseInt(monthText) - 1);
        fillDays();
        dayPicker.setData(days);
        if (day > days.size()) {
            dayPicker.setSelected(0);
            calendar.set(Calendar.DATE, 1);
        } else {
            dayPicker.setSelected(day - 1);
            calendar.set(Calendar.DATE, day);
        }
        syncDateTextsFromCalendar();
    }

    /**
     * The day list always matches the current month, so the parsed day is valid for `calendar`.
     */
    private void onDaySelected(String dayText) {
        calendar.set(Calendar.DATE, Integer.parseInt(dayText));
        syncDateTextsFromCalendar();
    }

    /**
     * The working date goes into the focused field only, and the other field is pushed along so
     * that start never passes end. For example, with focus on start, end "2024-05-01" and the
     * wheels at 2024-05-09, both fields become 2024-05-09. With focus 0 to 4, nothing is written.
     */
    public final void syncDateTextsFromCalendar() {
        if (curFocus == 5) {
            String date = DateFormats.formatDate(calendar.getTime(), FORMAT_STR);
            Applanga.r(startDateTv, date);
            if (calendar.getTime().after(DateFormats.parseDate(endDateTv.getText().toString(), FORMAT_STR))) {
                Applanga.r(endDateTv, date);
            }
        } else if (curFocus == 6) {
            String date = DateFormats.formatDate(calendar.getTime(), FORMAT_STR);
            Applanga.r(endDateTv, date);
            if (calendar.getTime().before(DateFormats.parseDate(startDateTv.getText().toString(), FORMAT_STR))) {
                Applanga.r(startDateTv, date);
            }
        }
    }

    /**
     * The year is matched by its text; a year missing from the list leaves the year wheel where it
     * was. The day index is the day minus 1, matching the order `fillDays` uses.
     */
    public final void syncPickersToCalendar() {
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
        monthPicker.setSelected(formatTwoDigits(month + 1));
        int day = calendar.get(Calendar.DATE);
        dayPicker.setSelected(day - 1);
    }

    /**
     * Safe to call when the popup was never created or is already closed.
     */
    public final void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped by `Applanga.u` before the activity attaches to it.
        super.attachBaseContext(Applanga.u(base));
    }
}
