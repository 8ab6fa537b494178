/*
 * Names itself after its class, and on each postFrame call registers itself for the next frame
 * with the calling thread's Choreographer, which needs a Looper on that thread.
 */
package ixrerex.core

import android.view.Choreographer
import com.ixrerex.core.performance.JDisplayListener

class MainThreadJFrameCallback(samplingTimeInNs: Long, jDisplayListener: JDisplayListener) : SamplingFrameCallback(samplingTimeInNs, jDisplayListener) {
    override fun getCallbackName() = MainThreadJFrameCallback::class.java.simpleName

    override fun postFrame() {
        Choreographer.getInstance().postFrameCallback(this)
    }
}
