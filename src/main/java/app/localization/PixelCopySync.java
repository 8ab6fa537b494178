package app.localization;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;

import androidx.annotation.RequiresApi;

/**
 * Class that uses an event handler and a wait/notify pair of calls to transform the async callback
 * from PixelCopy into a synchronous result.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class PixelCopySync implements PixelCopy.OnPixelCopyFinishedListener {

    /**
     * Stays -1 if no callback arrives within awaitResult's 500 ms wait.
     */
    public int copyResult = -1;
    public static Handler handler;

    // Event loop to perform callback.
    static {
        // One shared background thread delivers every callback. It cannot be the caller's thread,
        // which is blocked in wait.
        HandlerThread handlerThread = new HandlerThread("ALPixelCopySyncHelper");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Must be called while holding this object's monitor. wait releases the monitor so
     * onPixelCopyFinished can enter, and returns on notify or after 500 ms.
     */
    public final int awaitResult() {
        try {
            this.wait(500);
        } catch (InterruptedException e) {
            throw new AssertionError("ALPixelCopySync request didn't complete within 500ms");
        }

        return copyResult;
    }

    public int copyPixels(SurfaceView surfaceView, Bitmap out) {
        synchronized (this) {
            // Issuing the request inside the lock means the callback cannot notify before wait has
            // started.
            PixelCopy.request(surfaceView, out, this, handler);
            return awaitResult();
        }
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        synchronized (this) {
            this.copyResult = copyResult;
            this.notify();
        }
    }
}
