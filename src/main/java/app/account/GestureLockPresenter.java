/*
 * Checks a drawn unlock gesture against the saved gesture password and keeps a persistent count of
 * attempts left. A gesture under four points is rejected without using an attempt. A match stores
 * three attempts and reports success. A mismatch decrements the count in both the field and
 * UserPrefs and shows how many remain, until zero, when the view logs out. Success and the final
 * failure each send an unlock_result analytics event.
 */
package app.account;

import android.content.Context;
import android.os.Bundle;

import com.applanga.android.Applanga;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.model_login.R;

import java.util.List;

import app.core.UserPrefs;
import app.login.user.GesturePassword;
import app.login.view.GestureLockView;

public class GestureLockPresenter {

    public Context context;

    public GestureLockView view;

    /**
     * Restored from saved state and only exposed to the view; nothing here changes it.
     */
    public boolean bottomAlertCheck = false;

    /**
     * Read once when the presenter is created, so the count carries across restarts through
     * UserPrefs.
     */
    public int remainingAttempts = UserPrefs.getGestureLeftTimes();

    public int requestCode = 0;

    public GestureLockPresenter(Context context, GestureLockView view) {
        this.context = context;
        this.view = view;
    }

    public int getRemainingAttempts() {
        return remainingAttempts;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isBottomAlertCheck() {
        return bottomAlertCheck;
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        bottomAlertCheck = savedInstanceState.getBoolean("isBottomAlertCheck", false);
        // requestCode falls back to 0 when the bundle has no such key.
        requestCode = savedInstanceState.getInt("requestCode");
    }

    /**
     * 验证手势密码是否找对
     *
     * @param gestureList 手势列表
     */
    public void verifyGesture(List<Integer> gestureList) {
        if (gestureList == null) {
            return;
        }
        int min = 4;
        // Too-short gestures leave remainingAttempts unchanged.
        if (gestureList.size() < min) {
            view.paddingError(Applanga.d(context.getResources(), R.string.no_less_than_4_point));
            view.updateLockView(true);
            return;
        }
        if (GesturePassword.verify(gestureList)) {
            UserPrefs.setGestureLeftTimes(3);
            view.gestureCheckSuccess();
            // 统计事件
            GATrackEventUtil.INSTANCE.start()
                    .addParam("unlock_type", "gesture")
                    .addParam("is_success", true)
                    .sendEvent("unlock_result");
        } else {
            // The pre-decrement stores the new value: with 3 left a wrong gesture stores and shows
            // 2, and with 1 left it stores 0 and logs out.
            UserPrefs.setGestureLeftTimes(--remainingAttempts);

            if (remainingAttempts > 0) {
                String errorNum = String.format(Applanga.d(context.getResources(), R.string.gesture_error_times_notice), remainingAttempts);
                view.paddingError(errorNum);
                view.updateLockView(true);

            } else {
                // 统计事件
                GATrackEventUtil.INSTANCE.start()
                        .addParam("unlock_type", "gesture")
                        .addParam("is_success", false)
                        .sendEvent("unlock_result");
                view.logout();
            }
        }
    }
}
