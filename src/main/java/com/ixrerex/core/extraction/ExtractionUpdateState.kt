package com.ixrerex.core.extraction

import java.util.concurrent.atomic.AtomicInteger

/**
 * Base of the update kinds that extraction clients publish; each kind draws its ids from the one
 * shared counter, so no two ids are alike.
 */
open class ExtractionUpdateState {
    companion object {
        @JvmField
        val id = AtomicInteger(0)

        /** Tells the overlay to drop what it highlights. */
        @JvmField
        val resetOverlay = id.getAndIncrement()
    }
}
