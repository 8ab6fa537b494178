package com.ixrerex.sdk.document

/**
 * The kinds of identity document a scan accepts; the name is what the server is sent.
 */
enum class IxrerexDocumentType {
    PASSPORT,
    DRIVING_LICENSE,
    ID_CARD,
    VISA
}
