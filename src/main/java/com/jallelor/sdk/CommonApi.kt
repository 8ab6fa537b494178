package com.jallelor.sdk

import java.security.PublicKey

/**
 * What the SDK's parts share with the app.
 */
interface CommonApi {
    /**
     * A key pair in the device's key store: its public key, and the signing of data with its
     * private key, which never leaves the store.
     */
    interface KeyPair {
        val publicKey: PublicKey

        fun sign(data: ByteArray): ByteArray
    }
}
