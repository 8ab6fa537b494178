package app.ui.widget2;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

/**
 * Drops an edit that would make the number read above the given maximum.
 */
public class MaxValueInputFilter implements InputFilter {

    public final BigDecimal max;

    public MaxValueInputFilter(String max) {
        this.max = new BigDecimal(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        try {
            return new BigDecimal(result).compareTo(max) > 0 ? "" : null;
        } catch (NumberFormatException e) {
            // A partial number such as "" or "." is left to the other filters.
            return null;
        }
    }
}
