package com.jallelor.sdk.impl.util

internal object MonotonicClock {
    // Offset added to System.nanoTime() to yield epoch-based nanoseconds, computed once when the class is loaded.
    private val epochOffsetNanos = System.currentTimeMillis() * 1_000_000L - System.nanoTime()

    /** Converts a [System.nanoTime] value to epoch-based nanoseconds. */
    fun toWallClockNanos(nanoTime: Long): Long = nanoTime + epochOffsetNanos

    /** The current moment as epoch-based nanoseconds, derived from [System.nanoTime]. */
    fun wallClockNanos(): Long = toWallClockNanos(System.nanoTime())

    /** The current moment as epoch-based milliseconds. */
    fun wallClockMillis(): Long = wallClockNanos() / 1_000_000L
}
