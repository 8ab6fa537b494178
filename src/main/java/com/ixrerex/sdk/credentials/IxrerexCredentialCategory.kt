package com.ixrerex.sdk.credentials

/**
 * The kind of a credential a verification asks for.
 */
enum class IxrerexCredentialCategory {
    ID,
    FACE,
    DOCUMENT
}
