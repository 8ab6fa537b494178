/*
 * Passes bytes from a wrapped stream through an AESGCM cipher that the init block sets up once
 * with the key, the IV and mode 0. Every read path goes through the three-argument read. It fills
 * a reusable scratch array from the source and runs it through the cipher into the caller's array.
 */
package com.ixrerex.ale.swig

import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

class AESGCMInputStream @Throws(Exception::class) constructor(input: InputStream, key: ByteArray, iv: ByteArray) : FilterInputStream(input) {
    private val source: InputStream
    private val cipher: AESGCM
    private var buffer = ByteArray(0)
    /**
     * Set once end of source is seen, so finish runs at most once and later reads return -1.
     */
    private var finished = false
    @Throws(IOException::class)
    override fun available(): Int {
        return source.available()
    }

    @Throws(IOException::class)
    override fun close() {
        source.close()
    }

    override fun markSupported(): Boolean {
        return false
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray): Int {
        return read(buffer, 0, buffer.size)
    }

    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        if (n <= 0) return 0
        // Skipped bytes are still read through the cipher, in chunks of at most 4096, so cipher
        // state stays in step with the source.
        val scratch = ByteArray(minOf(n, 4096L).toInt())
        var skipped = 0L
        while (skipped < n) {
            val r = read(scratch, 0, minOf(n - skipped, scratch.size.toLong()).toInt())
            if (r == -1) break
            skipped += r
        }
        return skipped
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        var read: Int
        // The scratch buffer only grows, sized to length, and is reused across reads.
        if (this.buffer.size < length) this.buffer = ByteArray(length)
        read = source.read(this.buffer, 0, length) // raise on error
        // update writes its output at offset and returns that count; at the first end of source,
        // finish's output is returned instead.
        if (read != -1) read = cipher.update(this.buffer, read, buffer, offset) else if (!finished) {
            finished = true
            read = cipher.finish(buffer, offset)
        } else read = -1
        return read
    }

    init {
        source = input
        cipher = AESGCM()
        cipher.setKey(key)
        cipher.setIV(iv)
        cipher.setMode(0)
        cipher.init()
    }
}
