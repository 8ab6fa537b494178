/*
 * Exposes a static-callable wrapper that returns WindowInfoTracker.getOrCreate for the given
 * context.
 */
package window.tracker

import android.content.Context
import androidx.window.layout.WindowInfoTracker

object WindowInfoTrackerFactory {
    @JvmStatic
    fun getOrCreate(context: Context): WindowInfoTracker {
        return WindowInfoTracker.getOrCreate(context)
    }
}
