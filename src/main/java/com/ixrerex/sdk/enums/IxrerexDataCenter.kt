package com.ixrerex.sdk.enums

/**
 * Where the account's verifications are kept and processed.
 */
enum class IxrerexDataCenter {
    US,
    EU,
    SG
}
