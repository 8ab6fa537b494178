/*
 * Formatting helpers for on-screen text. Percent helpers multiply a decimal string by 100 and
 * format it with a DecimalFormat from NumberParser, mostly truncating with RoundingMode.DOWN. Mask
 * and shorten helpers keep fixed-length prefixes and suffixes of a string. Span builders add size,
 * color, bold and click styles to a SpannableStringBuilder. All methods are static and share no
 * state, and several one-line methods only forward to another method under a different name.
 */
package app.decimal;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Utility class for formatting text.
 */
public class TextFormat {
    // Remove leading zeros from a string
    public static String removeLeadingZeros(String str) {
        // Strips one leading zero per recursive call and stops at a length of 1 or at a "0."
        // prefix, so "007" gives "7", "000" gives "0", "00.5" gives "0.5" and "0.5" is unchanged.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.length() > 1 && str.startsWith("0") && !str.startsWith("0.")) {
            return removeLeadingZeros(str.substring(1, str.length()));
        }
        return str;
    }

    // Split a string by a delimiter
    public static String[] splitByDelimiter(String str, String delimiter) {
        // String.split takes a regex, where a bare "." matches every character and leaves an empty
        // array; the bracket class makes the dot literal. Any other delimiter is used as a regex
        // as given, and trailing empty pieces are dropped.
        if (delimiter.equals(".")) {
            return str.split("[.]");
        }
        return str.split(delimiter);
    }

    // Convert a string to its character codes
    public static String toCharCodes(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Decimal char codes are joined with no separator, so "AB" gives "6566" and the result
        // cannot be split back into characters.
        for (char c : str.toCharArray()) {
            sb.append((int) c);
        }
        return sb.toString();
    }

    // Check if a string is alphanumeric
    public static boolean isAlphanumeric(String str) {
        Pattern.compile("^[a-zA-Z0-9]+$");
        // Needs one or more ASCII letters or digits, so an empty string returns false, and so does
        // any space, accent or symbol.
        return Pattern.matches("^[a-zA-Z0-9]+$", str);
    }

    // Mask a secret string
    public static String maskSecret(String str) {
        // Inputs longer than 4 characters keep their last 4 after six asterisks ("12345678" gives
        // "******5678"). Lengths 2 to 4 keep only the last character ("abcd" gives "******d").
        // Empty or single-character input gives "*".
        if (TextUtils.isEmpty(str)) {
            return "*";
        }
        if (str.length() > 4) {
            return "******" + str.substring(str.length() - 4);
        }
        if (str.length() > 1) {
            return "******" + str.substring(str.length() - 1);
        }
        return "*";
    }

    // Shorten an address string
    public static String shortenAddress(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // The length check keeps both substrings in range. Longer input keeps its first 6 and last
        // 4 characters around "...", so a 42-character string becomes 13 characters.
        if (str.length() <= 10) {
            return str;
        }
        int i = str.length();
        return str.substring(0, 6) + "..." + str.substring(i - 4);
    }

    // Group a string into chunks of 4 characters
    public static String groupByFour(String str) {
        // Puts a tab after each full group of 4 characters, and trim removes the tab left at the
        // end when the length is a multiple of 4, so "12345678" gives "1234\t5678".
        return str.replaceAll("(.{4})", "$1\t").trim();
    }

    // Mask an email address
    public static String maskEmail(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (!str.contains("@")) {
            return str;
        }
        String[] split = str.split("@", -1);
        String user = split[0];
        if (user.length() <= 3) {
            return user + "****@" + split[1];
        }
        String s = user.substring(0, 3) + "****";
        return s + "@" + split[1];
    }

    // Format a number as a percentage string
    public static String formatPercentRounded(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Input that already holds '%' is treated as formatted and returned untouched.
        if (str.contains("%")) {
            return str;
        }
        // Truncates to two decimals after scaling, so "0.12345" gives 12.345 and then "12.34". No
        // '%' is appended here, and the text goes on to AmountFormat.formatEight.
        BigDecimal amount = DecimalUtils.toBigDecimal(str);
        DecimalFormat format = NumberParser.createDecimalFormat("#0.00");
        format.setRoundingMode(RoundingMode.DOWN);
        return AmountFormat.formatEight(format.format(amount.multiply(DecimalUtils.toBigDecimal("100"))));
    }

    // Get text from a TextView without plus signs
    public static String getTextWithoutPlus(TextView tv) {
        // Trims the text, then removes every '+' anywhere in it, so "+1 234" gives "1 234".
        String str = tv.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str.replace("+", "");
    }

    // Highlight text by delimiter
    public static SpannableStringBuilder scaleDecimalPart(String str, int integerSize, int decimalSize) { return highlightByDelimiter(str, integerSize, decimalSize); }
    /**
     * Splits at the first locale decimal separator from NumberParser: "12.50" with sizes 20 and 14
     * sizes "12" at 20 and ".50" at 14. With no separator but a '%', spanAfterPercent does the
     * work; otherwise the whole text takes delimiterSize. A separator at index 0 makes a
     * zero-length EXCLUSIVE_EXCLUSIVE span, which SpannableStringBuilder rejects; the catch then
     * returns the text with no spans.
     */
    public static SpannableStringBuilder highlightByDelimiter(String str, int delimiterSize, int afterSize) {
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(str);
        try {
            String delimiter = NumberParser.decimalSeparator();
            int totalLength = str.length();
            if (str.contains(delimiter)) {
                int delimiterIndex = str.indexOf(delimiter);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(delimiterSize), 0, delimiterIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(afterSize), delimiterIndex, totalLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (str.contains("%")) {
                return spanAfterPercent(str, delimiterSize, afterSize);
            } else {
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(delimiterSize), 0, totalLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception ignored) {
        }
        return spannableStringBuilder;
    }

    // Count the digits after the decimal point
    public static int countDecimals(String amount) {
        // Looks only for a literal '.', not the locale separator, and counts every character after
        // it: "12.345" gives 3, and both "12." and "12" give 0.
        int decimalPointIndex = amount.indexOf(".");
        if (decimalPointIndex < 0) {
            return 0;
        }
        return amount.length() - decimalPointIndex - 1;
    }

    // Convert decimal string to percentage with two decimals
    public static String toPercentString(String str) {
        // The "#0.00" pattern always shows two decimals and RoundingMode.DOWN truncates, so "0.5"
        // gives "50.00%" and "0.12345" gives "12.34%".
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.contains("%")) {
            return str;
        }
        BigDecimal amount = DecimalUtils.toBigDecimal(str);
        DecimalFormat df = NumberParser.createDecimalFormat("#0.00");
        df.setRoundingMode(RoundingMode.DOWN);
        String percentage = df.format(amount.multiply(DecimalUtils.toBigDecimal("100")));
        return percentage + "%";
    }

    // Convert string to percentage with given number of decimals
    public static String formatPercentWithDecimals(String str, int decimalPlaces) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.contains("%")) {
            return str;
        }
        BigDecimal amount = DecimalUtils.toBigDecimal(str);
        // The pattern ",##0." plus one '#' per place allows up to decimalPlaces optional decimals,
        // with grouping in threes. Hiding a separator with no digits after it means "12.3456" at 2
        // places gives 1234.56, shown as "1,234.56%" with the format's grouping symbol, and "0.5"
        // gives "50%". With 0 places the result is a whole number.
        StringBuilder formatPattern = new StringBuilder(",##0.");
        for (int i = 0; i < decimalPlaces; i++) {
            formatPattern.append("#");
        }
        DecimalFormat df = NumberParser.createDecimalFormat(formatPattern.toString());
        df.setDecimalSeparatorAlwaysShown(false);
        df.setRoundingMode(RoundingMode.DOWN);
        String percentage = df.format(amount.multiply(DecimalUtils.toBigDecimal("100")));
        return percentage + "%";
    }

    // Format a decimal number with given number of decimals and append a percent sign
    public static String formatWithDecimals(String str, int decimalPlaces) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Same pattern as formatPercentWithDecimals, but with no multiplication by 100 and no
        // check for an existing '%', so "12.3456" at 2 places gives "12.34%".
        BigDecimal amount = DecimalUtils.toBigDecimal(str);
        StringBuilder formatPattern = new StringBuilder(",##0.");
        for (int i = 0; i < decimalPlaces; i++) {
            formatPattern.append("#");
        }
        DecimalFormat df = NumberParser.createDecimalFormat(formatPattern.toString());
        df.setDecimalSeparatorAlwaysShown(false);
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(amount) + "%";
    }

    // Shorten a string by replacing the middle portion with an ellipsis
    public static String ellipsizeMiddle(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Same cut as shortenAddress, but with the single character U+2026, so longer input
        // becomes exactly 11 characters.
        if (str.length() <= 10) {
            return str;
        }
        int i = str.length();
        return str.substring(0, 6) + "\u2026" + str.substring(i - 4);
    }

    // Mask the middle part of a bank card number
    public static String maskBankCard(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Only the text after a dash is masked, so "card-1234567890123456" masks the digits alone,
        // and input that ends in its only dash gives "".
        String cardNumber = afterDash(str);
        int length = cardNumber.length();
        if (length < 5) {
            return cardNumber;
        }
        int middleStart;
        // Lengths 5 to 8 keep the last 4 characters and star the rest: "123456" gives "**3456".
        if (length < 9) {
            middleStart = length - 4;
            StringBuilder asterisks = new StringBuilder();
            for (int i = 0; i < middleStart; i++) {
                asterisks.append("*");
            }
            return asterisks + cardNumber.substring(middleStart);
        }
        // From 9 characters on, the first length-8 characters stay, the next 4 become "****" and
        // the last 4 stay, so the length is kept: the 16-character "1234567890123456" gives
        // "12345678****3456".
        String firstPart = cardNumber.substring(0, length - 8);
        middleStart = length - 4;
        return firstPart + "****" + cardNumber.substring(middleStart);
    }

    // Shorten a hash string by replacing the middle portion with an ellipsis
    public static String ellipsizeHash(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // At 17 characters or more, the first 8 and last 8 are kept around U+2026, so the result
        // is always 17 characters; shorter input would not get any shorter.
        if (str.length() < 17) {
            return str;
        }
        return str.substring(0, 8) + "\u2026" + str.substring(str.length() - 8);
    }

    // Format a decimal number with a given number of decimals
    public static String formatDecimal(BigDecimal amount, int decimalPlaces) {
        // Builds the same optional-decimals pattern as formatWithDecimals but rounds HALF_UP and
        // adds no sign, so 1.005 at 2 places gives "1.01".
        StringBuilder formatPattern = new StringBuilder(",##0.");
        for (int i = 0; i < decimalPlaces; i++) {
            formatPattern.append("#");
        }
        DecimalFormat df = NumberParser.createDecimalFormat(formatPattern.toString());
        df.setDecimalSeparatorAlwaysShown(false);
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(amount);
    }

    // Add a plus sign prefix to a string if it doesn't already contain one
    public static String addPlusPrefix(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Checks for '+' anywhere in the string, not only at the start: "5" gives "+5", while
        // "1+2" is unchanged.
        return !str.contains("+") ? "+" + str : str;
    }

    // Append a percentage sign to a string if it doesn't already contain one
    public static String toPercentWithSign(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.contains("%")) {
            return str;
        }
        // No scaling here, unlike toPercentString: the value is used as given, after
        // AmountFormat.stripTrailingZeros, and then '%' is appended.
        String stripped = AmountFormat.stripTrailingZeros(str);
        return stripped + "%";
    }

    // Return the part of a string after a dash
    public static String afterDash(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // With a limit of -1, split keeps at least two parts whenever a dash is present, so
        // parts[1] is always in range; input with no dash comes back whole.
        if (str.contains("-")) {
            String[] parts = str.split("-", -1);
            // Only the piece between the first and second dash is returned; a string ending in its
            // only dash gives an empty result.
            return parts[1];
        }
        return str;
    }

    // Highlight clickable spans in a string
    // The form the reinvest plan screen calls.
    public static SpannableStringBuilder highlightClickable(String fullText, String clickText, int clickColor, float afterSize, boolean isBold, View.OnClickListener listener) { return highlightClickable(fullText, clickText, clickColor, (int) afterSize, isBold, listener); }
    /**
     * Same parameters as the int form of highlightClickable, to which it forwards unchanged.
     */
    public static SpannableStringBuilder highlightText(String fullText, String clickText, int clickColor, int afterSize, boolean isBold, View.OnClickListener listener) { return highlightClickable(fullText, clickText, clickColor, afterSize, isBold, listener); }

    /**
     * Returns null when either string is empty, so callers must handle null. Only the first match
     * of clickText is styled. If there is no match, the range starts at 0 and covers the first
     * clickText.length() characters. If clickText is longer than fullText, setSpan throws, and the
     * catch returns the text with no spans. The ClickableSpan fires only when the TextView has a
     * movement method such as LinkMovementMethod, which this method does not set.
     */
    public static SpannableStringBuilder highlightClickable(String fullText, String clickText, int clickColor, int afterSize,
                                                            boolean isBold, View.OnClickListener listener) {
        if (TextUtils.isEmpty(fullText) || TextUtils.isEmpty(clickText)) {
            return null;
        }
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(fullText);
        try {
            int endIndex;
            int startIndex = fullText.indexOf(clickText);
            if (startIndex < 0) {
                startIndex = 0;
            }
            endIndex = startIndex + clickText.length();
            // INCLUSIVE_EXCLUSIVE means text inserted at the start of the range takes on the
            // styles, and text inserted at its end does not.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(clickColor), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(afterSize), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (listener != null) {
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Overriding updateDrawState without calling super skips ClickableSpan's
                        // default link color and underline. Only the underline is turned off here,
                        // so the color from the ForegroundColorSpan stays visible.
                        ds.setUnderlineText(false);
                    }
                }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (isBold) {
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception ignored) {
        }
        return spannableStringBuilder;
    }

    // Size the text before the trailing character and the trailing '%' separately
    // The form the featured product presenter calls.
    public static SpannableStringBuilder buildSizedText(String str, int afterSize, int percentSize) { return spanAfterPercent(str, afterSize, percentSize); }

    /**
     * Checks for '%' anywhere but always gives the last character percentSize and the rest
     * afterSize: "12.5%" at 20 and 12 sizes "12.5" at 20 and "%" at 12. A lone "%" makes a
     * zero-length first span, which throws; the catch then returns the text unstyled.
     */
    public static SpannableStringBuilder spanAfterPercent(String str, int afterSize, int percentSize) {
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(str);
        try {
            int totalLength = str.length();
            if (str.contains("%")) {
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(afterSize), 0, totalLength - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(percentSize), totalLength - 1, totalLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception ignored) {
        }
        return spannableStringBuilder;
    }

    //  Highlight text before '%' character
    public static SpannableStringBuilder spanBeforePercent(String str, int firstSize, int secondSize) {
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(str);
        try {
            if (str.contains("%")) {
                // Splits at the first '%', unlike spanAfterPercent: "5% APY" sizes "5" at
                // firstSize and "% APY" at secondSize. A '%' at index 0 throws on the zero-length
                // span and leaves the text unstyled.
                int percentIndex = str.indexOf("%");
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(firstSize), 0, percentIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(secondSize), percentIndex, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception ignored) {
        }
        return spannableStringBuilder;
    }

    // Format text to percentage with three decimals
    public static String formatPercentThreeDecimals(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.contains("%")) {
            return str;
        }
        BigDecimal amount = DecimalUtils.toBigDecimal(str);
        // The pattern forces three decimals and truncates: "0.123456" gives "12.345%" and "1"
        // gives "100.000%".
        DecimalFormat format = NumberParser.createDecimalFormat("#0.000");
        format.setRoundingMode(RoundingMode.DOWN);
        String formatted = format.format(amount.multiply(DecimalUtils.toBigDecimal("100")));
        return formatted + "%";
    }

    // Extract text after colon in a string
    public static String afterColon(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.contains(":")) {
            // split(":") drops trailing empty pieces, so "key:" yields one part and returns the
            // whole input, and "a:b:c" gives "b".
            String[] parts = str.split(":");
            return parts.length > 1 ? parts[1] : str;
        }
        return str;
    }

    // Check if string contains emoji
    public static boolean containsEmoji(String str) {
        int length = str.length();
        // Walks UTF-16 chars, not code points. After a high surrogate the index is not advanced,
        // so the low surrogate is checked again on the next pass in the else branch, where it
        // falls outside every single-char range.
        for (int i = 0; i < length; i++) {//遍历字符串
            char hs = str.charAt(i);//获取指定索引处的字符
            if (0xd800 <= hs && hs <= 0xdbff) {//判断是否为代理对的高位
                // This checks that a character follows, not that it is a low surrogate; a high
                // surrogate as the last character is skipped.
                if (i + 1 < str.length()) {
                    char ls = str.charAt(i + 1);//获取代理对的第二个值
                    int uc = ((hs - 0xd800) * 0x400) + (ls - 0xdc00) + 0x10000;//计算码点
                    if (0x1d000 <= uc && uc <= 0x1f6ff)//判断是否为emoji表情
                        return true;
                }
            } else {
                if (0x2100 <= hs && hs <= 0x27ff && hs != 0x263b) {//判断是否为symbols表情
                    return true;
                } else if (0x2B05 <= hs && hs <= 0x2b07) {//某些表情的范围
                    return true;
                } else if (0x2934 <= hs && hs <= 0x2935) {//某些表情的范围
                    return true;
                } else if (0x3297 <= hs && hs <= 0x3299) {//某些表情的范围
                    return true;
                } else if (hs == 0xa9 || hs == 0xae || hs == 0x303d || hs == 0x3030//某些表情的范围
                        || hs == 0x2b55 || hs == 0x2b1c || hs == 0x2b1b//某些表情的范围
                        || hs == 0x2b50) {
                    return true;
                }
                if (str.length() > 1 && i < str.length() - 1) {
                    if (str.charAt(i + 1) == 0x20e3) { //后跟键帽组合符
                        return true;
                    }
                }
            }
        }
        return false;
    }


    // Check if the input string is either 8 or 11 characters long
    public static boolean isEightOrElevenLength(String text) {
        // Only lengths of exactly 8 or 11 pass; null gives false instead of throwing.
        if (text == null) {
            return false;
        }
        return text.length() == 8 || text.length() == 11;
    }

    // The form the callers use.
    public static String formatChange(String str) { return toPercentString(str); }
    /**
     * Forwards to formatPercentWithDecimals, so the value is multiplied by 100 and gets '%'.
     */
    public static String formatScale(String str, int decimalPlaces) { return formatPercentWithDecimals(str, decimalPlaces); }
    /**
     * Like formatChange, formatRate and toPercent, this forwards to toPercentString, with its
     * fixed two decimals and '%' suffix.
     */
    public static String formatPercent(String str) { return toPercentString(str); }
    public static String formatRatePercent(String str) { return toPercentString(str); }
    public static String formatRate(String str) { return toPercentString(str); }
    public static String toPercent(String str) { return toPercentString(str); }
    /**
     * Forwards to formatPercentRounded, which, unlike toPercent, appends no '%' and passes its
     * result through AmountFormat.formatEight.
     */
    public static String toPercentValue(String str) { return formatPercentRounded(str); }
}
