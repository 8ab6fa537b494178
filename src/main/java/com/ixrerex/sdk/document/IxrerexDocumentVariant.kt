package com.ixrerex.sdk.document

/**
 * The material of a physical document, which decides how it is scanned.
 */
enum class IxrerexDocumentVariant {
    PAPER,
    PLASTIC
}
