/*
 * Does string-based arithmetic over BigDecimal. Each operation parses its inputs through
 * toBigDecimal, which runs NumberParser.normalizeNumber first and maps empty or unparsable text to
 * zero. Results come back as plain text, a fallback string, or text formatted by AmountFormat.
 * Most operations catch failures and return fixed strings, mostly "" or "0". The division helpers
 * swap a zero divisor for an empty string, which parses as zero, so divide throws into the catch.
 * Several helpers work with amounts scaled by 10^8, and the one-line methods at the end forward to
 * these under other names.
 */
package app.decimal;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

public class DecimalUtils {
    /**
     * Uses toString rather than toPlainString, so very large or very small results can come back
     * in exponent form. A zero divisor throws, and the catch returns "0".
     */
    public static String remainder(String a, String b) {
        try {
            return toBigDecimal(a).remainder(toBigDecimal(b)).toString();
        } catch (Exception e) {
            return "0";
        }
    }

    public static String subtract(String a, String b) {
        if (!TextUtils.isEmpty(a) && !TextUtils.isEmpty(b)) {
            try {
                return toBigDecimal(a).subtract(toBigDecimal(b)).toPlainString();
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Clamps below zero: "3" minus "5" gives "0", while "5" minus "3" gives "2".
     */
    public static String subtractNonNegative(String a, String b) {
        if (!TextUtils.isEmpty(a) && !TextUtils.isEmpty(b)) {
            try {
                BigDecimal result = toBigDecimal(a).subtract(toBigDecimal(b));
                if (result.compareTo(toBigDecimal("0")) < 0) {
                    return "0";
                } else {
                    return result.toPlainString();
                }
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Empty or failing input gives "0".
     */
    public static String abs(String a) {
        if (TextUtils.isEmpty(a)) return "0";
        try {
            return toBigDecimal(a).abs().toPlainString();
        } catch (Exception e) {
            return "0";
        }

    }

    /**
     * Unlike AmountFormat.add, an empty side counts as zero, so add("", "2") gives "2".
     */
    public static String add(String a, String b) {
        a = TextUtils.isEmpty(a) ? "0" : a;
        b = TextUtils.isEmpty(b) ? "0" : b;
        try {
            return NumberParser.normalizeNumber(toBigDecimal(a).add(toBigDecimal(b)).toPlainString());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The sum is formatted to at most 8 places, truncated and ungrouped. An empty side counts as
     * zero.
     */
    public static String addFormatted(String a, String b) {
        a = TextUtils.isEmpty(a) ? "0" : a;
        b = TextUtils.isEmpty(b) ? "0" : b;
        try {
            String s = toBigDecimal(a).add(toBigDecimal(b)).toPlainString();
            return AmountFormat.formatDigitsDown(s, 8, 0, "", false);
        } catch (Exception e) {
            return "";
        }
    }

    public static int compare(String a, String b) {
        // Identical strings, including two nulls, compare equal first. Otherwise an empty, null or
        // literal "null" side makes the result -1 whichever side it is on, so compare("", "1") and
        // compare("1", "") both return -1.
        return Objects.equals(a, b) ? 0 : (TextUtils.isEmpty(a) || TextUtils.isEmpty(b) || "null".equals(a) || "null".equals(b)) ? -1 : toBigDecimal(a).compareTo(toBigDecimal(b));
    }

    public static BigDecimal scaleDownEight(String a) {
        // Divides by 10^8, truncating to 8 places: "150000000" gives 1.50000000. Empty input gives
        // BigDecimal.ZERO.
        return TextUtils.isEmpty(a) ? BigDecimal.ZERO : toBigDecimal(a).divide(toBigDecimal("10").pow(8), 8, BigDecimal.ROUND_DOWN);
    }

    public static String divideDown(String a, String b, int scale) {
        if (!TextUtils.isEmpty(a) && !TextUtils.isEmpty(b)) {
            // A zero divisor is swapped for "", which toBigDecimal parses as zero. divide then
            // throws ArithmeticException, and the catch returns "".
            b = isZero(b) ? "" : b;
            try {
                return toBigDecimal(a).divide(toBigDecimal(b), scale, RoundingMode.DOWN).toPlainString();
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    public static String divideHalfUp(String a, String b, int scale) {
        // An empty dividend stays empty and parses as zero, so the result is zero at the scale,
        // such as "0.00" for scale 2. Only the divisor gets the zero check.
        a = TextUtils.isEmpty(a) ? "" : a;
        b = isZero(b) ? "" : b;
        try {
            return toBigDecimal(a).divide(toBigDecimal(b), scale, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Rounds away from zero: "1" / "3" at scale 2 gives "0.34".
     */
    public static String divideUp(String a, String b, int scale) {
        a = TextUtils.isEmpty(a) ? "" : a;
        b = isZero(b) ? "" : b;
        try {
            return toBigDecimal(a).divide(toBigDecimal(b), scale, RoundingMode.UP).toPlainString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Up to 2 places, truncated, with grouping by default. Null or empty input gives "--".
     */
    @SuppressLint("DefaultLocale")
    public static String formatGrouped(String a) {
        return formatGrouped(a, true);
    }

    @SuppressLint("DefaultLocale")
    public static String formatGrouped(String a, Boolean grouping) {
        boolean empty = a == null || "".equals(a);
        if (empty) {
            return "--";
        }
        return AmountFormat.formatDigitsGrouping(a, 2, 0, grouping);
    }

    /**
     * Divides by 10^8 to 8 places, then formats with up to 8 places and no grouping: "150000000"
     * gives "1.5".
     */
    public static String scaleDownFormatted(String a) {
        if (TextUtils.isEmpty(a)) return "";
        String text = toBigDecimal(a).divide(toBigDecimal("10").pow(8), 8, BigDecimal.ROUND_DOWN).toPlainString();
        return AmountFormat.formatDigitsDown(text, 8, 0, "", false);
    }

    /**
     * Divides by 100, truncating to 2 places, then formats through formatGrouped: "12345" gives
     * "123.45".
     */
    public static String formatPercentValue(String a) {
        if (TextUtils.isEmpty(a)) return "";
        BigDecimal bigDecimal = toBigDecimal(a);
        BigDecimal pow = toBigDecimal("10").pow(2);
        BigDecimal divide = bigDecimal.divide(pow, 2, BigDecimal.ROUND_DOWN);
        return formatGrouped(divide.toString());
    }

    /**
     * Multiplies by 10^8 and formats without grouping: "1.5" gives "150000000".
     */
    public static String scaleUpFormatted(String a) {
        if (TextUtils.isEmpty(a)) return "";
        String s = toBigDecimal(a).multiply(toBigDecimal("10").pow(8)).toString();
        return AmountFormat.formatDigitsDown(s, 8, 0, "", false);
    }

    /**
     * normalizeNumber turns the language's decimal separator into "." and strips its grouping
     * separator before parsing. Any parse failure gives zero, so "abc" and "" both become 0.
     */
    public static BigDecimal toBigDecimal(String value) {
        if (TextUtils.isEmpty(value)) return new BigDecimal("0");
        try {
            String s = NumberParser.normalizeNumber(value);
            return new BigDecimal(s);
        } catch (Exception e) {
            return new BigDecimal("0");
        }
    }

    /**
     * Checks that price lies on the grid that starts at priceLow with spacing priceStep. For
     * example, price "10.5", low "0.5" and step "0.5" give 10 remainder 0.5 = 0, so the result is
     * true. A zero price is accepted at once, and an empty low or step counts as zero.
     */
    public static boolean isMultipleOf(String priceString, String priceLowString, String priceStepString) {
        if (TextUtils.isEmpty(priceString)) return false;
        priceLowString = TextUtils.isEmpty(priceLowString) ? "0" : priceLowString;
        priceStepString = TextUtils.isEmpty(priceStepString) ? "0" : priceStepString;
        BigDecimal price = toBigDecimal(priceString);
        BigDecimal priceLow = toBigDecimal(priceLowString);
        BigDecimal priceStep = toBigDecimal(priceStepString);

        if (price.compareTo(toBigDecimal("0")) == 0) {
            return true;
        }
        // The step test is on the parsed value, so a zero step such as "0.0" only checks the
        // low bound.
        if (priceStep.compareTo(BigDecimal.ZERO) == 0) {
            return price.compareTo(priceLow) >= 0;
        }

        BigDecimal res = price.subtract(priceLow);
        return (res.remainder(priceStep)).compareTo(toBigDecimal("0")) == 0;
    }

    /**
     * Commas are removed before parsing, so "1,000" is read as 1000 and gives false.
     */
    public static boolean isOne(String a) {
        if (TextUtils.isEmpty(a)) return false;
        if (a.contains(",")) a = a.replace(",", "");
        if (TextUtils.isEmpty(a)) return false;
        try {
            return toBigDecimal(a).compareTo(BigDecimal.ONE) == 0;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isPositive(String a) {
        if (TextUtils.isEmpty(a)) return false;
        return toBigDecimal(a).compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Empty, comma-only and unparsable text all count as zero, because toBigDecimal maps them to
     * 0. "1,5" loses its comma and is read as 15.
     */
    public static boolean isZero(String a) {
        if (TextUtils.isEmpty(a)) return true;
        if (a.contains(",")) a = a.replace(",", "");
        if (TextUtils.isEmpty(a)) return true;
        try {
            return toBigDecimal(a).compareTo(toBigDecimal("0")) == 0;
        } catch (Throwable e) {
            return true;
        }
    }

    /**
     * Either side empty gives "0". Otherwise the larger value is formatted to up to 8 places,
     * truncated and ungrouped. min below works the same way for the smaller value.
     */
    public static String max(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) return "0";
        try {
            String s = toBigDecimal(a).max(toBigDecimal(b)).toPlainString();
            return AmountFormat.formatDigitsDown(s, 8, 0, "", false);
        } catch (Exception e) {
            return "";
        }
    }

    public static String min(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) return "0";
        try {
            String s = toBigDecimal(a).min(toBigDecimal(b)).toPlainString();
            return AmountFormat.formatDigitsDown(s, 8, 0, "", false);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Like scaleUpFormatted, but empty input or any exception gives "0".
     */
    public static String scaleUpPlain(String a) {
        if (TextUtils.isEmpty(a)) return "0";
        try {
            String s = toBigDecimal(a).multiply(toBigDecimal("10").pow(8)).toString();
            return AmountFormat.formatDigitsGrouping(s, 8, 0, false);
        } catch (Exception e) {
            return "0";
        }
    }

    public static String multiplyDown(String a, String b) {
        return multiplyRounded(a, b, RoundingMode.DOWN);
    }

    /**
     * The product is truncated to scale places with no grouping: "1.234" × "2" at scale 2 gives
     * "2.46".
     */
    public static String multiplyScaled(String a, String b, int scale) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) return "";
        try {
            String s = toBigDecimal(a).multiply(toBigDecimal(b)).toPlainString();
            return AmountFormat.formatDecimal(s, scale, 0, "", false, RoundingMode.DOWN);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * The product keeps up to 8 places under the given rounding mode, with no grouping.
     */
    public static String multiplyRounded(String a, String b, RoundingMode roundingMode) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) return "";
        try {
            String s = toBigDecimal(a).multiply(toBigDecimal(b)).toPlainString();
            return AmountFormat.formatDecimal(s, 8, 0, "", false, roundingMode);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The product keeps up to 16 places, truncated and ungrouped.
     */
    public static String multiplyFormatted(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) return "";
        try {
            String s = toBigDecimal(a).multiply(toBigDecimal(b)).toPlainString();
            return AmountFormat.formatDigitsDown(s, 16, 0, "", false);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the exact product as plain text, with no rounding or locale formatting.
     */
    public static String multiplyPlain(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) return "";
        try {
            return toBigDecimal(a).multiply(toBigDecimal(b)).toPlainString();
        } catch (Exception e) {
            return "";
        }
    }

    // The forms the callers use, for the methods above.
    public static String addStr(String a, String b) { return add(a, b); }
    public static String multiply(String a, String b) { return multiplyPlain(a, b); }
    public static String multiplyStr(String a, String b) { return multiplyPlain(a, b); }
    public static String multiplyStrNoFormat(String a, String b) { return multiplyPlain(a, b); }
    public static String product(String a, String b) { return multiplyPlain(a, b); }
    public static String divide(String a, String b, int scale) { return divideDown(a, b, scale); }
    public static String divideStr(String a, String b, int scale) { return divideDown(a, b, scale); }
    public static String div(String a, String b, int scale) { return divideDown(a, b, scale); }
    public static String mul(String a, String b) { return multiplyPlain(a, b); }
    public static BigDecimal initBigDecimal(String value) { return toBigDecimal(value); }
    public static BigDecimal toDecimal(String value) { return toBigDecimal(value); }
    public static BigDecimal parseDecimal(String value) { return toBigDecimal(value); }
    public static String subtractStr(String a, String b) { return subtract(a, b); }
    /** A balance kept scaled up by 10^8, divided back down (plain text, 8 places). */
    public static String getDivide108(String a) { return scaleDownEight(a).toPlainString(); }
    /**
     * Returns the exact product with 10^8, with no rounding or formatting.
     */
    public static BigDecimal multiply108(String a) { return toBigDecimal(a).multiply(new BigDecimal(100000000)); }
}
