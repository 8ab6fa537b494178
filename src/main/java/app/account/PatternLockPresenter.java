/*
 * Sets up a new unlock pattern by having the user draw it twice. onPatternDrawn rejects patterns
 * under four points and stores the first valid one in firstPattern. It passes the next drawing to
 * confirmPattern, which compares both as digit strings. A match hands the joined string to the
 * view; a mismatch clears firstPattern so drawing starts over.
 */
package app.account;

import android.content.Context;
import android.os.Bundle;

import com.applanga.android.Applanga;
import com.dornebex.mark.model_login.R;

import java.util.ArrayList;
import java.util.List;

import app.login.view.PatternLockView;

public class PatternLockPresenter {

    public Context context;
    public PatternLockView view;

    public boolean fromLaunch;

    /**
     * Null means the next drawing is the first; non-null means the next drawing is the
     * confirmation.
     */
    public List<Integer> firstPattern;

    public PatternLockPresenter(Context context, PatternLockView view) {
        this.context = context;
        this.view = view;
    }

    public boolean isFromLaunch() {
        return fromLaunch;
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // fromLaunch is set only from saved state and is false otherwise.
        fromLaunch = savedInstanceState.getBoolean("isFromLaunch");
    }

    /**
     * 当手势绘制完成时回调，传入的patternList表示绘制的顺序，对应Pattern中点的索引
     */
    public void onPatternDrawn(List<Integer> patternList) {

        if (patternList == null) {
            return;
        }

        int patternThreshold = 4;
        if (patternList.size() < patternThreshold) {
            view.updateError(Applanga.d(context.getResources(), R.string.no_less_than_4_point));
            view.updateLockView(patternList, true);
            return;
        }

        if (firstPattern == null) {
            // A copy is stored, so later changes to the caller's list do not alter the first
            // pattern.
            firstPattern = new ArrayList<>();
            firstPattern.addAll(patternList);
            view.updateNotice(Applanga.d(context.getResources(), R.string.confirm_gesture_password));

        } else {
            confirmPattern(patternList);
        }
    }

    public boolean confirmPattern(List<Integer> patternList) {
        if (patternList == null || firstPattern == null) {
            return false;
        }
        // Point indexes are joined with no separator, so [0,1,2,5] becomes "0125"; this string is
        // both the comparison key and the value passed to setSuccess.
        StringBuilder firstPwd = new StringBuilder();
        StringBuilder secondPwd = new StringBuilder();
        for (Integer id : firstPattern) {
            firstPwd.append(id);
        }
        for (Integer id : patternList) {
            secondPwd.append(id);
        }
        boolean checkSecondInput = firstPwd.toString().equals(secondPwd.toString());
        if (checkSecondInput) {
            view.setSuccess(secondPwd.toString());
        } else {
            // Clearing makes the next drawing count as a new first pattern.
            firstPattern = null;
            view.updateLockView(patternList, true);
            view.updateError(Applanga.d(context.getResources(), R.string.twice_drawing_not_same));
            view.updateNotice(Applanga.d(context.getResources(), R.string.drawing_unlock_pattern));
        }
        return checkSecondInput;
    }
}
