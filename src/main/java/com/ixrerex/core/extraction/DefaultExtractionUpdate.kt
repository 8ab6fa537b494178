package com.ixrerex.core.extraction

import com.ixrerex.analytics.MetaInfo

/**
 * The plain update that an extraction client sends when no other implementation is registered.
 */
class DefaultExtractionUpdate<T> : ExtractionUpdateInterface<T> {
    override var data: T? = null
    override var metaInfo: MetaInfo? = null
    override var state: Int? = null
}
