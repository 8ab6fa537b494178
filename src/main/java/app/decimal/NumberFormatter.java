/*
 * Builds locale-aware number text from DecimalFormat patterns, with either a fixed count of
 * fraction digits or a minimum and maximum. It also has small helpers for percents, counting
 * decimals and trimming zeros. Inputs are parsed with DecimalUtils.toBigDecimal, and patterns go
 * through NumberParser.createDecimalFormat, so symbols follow the current language. The caller
 * chooses the rounding mode.
 */
package app.decimal;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatter {
    public static String multiplyToString(float a, float b) {
        // Each float is taken through its shortest decimal string, so 0.1f becomes exactly 0.1;
        // the result is rounded half-up to an integer.
        BigDecimal bigDecimalA = new BigDecimal(Float.toString(a));
        BigDecimal bigDecimalB = new BigDecimal(Float.toString(b));
        String text = bigDecimalA.multiply(bigDecimalB).toString();
        // With 0 places formatDecimals uses the pattern ",##0", so the product is grouped: 1000f ×
        // 2.5f gives "2,500" in a locale that groups with commas.
        return formatDecimals(text, 0, RoundingMode.HALF_UP);
    }

    /**
     * Builds a pattern with minDigits "0" places and "#" for the rest up to maxDigits. For
     * example, max 4 and min 2 give ",##0.00##", so "1.5" shows "1.50" and "1.23456" is rounded to
     * four places. A minDigits above maxDigits adds no extra zeros, because the loop runs only to
     * maxDigits.
     */
    public static String formatWithMinDigits(String value, int maxDigits, int minDigits, RoundingMode roundingMode) {
        if (TextUtils.isEmpty(value)) {
            StringBuilder sb = new StringBuilder(minDigits > 0 ? "0" + NumberParser.decimalSeparator() : "0");
            // Empty input yields "0" and, when minDigits > 0, the language's decimal separator
            // followed by minDigits zeros, e.g. minDigits 2 gives "0.00".
            for (int i = 0; i < minDigits; i++) {
                sb.append("0");
            }
            return sb.toString();
        } else if (value.equals("-")) {
            return value;
        }
        BigDecimal amount = DecimalUtils.toBigDecimal(value);
        StringBuilder sb;
        // With no fraction digits the pattern leaves out the point, because a pattern ending in
        // "." would always show the separator.
        if (maxDigits <= 0) {
            sb = new StringBuilder(",##0");
        } else {
            sb = new StringBuilder(",##0.");
        }
        for (int i = 0; i < maxDigits; i++) {
            if (i < minDigits) {
                sb.append("0");
            } else {
                sb.append("#");
            }
        }
        DecimalFormat df = NumberParser.createDecimalFormat(sb.toString());
        df.setRoundingMode(roundingMode);
        return df.format(amount);
    }

    /**
     * Every fraction place is "0", so exactly decimals places show: "2" with 2 gives "2.00". Empty
     * input gives "0" whatever decimals is.
     */
    public static String formatDecimals(String value, int decimals, RoundingMode roundingMode) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        } else if (value.equals("-")) {
            return value;
        }
        BigDecimal amount = DecimalUtils.toBigDecimal(value);
        StringBuilder sb;
        if (decimals <= 0) {
            sb = new StringBuilder(",##0");
        } else {
            sb = new StringBuilder(",##0.");
        }
        for (int i = 0; i < decimals; i++) {
            sb.append("0");
        }
        DecimalFormat df = NumberParser.createDecimalFormat(sb.toString());
        df.setRoundingMode(roundingMode);
        return df.format(amount);
    }

    /**
     * Multiplies by 100 before formatting: "0.1234" with 2 and HALF_UP gives "12.34". Empty or
     * unparsable input counts as zero, giving "0.00" for 2 places.
     */
    public static String formatPercent(String value, int decimals, RoundingMode roundingMode) {
        BigDecimal amount = DecimalUtils.toBigDecimal(value);
        return formatDecimals(amount.multiply(new BigDecimal(100)).toString(), decimals, roundingMode);
    }

    public static int countDecimals(String value) {
        if (TextUtils.isEmpty(value)) return 0;
        int decimals = 0;
        // Looks only for ".", so text that uses "," as its decimal separator counts as 0 places.
        boolean hasDecimal = value.contains(".");
        if (hasDecimal) {
            String[] split = value.split("[.]");
            // Only the part after the first "." is counted; a trailing "." yields split of length
            // 1 and counts as 0.
            decimals = split.length > 1 ? split[1].length() : 0;
        }
        return decimals;
    }

    /**
     * Removes every "%" and maps the current language's separators to "." form: "12,5%" in
     * language 2 becomes "12.5".
     */
    public static String normalizePercent(String percent) {
        if (TextUtils.isEmpty(percent)) {
            return "";
        }
        try {
            boolean contains = percent.contains("%");
            if (contains) {
                percent = percent.replaceAll("%", "");
            }
            return NumberParser.normalizeNumber(percent);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Trims the same way as AmountFormat.stripTrailingZeros: "2.500" gives "2.5" and "3.00" gives
     * "3".
     */
    public static String stripTrailingZeros(String value) {
        if (TextUtils.isEmpty(value)) return "";
        if (!value.contains(".")) return value;
        if (value.endsWith("0")) {
            value = stripTrailingZeros(value.substring(0, value.length() - 1));
        } else if (value.endsWith(".")) {
            value = value.substring(0, value.length() - 1);
        }
        return NumberParser.localizeDecimal(value);
    }
}
