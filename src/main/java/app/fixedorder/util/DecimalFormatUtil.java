/*
 * Turns numeric strings into display text for amounts, percentages and rates, and converts seconds
 * to milliseconds. The amount and rate helpers pass the input through
 * DecimalUtils.scaleDownFormatted and BigDecimal.toPlainString before they hand it to AmountFormat
 * or formatPercent. Each string helper returns "" for null or empty input.
 */
package app.fixedorder.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.NumberParser;

public class DecimalFormatUtil {

    public static long secondsToMillis(long seconds) {
        return seconds * 1000L;
    }

    public static String formatAmount(String value, int maxDecimals) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String plain = DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(value)).toPlainString();
        return AmountFormat.formatOrZero(plain, maxDecimals);
    }

    public static String formatAmountWithScale(String value, int minDecimals, int maxDecimals) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // Unlike formatAmount, this passes both a minimum and a maximum number of decimals to
        // AmountFormat.
        String plain = DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(value)).toPlainString();
        return AmountFormat.formatDigitsGrouping(plain, minDecimals, maxDecimals, false);
    }

    public static String formatPercent(String value, int decimals) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        BigDecimal decimal = DecimalUtils.toBigDecimal(value);
        // The first two of the requested decimal places are fixed zeros and the rest are optional.
        // So decimals 4 builds ",##0.00##", and with truncation 12.34567 prints as "12.3456%".
        StringBuilder pattern = new StringBuilder(",##0.");
        for (int i = 0; i < decimals; i++) {
            pattern.append(i < 2 ? "0" : "#");
        }
        DecimalFormat format = NumberParser.createDecimalFormat(pattern.toString());
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(decimal) + "%";
    }

    public static String formatRatePercent(String value, int decimals) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // The value is scaled by 100 before formatPercent, so a scaled-down value of 0.05 with
        // decimals 2 gives "5.00%".
        String value100 = DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(value))
                .multiply(DecimalUtils.toBigDecimal("100"))
                .toPlainString();
        return formatPercent(value100, decimals);
    }

    public static String formatRatePlain(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String value100 = DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(value))
                .multiply(DecimalUtils.toBigDecimal("100"))
                .toPlainString();
        return AmountFormat.stripTrailingZeros(value100);
    }

}
