/*
 * Defines an extraction update with a state code, optional data and meta info, plus a factory that
 * obtains an implementation and sets all three before returning it.
 */
package com.ixrerex.core.extraction

import com.ixrerex.analytics.MetaInfo
import com.ixrerex.core.ServiceLocator

interface ExtractionUpdateInterface<T> {

    companion object {
        // Uses the registered service implementation, falling back to DefaultExtractionUpdate
        @Suppress("UNCHECKED_CAST")
        fun <T> build(
            state: Int,
            data: T?,
            metaInfo: MetaInfo? = null
        ): ExtractionUpdateInterface<T> = (ServiceLocator.getServiceImplementation(ExtractionUpdateInterface::class.java) {
            DefaultExtractionUpdate<T>()
        } as ExtractionUpdateInterface<T>).also {
            // Nulls are assigned as well, so no earlier values remain on the returned object.
            it.data = data
            it.metaInfo = metaInfo
            it.state = state
        }
    }

    var data: T?

    var metaInfo: MetaInfo?

    var state: Int?
}
