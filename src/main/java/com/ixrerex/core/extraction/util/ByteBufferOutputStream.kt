package com.ixrerex.core.extraction.util

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

// A ByteArrayOutputStream that can return its backing array as a ByteBuffer backed with
// native memory.
class ByteBufferOutputStream : ByteArrayOutputStream() {
    // Copies the whole backing array into a direct ByteBuffer in native byte order.
    fun toDirectByteBuffer(): ByteBuffer {
        // Sizes the buffer from the backing array's capacity, not from count, so trailing
        // unwritten bytes are copied too.
        val bb = ByteBuffer.allocateDirect(buf.size)
        bb.order(ByteOrder.nativeOrder())
        bb.put(buf)
        // Position is left at the end after put, so callers must flip or rewind before reading.
        return bb
    }
}
