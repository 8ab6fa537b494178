/*
 * LinkMovementMethod that drops ACTION_MOVE events while the static allowMove flag is false, so
 * link handling sees only presses and releases. getInstance lazily creates one shared instance.
 */
package app.ui.widget2;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickOnlyMovementMethod extends LinkMovementMethod {

    public static boolean allowMove = false;//可否允许正在点击点为滑动
    public static ClickOnlyMovementMethod instance;
    public static Object noCopyMarker = new NoCopySpan.Concrete();

    public static MovementMethod getInstance() {
        if (instance == null)
            instance = new ClickOnlyMovementMethod();

        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();

        // Returning true marks the move as consumed without passing it to LinkMovementMethod.
        // allowMove is static, so it applies to every widget using this class.
        if (action == MotionEvent.ACTION_MOVE) {
            if (!allowMove)
                return true;
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
