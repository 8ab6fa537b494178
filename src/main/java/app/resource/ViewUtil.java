package app.resource;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.dornebex.mark.common.R;

import app.core.UserPrefs;

/**
 * Click throttling, the assets eye icons that follow the saved eye state, and measuring views
 * that are drawn off screen (share posters).
 */
public class ViewUtil {
    /** A second click within this many milliseconds is a fast click. */
    public static final long FAST_CLICK_MILLIS = 500L;
    private static long lastClickTime;

    /** True when the previous click, anywhere, was less than FAST_CLICK_MILLIS ago. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < FAST_CLICK_MILLIS;
        lastClickTime = now;
        return fast;
    }

    /** The same rule for one view, whose last click time is kept in its tags. */
    public static boolean isViewFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Object last = view.getTag(R.id.tag_last_click_time);
        view.setTag(R.id.tag_last_click_time, now);
        return last instanceof Long && now - (Long) last < FAST_CLICK_MILLIS;
    }

    private static void updateEyeIcon(ImageView eye, int openRes, int closeRes) {
        if (eye != null) eye.setImageResource(UserPrefs.isEyeOpen() ? openRes : closeRes);
    }

    public static void updateEyeIconCcy(ImageView eye) {
        updateEyeIcon(eye, R.drawable.ic_eye_open_ccy, R.drawable.ic_eye_close_ccy);
    }

    public static void updateEyeIconLight(ImageView eye) {
        updateEyeIcon(eye, R.drawable.ic_eye_light_open, R.drawable.ic_eye_light_close);
    }

    public static void updateEyeIconWallet(ImageView eye) {
        updateEyeIcon(eye, R.drawable.ic_eye_visible_lite_wallet, R.drawable.ic_eye_invisible_lite_wallet);
    }

    public static void updateEyeIconHome(ImageView eye) {
        updateEyeIcon(eye, R.drawable.icon_account_visible, R.drawable.icon_account_invisible);
    }

    /** Lays a detached view out at exactly width x height pixels, so it can be drawn to a bitmap. */
    public static void layoutView(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** The height the view wants with no limit. */
    public static int measureHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }
}
