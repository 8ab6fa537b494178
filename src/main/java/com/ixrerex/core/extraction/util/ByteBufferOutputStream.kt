package com.ixrerex.core.extraction.util

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

// A ByteArrayOutputStream that can return its backing array as a ByteBuffer backed with
// native memory.
class ByteBufferOutputStream : ByteArrayOutputStream() {
    // Copies the written bytes into a direct ByteBuffer in native byte order.
    fun toDirectByteBuffer(): ByteBuffer {
        // Sizes the buffer from count, so only the written bytes are copied.
        val bb = ByteBuffer.allocateDirect(count)
        bb.order(ByteOrder.nativeOrder())
        bb.put(buf, 0, count)
        // Position is left at the end after put, so callers must flip or rewind before reading.
        return bb
    }
}
