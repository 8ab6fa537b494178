/*
 * Android resource and display helpers built on the application context and the activity currently
 * tracked by ActivityCollector. resources() picks the current activity's Resources, or the app's
 * when there is no activity, and forces the app language onto it. Every localized color, drawable,
 * dimension and string getter goes through it. Around these sit dp/px/sp conversions, a file-size
 * formatter, sign-based coloring of numeric text views and view-height setters. Most of the
 * trailing methods delegate to these under other names.
 */
package app.resource;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applanga.android.Applanga;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.common.R;

import java.text.DecimalFormat;

import app.decimal.DecimalUtils;

public class ResourceUtil {

    public static int dpToPx(int dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results half-up. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dpToPx(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dpToPx(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static Context getContext() {
        // Every conversion that does not take a Context reads its density from this application
        // context, not from an activity.
        return ApplicationUtils.getApp();
    }

    // Resources of the current activity (or the app), with the app language applied.
    public static Resources resources() {
        Resources resources;
        // This is a static field, so it reflects whichever activity ActivityCollector last
        // recorded.
        Activity curActivity = ActivityCollector.mCurActivity;
        if (curActivity == null) {
            resources = getContext().getResources();
        } else {
            resources = curActivity.getResources();
        }
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Writing the locale and calling updateConfiguration changes the shared Resources object
        // itself. The app language is therefore re-applied on every call, not only for this
        // lookup.
        config.locale = LangUtil.getCurrLocale();
        resources.updateConfiguration(config, dm);
        return resources;
    }

    public static int getLocalizedColor(int resId) {
        return resources().getColor(resId);
    }

    public static Drawable getLocalizedDrawable(int resId) {
        return resources().getDrawable(resId);
    }

    public static int getLocalizedDimensionPixelSize(int resId) {
        return resources().getDimensionPixelSize(resId);
    }

    public static int getWidthPercent(Double f) {
        // Truncates the product: a ratio of 0.5 on a 1080 px screen gives 540.
        return (int) (getScreenWidth() * f);
    }

    public static int getScreenWidth() {
        // Width goes through resources(), but the height below reads the application context's
        // metrics directly.
        return resources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static String formatFileSize(long fileSize) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Each tier uses integer division to test for at least one whole unit, then float division
        // for two decimals. For example, 1536 gives 1536 / 1024 = 1, so the result is "1.50KB".
        // Values below 1024, including 0 and negatives, fall through to plain bytes, such as
        // "1023B".
        if (fileSize / (1024 * 1024 * 1024) >= 1) {
            return df.format((float) fileSize / (1024 * 1024 * 1024)) + "GB";
        } else if (fileSize / (1024 * 1024) >= 1) {
            return df.format((float) fileSize / (1024 * 1024)) + "MB";
        } else if (fileSize / 1024 >= 1) {
            return df.format((float) fileSize / 1024) + "KB";
        } else {
            return fileSize + "B";
        }
    }

    public static int getStatusBarHeight() {
        // Looks up the platform's own dimension by name. When the id is not found, 0 is returned.
        int id = resources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (id > 0) {
            result = resources().getDimensionPixelSize(id);
        }
        return result;
    }

    public static String getLocalizedString(final int resId) {
        // Strings are fetched through the Applanga SDK against the locale-forced Resources.
        return Applanga.d(resources(), resId);
    }

    public static String[] getLocalizedStringArray(final int resId) {
        return Applanga.c(resources(), resId);
    }

    public static int pxToSp(float pxValue) {
        // scaledDensity includes the user's font-size setting, so the same px value gives fewer sp
        // with larger system fonts.
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int pxToDp(int pxValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static void setTrendTextColor(TextView tv, String value) {

        // A "--" placeholder takes the neutral color instead of reaching the numeric compare.
        if ("--".equals(value)) {
            tv.setTextColor(getLocalizedColor(R.color.textColor_1c2526));
        } else {
            // Only the sign of the comparison with "0" is used. For example, "-1.2" compares below
            // zero and turns red, while "0.00" equals zero and stays neutral.
            int result = DecimalUtils.compare(value, "0");
            if (result == 0) {
                tv.setTextColor(getLocalizedColor(R.color.textColor_1c2526));
            } else if (result > 0) {
                tv.setTextColor(getLocalizedColor(R.color.textColorGreen));
            } else {
                tv.setTextColor(getLocalizedColor(R.color.textColorRed));
            }
        }
    }

    // The forms the copy-trading lists call: a value's text colored by its sign, or just the color.
    public static void setPnlText(TextView tv, String value) { bindValue(tv, value); }
    public static void setRatioText(TextView tv, String value) { bindValue(tv, value); }
    public static void setText(TextView tv, String value) { tv.setText(value); }
    public static void setRevenueColor(TextView tv, String value) { setTrendTextColor(tv, value); }
    public static void setRateColor(TextView tv, String value) { setTrendTextColor(tv, value); }
    public static void setAmountColor(TextView tv, String value) { setTrendTextColor(tv, value); }

    // Shows a PnL value in the color of its sign.
    public static void bindValue(TextView tv, String value) {
        // The text is set before the color, and the color comes from the same string that is
        // shown.
        tv.setText(value);
        setTrendTextColor(tv, value);
    }

    public static void setTrendTextColorOrGray(TextView tv, String value) {
        // Unlike setTrendTextColor, an empty or null value is also caught here, and both the
        // placeholder and zero use the gray textColor_A4A8A8 instead of the darker neutral.
        if ("--".equals(value) || TextUtils.isEmpty(value)) {
            tv.setTextColor(getLocalizedColor(R.color.textColor_A4A8A8));
        } else {
            int result = DecimalUtils.compare(value, "0");
            if (result == 0) {
                tv.setTextColor(getLocalizedColor(R.color.textColor_A4A8A8));
            } else if (result > 0) {
                tv.setTextColor(getLocalizedColor(R.color.textColorGreen));
            } else {
                tv.setTextColor(getLocalizedColor(R.color.textColorRed));
            }
        }
    }

    public static void setViewHeight(@NonNull View view, int height) {
        // The view must already have layout params, which a view gets once it is inflated or added
        // to a parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // New params are assigned only when the height actually changes, so an unchanged height
        // causes no extra layout request.
        if (params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    // The forms the callers use, for the methods above.
    public static String getString(int resId) { return getLocalizedString(resId); }
    public static String[] getStringArray(int resId) { return getLocalizedStringArray(resId); }
    public static int getColor(int resId) { return getLocalizedColor(resId); }
    public static Drawable getDrawable(int resId) { return getLocalizedDrawable(resId); }
    public static int getDimensionPixelSize(int resId) { return getLocalizedDimensionPixelSize(resId); }
    public static int getDimen(int resId) { return getLocalizedDimensionPixelSize(resId); }
    public static int getDimens(int resId) { return getLocalizedDimensionPixelSize(resId); }
    public static int getDimenPixelSize(int resId) { return getLocalizedDimensionPixelSize(resId); }
    public static Resources getResources2() { return resources(); }
    public static Resources getResources() { return resources(); }
    /**
     * Unlike the pixel-size getters, this returns the unrounded float dimension.
     */
    public static float getDimension(int resId) { return resources().getDimension(resId); }
    public static int dp2px(float dpValue) { return dpToPx(dpValue); }
    public static int dp(float dpValue) { return dpToPx(dpValue); }
    public static int dp(int dpValue) { return dpToPx(dpValue); }
    public static int dp2px(int dpValue) { return dpToPx(dpValue); }
    public static int screenWidth() { return getScreenWidth(); }
    public static Context getAppContext() { return getContext(); }
    public static void setTextValue(TextView tv, CharSequence value) { tv.setText(value); }
    public static String formatSize(long fileSize) { return formatFileSize(fileSize); }
    public static String toStringByLg(int resId) { return getLocalizedString(resId); }
    public static int color(int resId) { return getColor(resId); }
    public static String getStringByAppLanga(int resId) { return getString(resId); }
    public static String getStr(int resId) { return getString(resId); }
    public static int getDimensionPx(int resId) { return getDimensionPixelSize(resId); }
    public static int getDimenPx(int resId) { return getDimensionPixelSize(resId); }
    public static int getDimensionPixel(int resId) { return getDimensionPixelSize(resId); }
    /**
     * No rounding here: 10 dp at density 2.75 stays 27.5.
     */
    public static float dpToPxFloat(float dpValue) { return dpValue * getContext().getResources().getDisplayMetrics().density; }
    /**
     * Rounds and then clamps to at least 1 px. For example, 0.4 rounds to 0 and becomes 1, so a
     * small positive height never collapses to zero.
     */
    public static void setHeight(View view, float px) { setHeight(view, Math.max(1, Math.round(px))); }
    /**
     * Unlike setViewHeight, this always reassigns the params even when the height is unchanged.
     */
    public static void setHeight(View view, int px) { ViewGroup.LayoutParams params = view.getLayoutParams(); params.height = px; view.setLayoutParams(params); }
    /** A height in pixels: the screen's width times the ratio. */
    public static int ratioToPx(double ratio) { return (int) (getContext().getResources().getDisplayMetrics().widthPixels * ratio); }
}
