package com.dornebex.mark.klinechart;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kline.adapter.format.DateFormatter;

/**
 * The chart's time axis labels: month-day hour:minute.
 */
public class KLineDateTimeFormatter implements DateFormatter {
    @Override
    public String formatDate(Date date) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
    }
}
