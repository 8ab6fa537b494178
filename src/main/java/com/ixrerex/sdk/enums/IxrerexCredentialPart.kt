package com.ixrerex.sdk.enums

/**
 * The parts a credential is made of, in the order they are scanned.
 */
enum class IxrerexCredentialPart {
    FRONT,
    BACK,
    FACE,
    NFC,
    DEVICE_RISK
}
