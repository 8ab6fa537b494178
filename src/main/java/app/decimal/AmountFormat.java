/*
 * Turns decimal amounts held as strings into display text and small money calculations. Inputs are
 * parsed through DecimalUtils.toBigDecimal, which maps empty or unparsable text to zero, and are
 * computed with BigDecimal. Most results end in formatDecimal, which formats for the current
 * language's locale, rounds down and uses the chosen fraction digits. The rate calculators chain
 * each other: they add dailyInterest to a rate, add one, and multiply through multiplyFormatted,
 * whose formatted output is parsed again as text. The one-line methods at the end forward to the
 * general formatters under other names with fixed digit counts.
 */
package app.decimal;

import static app.decimal.DecimalUtils.toBigDecimal;

import android.text.TextUtils;

import com.dornebex.frame.util.LangUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class AmountFormat {
    /**
     * The result is b minus a, not a minus b: a "3" and b "5" give 2, formatted to exactly digit
     * places and rounded down. Either input empty gives "".
     */
    public static String subtractFormatted(String a, String b, int digit) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) return "";
        BigDecimal ab1 = toBigDecimal(a);
        BigDecimal ab2 = toBigDecimal(b);
        String subtract = ab2.subtract(ab1).toPlainString();
        return formatOrZero(subtract, digit);
    }

    public static String toPercentString(String decimal) {
        if (TextUtils.isEmpty(decimal)) return "";
        // Scales by 100 and keeps exactly two places rounded down, so "0.12345" becomes 12.34 and
        // then "12.34%". Separators follow the current locale.
        BigDecimal bigDecimal = toBigDecimal(decimal).multiply(new BigDecimal(100));
        String text = formatOrZero(bigDecimal.toPlainString(), 2);
        return text + "%";
    }

    /**
     * The result is base × (rate + dailyInterest(startSeconds, endSeconds) + 1), at most 8 places,
     * rounded down and ungrouped. dailyInterest gives "0" for empty arguments, so empty seconds,
     * rate "0.05" and base "200" give 200 × 1.05 = "210". An empty rate or base makes add or
     * multiplyFormatted return "", and that "" carries through to the result.
     */
    public static String applyRate(String base, String rate, String startSeconds, String endSeconds) {
        String days = dailyInterest(startSeconds, endSeconds);
        String ratePlusDailyInterest = add(rate, days);
        String amount1Sum = add(ratePlusDailyInterest, "1");
        return multiplyFormatted(base, amount1Sum);
    }

    public static String ratio(String denominator, String numerator) {
        return divideScaled(denominator, numerator, 8);
    }

    /**
     * The first argument is the divisor: divideScaled("4", "1", 2) gives "0.25". The quotient is
     * truncated to scale places and returned as a plain string with no locale separators.
     */
    public static String divideScaled(String denominator, String numerator, int scale) {
        if (TextUtils.isEmpty(denominator) || TextUtils.isEmpty(numerator)) {
            return "";
        }
        BigDecimal divisor = toBigDecimal(denominator);
        // A zero divisor returns "" before divide can throw ArithmeticException. Unparsable
        // divisor text also parses as zero and ends here.
        if (divisor.compareTo(toBigDecimal("0")) == 0) return "";
        BigDecimal divided = toBigDecimal(numerator);
        return divided.divide(divisor, scale, RoundingMode.DOWN).toPlainString();
    }

    /**
     * Unlike toPercentString, this keeps up to eight places with at least two: "0.12345" gives
     * "12.345%" and "0.5" gives "50.00%".
     */
    public static String toPercentFormatted(String decimal) {
        if (TextUtils.isEmpty(decimal)) return "";
        BigDecimal bigDecimal = toBigDecimal(decimal).multiply(new BigDecimal(100));
        String text = formatDigits(bigDecimal.toPlainString(), 8, 2);
        return text + "%";
    }

    /**
     * Each division truncates to 8 places before the next step. For example, rateOfYear "36.5" and
     * amount "1000" give 36.5/365 = 0.1, then /100 = 0.001, then × 1000 = "1.00000000". A very
     * small rate can truncate to zero at either step. Empty input or any exception gives "0".
     */
    public static String dailyInterest(String rateOfYear, String amount) {
        if (TextUtils.isEmpty(rateOfYear) || TextUtils.isEmpty(amount)) return "0";
        try {
            BigDecimal rateOfYearBigDecimal = toBigDecimal(rateOfYear);
            BigDecimal amountBigDecimal = toBigDecimal(amount);
            BigDecimal year = toBigDecimal("365");
            BigDecimal divide = rateOfYearBigDecimal.divide(year, 8, RoundingMode.DOWN);
            BigDecimal hundred = toBigDecimal("100");
            BigDecimal divide2 = divide.divide(hundred, 8, RoundingMode.DOWN);
            return divide2.multiply(amountBigDecimal).toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Same steps as dailyInterest but without the division by 100: "3.65" on "100" gives 0.01 ×
     * 100 = "1.00000000".
     */
    public static String dailyAccrual(String annualPercent, String principal) {
        if (TextUtils.isEmpty(annualPercent) || TextUtils.isEmpty(principal)) return "0";
        try {
            BigDecimal rateBigDecimal = toBigDecimal(annualPercent);
            BigDecimal amountBigDecimal = toBigDecimal(principal);
            BigDecimal yearDays = toBigDecimal("365");
            BigDecimal divide = rateBigDecimal.divide(yearDays, 8, RoundingMode.DOWN);
            return divide.multiply(amountBigDecimal).toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * The "--" placeholder still gets the prefix, so empty input gives "$--". Amounts show no
     * fraction digits, so "12.9" gives "$12".
     */
    public static String formatUsd(String a) {
        return "$" + formatFixed(a, 0, "--");
    }

    /**
     * Empty input gives "--" with no "$". Otherwise the amount shows exactly two places,
     * truncated.
     */
    public static String formatUsdWithCents(String a) {
        if (TextUtils.isEmpty(a)) return "--";
        return "$" + formatOrZero(a, 2);
    }

    public static String formatUsdFixed(String a) {
        if (TextUtils.isEmpty(a)) return "--";
        return "$" + formatOrZero(a, 2);
    }

    /**
     * Up to two places with none forced: "1234.5" gives "$1,234.5" in a locale that groups with
     * commas. Empty input gives "--".
     */
    public static String formatUsdGrouped(String amount) {
        if (TextUtils.isEmpty(amount)) return "--";
        return "$" + formatDigits(amount, 2, 0);
    }

    public static String formatUsdDigits(String amount, int digit) {
        if (TextUtils.isEmpty(amount)) return "--";
        return "$" + formatDigits(amount, digit, digit);
    }

    /**
     * Empty input gives a bare "0" without the "$" prefix.
     */
    public static String formatUsdOrZero(String amount) {
        if (TextUtils.isEmpty(amount)) return "0";
        return "$" + formatDigits(amount, 2, 0);
    }

    /**
     * Raises 0.1 to the power digit: 3 gives "0.001" and 0 gives "1". A negative digit makes
     * BigDecimal.pow throw ArithmeticException.
     */
    public static String minimumStep(int digit) {
        return DecimalUtils.toBigDecimal("0.1").pow(digit).toPlainString();
    }

    /**
     * Multiplies base by rate2 first, then by (rate + dailyInterest + 1), and each product
     * truncates to 8 places. The formatted intermediate text is parsed again by toBigDecimal,
     * which passes it through NumberParser.normalizeNumber first.
     */
    public static String applyRateAndFee(String base, String rate, String rate2, String startSeconds, String endSeconds) {
        String days = dailyInterest(startSeconds, endSeconds);
        String ratePlusDailyInterest = add(rate, days);
        String feePlus = add(ratePlusDailyInterest, "1");
        String times1 = multiplyFormatted(base, rate2);
        return multiplyFormatted(times1, feePlus);
    }

    /**
     * The result is (demon / denominator, truncated to 8 places) × (rate + dailyInterest + 1). For
     * example, demon "10", denominator "4", rate "0.1" and empty seconds give 2.5 × 1.1 = "2.75".
     */
    public static String divideWithRate(String demon, String denominator, String rate, String startSeconds, String endSeconds) {
        if (TextUtils.isEmpty(demon) || TextUtils.isEmpty(denominator) || TextUtils.isEmpty(rate)) {
            return "";
        }
        BigDecimal demonBigDecimal = toBigDecimal(demon);
        String days = dailyInterest(startSeconds, endSeconds);
        String ratePlusDailyInterest = add(rate, days);
        // A zero denominator returns "" rather than throwing.
        if (toBigDecimal(denominator).compareTo(toBigDecimal("0")) == 0) return "";
        String value = demonBigDecimal.divide(toBigDecimal(denominator), 8, RoundingMode.DOWN).toPlainString();
        String ratePlusOne = add(ratePlusDailyInterest, "1");
        return multiplyFormatted(value, ratePlusOne);
    }

    /**
     * Same steps and result as applyRate.
     */
    public static String applyRateWithInterest(String base, String rate, String startSeconds, String endSeconds) {
        String days = dailyInterest(startSeconds, endSeconds);
        String ratePlusDailyInterest = add(rate, days);
        String amount1Sum = add(ratePlusDailyInterest, "1");
        return multiplyFormatted(base, amount1Sum);
    }

    /**
     * Text without "." comes back untouched, including text that already uses "," as its decimal
     * separator. Otherwise trailing zeros and a bare trailing point are removed, and "." becomes
     * the current language's separator.
     */
    public static String trimDecimalZeros(String value) {
        if (TextUtils.isEmpty(value)) return "";
        if (!value.contains(".")) return value;
        value = stripTrailingZeros(value);
        value = NumberParser.localizeDecimal(value);
        return value;
    }

    public static boolean isAtLeast(String a, String b) {
        return greaterOrEqual(a, b);
    }

    /**
     * The match ignores case and covers three codes. A null code gives false, because
     * equalsIgnoreCase(null) returns false.
     */
    public static boolean isUsdStablecoin(String a) {
        return "USD".equalsIgnoreCase(a) || "USDT".equalsIgnoreCase(a) || "USDC".equalsIgnoreCase(a);
    }

    /**
     * Computes the exact product, then keeps at most 8 places, rounded down and ungrouped: "1.5" ×
     * "2.333333333" = 3.4999999995, shown as "3.49999999".
     */
    public static String multiplyFormatted(String a1, String a2) {
        if (TextUtils.isEmpty(a1) || TextUtils.isEmpty(a2)) return "";
        BigDecimal ab1 = toBigDecimal(a1);
        BigDecimal ab2 = toBigDecimal(a2);
        String multiplyStr = ab1.multiply(ab2).toPlainString();
        return formatDigitsGrouping(multiplyStr, 8, 0, false);
    }

    /**
     * Removes one character per recursive call. "2.500" becomes "2.50" and then "2.5", which ends
     * in neither 0 nor ".", so it stops there. "3.00" continues to "3." and loses the point,
     * giving "3". Input must use "." as its separator, and each level passes its result through
     * localizeDecimal.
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

    /**
     * Empty input gives a bare "0". Otherwise the amount shows no fraction digits, truncated, with
     * "$" in front.
     */
    public static String formatUsdInteger(String amount) {
        if (TextUtils.isEmpty(amount)) return "0";
        return "$" + formatOrZero(amount, 0);
    }

    /**
     * Returns a plain-string sum. Either side empty gives "", so an empty rate makes the rate
     * chains above return "".
     */
    public static String add(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) return "";
        BigDecimal a1 = toBigDecimal(a);
        BigDecimal b1 = toBigDecimal(b);
        return a1.add(b1).toPlainString();
    }

    /**
     * Either side empty gives false. Unparsable text compares as zero.
     */
    public static boolean greaterOrEqual(String balance, String target) {
        if (TextUtils.isEmpty(balance) || TextUtils.isEmpty(target)) {
            return false;
        }
        BigDecimal balanceBigDecimal = toBigDecimal(balance);
        BigDecimal targetBigDecimal = toBigDecimal(target);
        return balanceBigDecimal.compareTo(targetBigDecimal) >= 0;
    }

    /**
     * Argument order differs from formatDigits: min comes before max here.
     */
    public static String formatWithDigits(String value, int minDigits, int maxDigits) {
        return formatDigits(value, maxDigits, minDigits);
    }

    // Fixed to the digits, or the bar text when the value is empty or not a number.
    public static String formatFixedOrBar(String value, int digits, String bar) {
        if (TextUtils.isEmpty(value)) return bar;
        try {
            // Parses the trimmed text with the BigDecimal constructor, not toBigDecimal, so
            // localized separators or grouping fail and give the bar text. The result is a plain
            // string truncated to digits places: "1.239" with 2 gives "1.23".
            return new java.math.BigDecimal(value.trim()).setScale(digits, java.math.RoundingMode.DOWN).toPlainString();
        } catch (NumberFormatException e) {
            return bar;
        }
    }

    public static String formatEightDigits(String value) {
        // Up to eight places and at least two. Empty input gives "0.00" with the current
        // language's separator.
        return formatDigitsOr(value, 8, 2, NumberParser.localizeDecimal("0.00"));
    }

    public static String formatFour(String a) {
        return formatDigits(a, 4, 0);
    }

    public static String formatFourGrouped(String value) {
        return formatDigits(value, 4, 0);
    }

    /**
     * Divides by 10^8, truncating to 8 places, then formats with up to eight places and grouping:
     * 150000000 gives "1.5".
     */
    public static String formatSatoshi(long i) {
        BigDecimal valBigDecimal = toBigDecimal(Long.toString(i));
        BigDecimal denominatorBigDecimal = toBigDecimal("100000000");
        String value = valBigDecimal.divide(denominatorBigDecimal, 8, BigDecimal.ROUND_DOWN).toPlainString();
        return formatDigits(value, 8, 0);
    }

    public static String formatEight(String value) {
        return formatDigits(value, 8, 0);
    }

    /**
     * Same as formatSatoshi but takes text. Empty or unparsable text counts as zero.
     */
    public static String formatFromSatoshi(String satoshi) {
        BigDecimal valBigDecimal = DecimalUtils.toBigDecimal(satoshi);
        BigDecimal denominatorBigDecimal = DecimalUtils.toBigDecimal("100000000");
        String value = valBigDecimal.divide(denominatorBigDecimal, 8, BigDecimal.ROUND_DOWN).toPlainString();
        return formatDigits(value, 8, 0);
    }

    public static String formatSixDigits(String amount) {
        // Exactly six places. Empty input gives "0.000000" with the current language's separator.
        return formatFixed(amount, 6, NumberParser.localizeDecimal("0.000000"));
    }

    /**
     * Values strictly between -1 and 1 keep up to 8 places. Otherwise USD-type codes get exactly 2
     * places and other currencies between 2 and 5. For example, "0.123456789" gives "0.12345678",
     * and "12.3456789" with "BTC" gives "12.34567". Empty amount makes both compare calls return
     * -1, so it skips the first branch and formats as "0.00".
     */
    public static String formatByCurrency(String amount, String currency) {
        boolean lessThanOne = DecimalUtils.compare(amount, "1") < 0;
        boolean moreThanNegativeOne = DecimalUtils.compare(amount, "-1") > 0;
        if (lessThanOne && moreThanNegativeOne) {
            return formatDigitsDown(amount, 8, 2, "0.00", true);
        }
        if (isUsdStablecoin(currency)) {
            return formatDigitsDown(amount, 2, 2, "0.00", true);
        }
        return formatDigitsDown(amount, 5, 2, "0.00", true);
    }

    /**
     * Divides the ratio by 100, truncating to 8 places: "12.5" gives "0.12500000".
     */
    public static String toPercentNormalized(String ratio) {
        if (TextUtils.isEmpty(ratio)) return "";
        String hundred = "100";
        ratio = DecimalUtils.divideDown(ratio, hundred, 8);
        ratio = NumberParser.normalizeNumber(ratio);
        return ratio;
    }

    /**
     * multiplyDown formats through the locale with up to 8 places and no grouping. normalizeNumber
     * then maps the language's decimal separator back to ".", so "0.125" gives "12.5".
     */
    public static String multiplyByHundred(String a) {
        if (TextUtils.isEmpty(a)) return "";
        String hundred = "100";
        a = DecimalUtils.multiplyDown(a, hundred);
        a = NumberParser.normalizeNumber(a);
        return a;
    }


    /**
     * The "0" fallback applies only to empty input. digits sets both the minimum and maximum
     * number of places.
     */
    public static String formatOrZero(String a, int digits) {
        return formatFixed(a, digits, "0");
    }

    /**
     * Formats with truncation and grouping. Empty input gives "0".
     */
    public static String formatDigits(String a, int max, int min) {
        return formatDigitsDown(a, max, min, "0", true);
    }

    // The forms the copy-trading lists call: a fixed number of digits, or up to max and at least min.
    public static String formatNum(String a, int digits) {
        return formatDigits(a, digits, digits);
    }

    public static String formatWithScale(String a, int max, int min) {
        return formatDigits(a, max, min);
    }

    public static String formatWithScaleRange(String a, int max, int min) {
        return formatDigits(a, max, min);
    }

    public static String formatDigitsOr(String a, int max, int min, String emptyText) {
        return formatDigitsDown(a, max, min, emptyText, true);
    }

    public static String formatDigitsDown(String a, int max, int min, String emptyText, boolean grouping) {
        return formatDecimal(a, max, min, emptyText, grouping, RoundingMode.DOWN);
    }

    /**
     * A lone "-" placeholder passes through unchanged, and empty text gives emptyText. The
     * DecimalFormat comes from the current decimal locale, so grouping and decimal symbols follow
     * the app language. The minimum is set after the maximum, and if min exceeds max,
     * DecimalFormat raises max to min. Unparsable text is formatted as zero, because toBigDecimal
     * returns 0. If building or using the format throws, the stack trace is printed and the input
     * text is returned unformatted.
     */
    public static String formatDecimal(String text, int max, int min, String emptyText, boolean grouping, RoundingMode roundingMode) {
        if ("-".equals(text)) return "-";
        boolean isEmpty = TextUtils.isEmpty(text);
        if (isEmpty) return emptyText;

        try {
            BigDecimal bigDecimal = DecimalUtils.toBigDecimal(text);
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(LangUtil.getCurrDecimalLocale());
            decimalFormat.setGroupingUsed(grouping);
            decimalFormat.setMaximumFractionDigits(max);
            decimalFormat.setMinimumFractionDigits(min);
            decimalFormat.setRoundingMode(roundingMode);
            text = decimalFormat.format(bigDecimal);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return text;
    }

    public static String formatDigitsGrouping(String a, int maxDigits, int minDigits, boolean grouping) {
        return formatDigitsDown(a, maxDigits, minDigits, "0", grouping);
    }

    public static String formatFixed(String a, int digits, String defaultIfNull) {
        return formatDigitsOr(a, digits, digits, defaultIfNull);
    }

    public static String formatMaxDigits(String a, int maxDigits) {
        return formatDigits(a, maxDigits, 0);
    }

    public static String formatExactDigits(String a, int minMaxDigits) {
        return formatDigits(a, minMaxDigits, minMaxDigits);
    }

    public static String formatRange(String a, int maxDigits, int minDigits) {
        return formatDigits(a, maxDigits, minDigits);
    }

    /**
     * Multiplies by 10^8 and formats without grouping, up to 8 places: "0.00000001" gives "1" and
     * "1.5" gives "150000000".
     */
    public static String formatToSatoshi(String a) {
        BigDecimal valBigDecimal = toBigDecimal(a);
        BigDecimal denominatorBigDecimal = new BigDecimal(100000000);
        String value = valBigDecimal.multiply(denominatorBigDecimal).toPlainString();
        return formatDigitsGrouping(value, 8, 0, false);
    }

    public static String formatTwoFixed(String value) {
        return formatFixed(value, 2, "0.00");
    }

    /**
     * The first argument is the dividend and the second the divisor. A "--", empty or zero divisor
     * gives "". The quotient is truncated to 2 places, then formatted with exactly two places and
     * grouping: "10" / "3" gives "3.33".
     */
    public static String divideFormatted(String denominatorValue, String denominator) {
        if (TextUtils.isEmpty(denominatorValue) || TextUtils.isEmpty(denominator) || "--".equals(denominator)) {
            return "";
        }
        BigDecimal denominatorAmount = toBigDecimal(denominatorValue);
        BigDecimal numerator = toBigDecimal(denominator);
        if (numerator.compareTo(toBigDecimal("0")) == 0) return "";
        return formatFixed(denominatorAmount.divide(numerator, 2, RoundingMode.DOWN).toPlainString(), 2, "0.00");
    }

    // The forms the callers use.
    public static String formatPrecisionAmount(String a, int max, int min) { return formatDigits(a, max, min); }
    public static String formatPrecisionAmount(String a, int max) { return formatDigits(a, max, 0); }
    public static String remove0Tail(String value) { return stripTrailingZeros(value); }
    // The forms the invest screens call.
    public static String format(String a) { return formatDigits(a, 8, 0); }
    public static String formatDigits(String a) { return formatDigits(a, 8, 0); }
    public static String formatAmount(String a) { return formatDigits(a, 8, 0); }
    public static String formatPrice(String a) { return formatDigits(a, 8, 0); }
    public static String formatLinkedPrice(String a) { return formatDigits(a, 8, 0); }
    public static String formatStrategyPrice(String a) { return formatDigits(a, 8, 0); }
    /**
     * Delegates to formatUsdGrouped, so the result carries "$" and empty input gives "--".
     */
    public static String formatFaceValue(String a) { return formatUsdGrouped(a); }
    public static String formatWithScale(String a, int scale) { return formatExactDigits(a, scale); }
    public static String formatToScale(String a, int scale) { return formatExactDigits(a, scale); }
    /**
     * Argument order here, and in formatDecimals, is (min, max), the reverse of formatDigits.
     */
    public static String formatNumber(String a, int min, int max) { return formatDigits(a, max, min); }
    public static String formatDecimals(String a, int min, int max) { return formatDigits(a, max, min); }
    public static String applyDailyRate(String base, String rate, String startSeconds, String endSeconds) { return applyRate(base, rate, startSeconds, endSeconds); }
    public static String accrueTotal(String base, String rate, String startSeconds, String endSeconds) { return applyRate(base, rate, startSeconds, endSeconds); }
    public static String calculateTotalIncome(String base, String rate, String startSeconds, String endSeconds) { return applyRate(base, rate, startSeconds, endSeconds); }
    /**
     * Arguments pass by position: price becomes base, and amount becomes rate2, the multiplier
     * applied first.
     */
    public static String calcSettleAmount(String price, String rate, String amount, String startSeconds, String endSeconds) { return applyRateAndFee(price, rate, amount, startSeconds, endSeconds); }
    /**
     * amount is the dividend and quantity the divisor, and the result has exactly two places.
     */
    public static String calcBuyAtPrice(String amount, String quantity) { return divideFormatted(amount, quantity); }
}
