/*
 * Vibrates the device for the given milliseconds via the system Vibrator service. It does nothing
 * when the service is unavailable.
 */
package app.order.reinvest;

import android.content.Context;
import android.os.Vibrator;

public class VibrationHelper {
    public static void vibrate(Context context, long duration) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(duration);
        }
    }
}
