/*
 * Exposes a context's key store manager as the session key pair, reading the support level and
 * public key once at construction and forwarding each sign call to the manager.
 */
package com.jallelor.sdk.capture

import android.content.Context
import com.jallelor.sdk.crypto.KeyStoreManager
import java.security.PublicKey
import com.jallelor.sdk.crypto.SupportLevel
import com.jallelor.sdk.encoderSupport.tag
import com.jallelor.sdk.CommonApi
import com.jallelor.sdk.encoding.SupportAware
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.wrapper.WrappedException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class SessionOptions(
    val context: Context,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : BaseCoroutineScope(defaultDispatcher), CommonApi.KeyPair, SupportAware {

    /**
     * If the manager cannot be obtained, the error is printed, logged and rethrown, so
     * construction fails rather than leaving this field unset.
     */
    private val legacyKeyStoreManager: KeyStoreManager = try {
        KeyStoreManager.getInstance(context)
    } catch (e: WrappedException) {
        e.printStackTrace()
        IPLog.w(tag(), "Key Store Manager unavailable: ${e.localizedMessage}")
        throw e
    }

    // Falls back to UNSUPPORTED when the key store reports no support level
    override val supportLevel: SupportLevel =
        KeyStoreManager.getSupportLevel(legacyKeyStoreManager) ?: SupportLevel.UNSUPPORTED
    /**
     * Captured once at construction; this object never rereads it from the manager.
     */
    override val publicKey: PublicKey = legacyKeyStoreManager.publicKey

    /**
     * Nothing is caught here, so any exception from the manager reaches the caller.
     */
    override fun sign(data: ByteArray): ByteArray = legacyKeyStoreManager.signData(data)
}
