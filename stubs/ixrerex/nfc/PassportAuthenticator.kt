/*
 * Stand-in for the SDK's e-passport chip reader: access control (BAC/PACE), reading the chip's files
 * and checking them against the certificates, over the NFC device. No chip can be reached here: once
 * started it reports to its subscriber that the chip can't be read, and stops.
 */
package ixrerex.nfc

import com.ixrerex.core.model.SubscriberWithUpdate

class PassportAuthenticator(
    private val certificateModel: CertificateModel,
    private val tag: TagWrapper,
    private val tagAccessSpec: TagAccessSpec
) {
    @Volatile
    private var running = false
    private var subscriber: SubscriberWithUpdate<NfcResult, NfcResult>? = null

    fun isRunning() = running

    fun subscribe(subscriber: SubscriberWithUpdate<NfcResult, NfcResult>?) {
        this.subscriber = subscriber
    }

    fun start() {
        running = true
        try {
            subscriber?.onError(UnsupportedOperationException("no chip reader"))
        } finally {
            running = false
        }
    }
}
