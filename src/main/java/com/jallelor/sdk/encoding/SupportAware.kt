package com.jallelor.sdk.encoding

import com.jallelor.sdk.crypto.SupportLevel

/**
 * Tells how well the device keeps its signing key.
 */
internal interface SupportAware {
    val supportLevel: SupportLevel
}
