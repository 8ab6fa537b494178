/*
 * Keeps a SHA-256 hash of every buffer passed to encode and, when deflate is true, encrypts the
 * buffer under a key built from the token and that hash history, so each result depends on earlier
 * calls on this instance.
 */
package com.jallelor.sdk.streaming

import com.jallelor.sdk.impl.util.ByteArrays
import com.jallelor.sdk.core.Aggregator
import com.jallelor.sdk.socket.CryptoException
import com.jallelor.sdk.utils.CryptoUtil

class ElapsedCounter {
    var timestamp: Long = 0

    private val hashes: MutableList<ByteArray> = mutableListOf<ByteArray>()

    fun encode(buf: ByteArray, deflate: Boolean, token: String): ByteArray {
        // Added before the key is built, so the current buffer's hash is part of its own key.
        hashes.add(sha256Of(buf))
        var data: ByteArray
        
        data = buf
        if (deflate) {
            // Key is derived from the token and all hashes collected so far
            val key = ByteArrays.prepend(token.toByteArray(), hashes)
            val encoded = Aggregator.encrypt(buf, sha256Of(key), token)
            data = encoded
        }
        return data
    }

    private fun sha256Of(input: ByteArray): ByteArray {
        try {
            return CryptoUtil.sha256Hash(input)
        } catch (e: Exception) {
            throw CryptoException(e)
        }
    }
}
