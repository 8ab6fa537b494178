/*
 * InputFilter that accepts an edit only when the resulting text has at most one '.', no more
 * fractional digits than decimals allows, and can be parsed by the locale's DecimalFormat. It
 * returns null to keep the edit and an empty string to drop it.
 */
package app.ui.widget2;

import android.text.InputFilter;
import android.text.Spanned;

import com.dornebex.frame.util.LangUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class DecimalInputFilter implements InputFilter {

    public DecimalFormat decimalFormat;

    public DecimalInputFilter() {
        decimalFormat = (DecimalFormat) NumberFormat.getInstance(LangUtil.getCurrDecimalLocale());
    }

    // At most this many digits after the '.'; -1 leaves them free.
    public int decimals = -1;

    public DecimalInputFilter(int decimals) {
        this();
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String destStr = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end).toString() +
                dest.subSequence(dend, dest.length()).toString();

        int dot_count = 0;
        for (char c : destStr.toCharArray()) {
            if (c == '.') {
                dot_count++;
                if (dot_count > 1)
                    return "";
            }
        }

        int dot = destStr.indexOf('.');
        // Example: with decimals 2 and text "12.345", the dot is at index 2 and 6-2-1 = 3 digits
        // follow it, so the edit is dropped.
        if (decimals >= 0 && dot >= 0 && destStr.length() - dot - 1 > decimals) {
            return "";
        }

        // parse needs only a leading number, so "12x" passes. An empty result throws, which blocks
        // clearing the field.
        try {
            decimalFormat.parse(destStr);
            return null;
        } catch (Exception e) {
            return "";
        }
    }
}
