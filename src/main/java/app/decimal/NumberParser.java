/*
 * Converts between "."-based number text and the separators of the current app language.
 * LangUtil.getLang() chooses the separators on every call, so results change when the language
 * changes. normalizeNumber is the inbound step used before BigDecimal parsing, localizeDecimal the
 * outbound one, and createDecimalFormat supplies formatters for the current decimal locale.
 */
package app.decimal;

import android.text.TextUtils;

import com.dornebex.frame.util.LangUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NumberParser {
    /**
     * Replaces the decimal separator first, then removes grouping. In the default languages
     * "1,234.5" gives "1234.5", and in language 2 "1 234,5" gives "1234.5". The grouping step uses
     * replaceAll, so the separator is read as a regular expression, and both "," and " " match
     * themselves.
     */
    public static String normalizeNumber(String normalize) {
        if (TextUtils.isEmpty(normalize)) return "";
        String decimal = decimalSeparator();
        String grouping = groupingSeparator();
        boolean containDecimal = hasDecimalSeparator(normalize);
        if (containDecimal) {
            normalize = normalize.replace(decimal, ".");
        }
        boolean containGrouping = hasGroupingSeparator(normalize);
        if (containGrouping) {
            normalize = normalize.replaceAll(grouping, "");
        }
        return normalize;
    }

    // language 2 uses "," as decimal separator and " " for grouping
    public static String decimalSeparator() {
        int lang = LangUtil.getLang();
        if (lang != 2) {
            return ".";
        } else {
            return ",";
        }
    }

    public static DecimalFormat createDecimalFormat(String pattern) {
        // applyPattern replaces the locale's default pattern but keeps its symbols, so separators
        // still follow the decimal locale.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(LangUtil.getCurrDecimalLocale());
        decimalFormat.applyPattern(pattern);
        return decimalFormat;
    }

    /**
     * Only "." is replaced, so "1234.5" becomes "1234,5" in language 2 and stays unchanged
     * elsewhere. Grouping separators are left alone.
     */
    public static String localizeDecimal(String value) {
        if (TextUtils.isEmpty(value)) return "";
        String decimal = decimalSeparator();
        return value.replace(".", decimal);
    }

    public static String groupingSeparator() {
        int lang = LangUtil.getLang();
        if (lang != 2) {
            return ",";
        } else {
            return " ";
        }
    }

    /**
     * Converts "." to the local separator first, so text containing "." counts as having a decimal
     * separator in every language.
     */
    public static boolean hasDecimalSeparator(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        value = localizeDecimal(value);
        String decimal = decimalSeparator();
        return value.contains(decimal);
    }

    public static boolean hasGroupingSeparator(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String grouping = groupingSeparator();
        return value.contains(grouping);
    }

    // The form the callers use.
    public static BigDecimal toBigDecimal(String value) { return DecimalUtils.toBigDecimal(value); }
}
