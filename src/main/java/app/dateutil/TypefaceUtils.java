package app.dateutil;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Switches a text between the app's bold and regular fonts (assets), e.g. for a selected tab.
 */
public class TypefaceUtils {

    private static Typeface bold;
    private static Typeface regular;

    public static void applyTypeface(Context context, boolean isBold, TextView textView) {
        if (textView == null) return;
        if (isBold) {
            if (bold == null) bold = Typeface.createFromAsset(context.getAssets(), "Dornebex-Bold.otf");
            textView.setTypeface(bold);
        } else {
            if (regular == null) regular = Typeface.createFromAsset(context.getAssets(), "Dornebex-Regular.otf");
            textView.setTypeface(regular);
        }
    }

    public static void updateTypeface(Context context, boolean isBold, TextView textView) {
        applyTypeface(context, isBold, textView);
    }
}
