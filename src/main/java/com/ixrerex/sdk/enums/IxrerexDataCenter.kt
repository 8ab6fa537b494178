package com.ixrerex.sdk.enums

/**
 * Where the account's verifications are kept and processed.
 */
enum class IxrerexDataCenter {
    US,
    EU,
    SG;

    /** The base URL of this data center's verification service; the SDK's calls go to it. */
    @JvmField
    var url: String = ""
}
