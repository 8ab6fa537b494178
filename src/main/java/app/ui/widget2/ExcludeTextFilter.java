/*
 * InputFilter that refuses new input once the field's current text, before the edit, satisfies
 * AmountFormat.greaterOrEqual against forbiddenText; otherwise the source is kept unchanged.
 */
package app.ui.widget2;

import android.text.InputFilter;
import android.text.Spanned;

import app.decimal.AmountFormat;

public class ExcludeTextFilter implements InputFilter {
    public String forbiddenText;

    public ExcludeTextFilter(String forbiddenText) {
        this.forbiddenText = forbiddenText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String destStr = dest.toString();

        // Returning an empty string still removes any replaced range, so deletions go through even
        // when input is refused.
        if (AmountFormat.greaterOrEqual(destStr, forbiddenText)) {
            return "";
        }

        return source;
    }
}
