/*
 * A key pair that exposes a public key and delegates signing of bytes to a supplied function.
 */
package com.jallelor.sdk.session2

import com.jallelor.sdk.CommonApi
import java.security.PublicKey

internal class SigningKeyPair(
    override val publicKey: PublicKey,
    private val signAction: (ByteArray) -> ByteArray,
): CommonApi.KeyPair {
    override fun sign(data: ByteArray) = signAction(data)
}
