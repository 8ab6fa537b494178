/*
 * Names itself after its class and leaves postFrame empty, so calling it schedules no frame
 * callback with any Choreographer.
 */
package ixrerex.core

import com.ixrerex.core.performance.JDisplayListener

class WorkerThreadJFrameCallback(samplingTimeInNs: Long, jDisplayListener: JDisplayListener) : SamplingFrameCallback(samplingTimeInNs, jDisplayListener) {
    override fun getCallbackName() = WorkerThreadJFrameCallback::class.java.simpleName

    override fun postFrame() {
        // Intentionally does not post to the Choreographer
    }
}
