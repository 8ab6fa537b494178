package com.ixrerex.sdk.enums

/**
 * How a consent item is given: an ACTIVE one by the user's switch, a PASSIVE one by reading it.
 */
enum class IxrerexConsentType {
    ACTIVE,
    PASSIVE
}
