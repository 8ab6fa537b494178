/*
 * Helpers for dismissing the soft keyboard: one decides whether a touch lands outside an EditText,
 * the other hides the keyboard for a view's window.
 */
package app.resource;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * @comment 键盘工具类
 */
public class KeyboardUtils {

    /**
     * Compares the event's x and y with the view's window-relative bounds, so the event must be in
     * window coordinates. The bounds are exclusive, so a touch exactly on an edge counts as
     * outside. A null or non-EditText view returns false.
     */
    public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > (left) && event.getX() < (right)
                    && event.getY() > (top) && event.getY() < (bottom)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
